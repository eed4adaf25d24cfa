/*
 * Builds BasketPresenter for the injection framework from providers of its three interactors. get
 * creates a new presenter on each call, pulling each interactor from its provider at that moment;
 * create wraps the providers in a factory, and newBasketPresenter builds a presenter directly from
 * interactors already in hand.
 */
package fr.peldatec.app.presentation.basket.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.interactors.GetShippingMethodResultInteractor;
import fr.peldatec.app.domain.content.interactors.GetContentInteractor;

import javax.inject.Provider;

public final class BasketPresenter_Factory implements Factory<BasketPresenter> {
  /**
   * Providers are kept rather than their values, so every get call asks them again and receives
   * whatever scope each provider applies.
   */
  private final Provider<BasketInteractor> basketInteractorProvider;

  private final Provider<GetContentInteractor> getContentInteractorProvider;

  private final Provider<GetShippingMethodResultInteractor> getShippingMethodResultInteractorProvider;

  public BasketPresenter_Factory(
      Provider<BasketInteractor> basketInteractorProvider,
      Provider<GetContentInteractor> getContentInteractorProvider,
      Provider<GetShippingMethodResultInteractor> getShippingMethodResultInteractorProvider) {
    this.basketInteractorProvider = basketInteractorProvider;
    this.getContentInteractorProvider = getContentInteractorProvider;
    this.getShippingMethodResultInteractorProvider = getShippingMethodResultInteractorProvider;
  }

  @Override
  public BasketPresenter get() {
    // Arguments are passed in the constructor's order: basket, content, then shipping method
    // interactor.
    return new BasketPresenter(
        basketInteractorProvider.get(),
        getContentInteractorProvider.get(),
        getShippingMethodResultInteractorProvider.get());
  }

  public static BasketPresenter_Factory create(
      Provider<BasketInteractor> basketInteractorProvider,
      Provider<GetContentInteractor> getContentInteractorProvider,
      Provider<GetShippingMethodResultInteractor> getShippingMethodResultInteractorProvider) {
    return new BasketPresenter_Factory(
        basketInteractorProvider,
        getContentInteractorProvider,
        getShippingMethodResultInteractorProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three interactors.
   */
  public static BasketPresenter newBasketPresenter(
      BasketInteractor basketInteractor,
      GetContentInteractor getContentInteractor,
      GetShippingMethodResultInteractor getShippingMethodResultInteractor) {
    return new BasketPresenter(
        basketInteractor, getContentInteractor, getShippingMethodResultInteractor);
  }
}
