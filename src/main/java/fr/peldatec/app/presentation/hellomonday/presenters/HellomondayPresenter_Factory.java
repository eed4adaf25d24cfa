/*
 * Dagger factory that builds HellomondayPresenter instances from two providers. Each get call asks
 * both providers for a value at that moment and constructs a new presenter, so nothing is cached
 * here. create wraps the providers, and the static helper constructs a presenter directly from
 * interactors that are already resolved.
 */
package fr.peldatec.app.presentation.hellomonday.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.hellomonday.interactors.GetHellomondayResultInteractor;

import javax.inject.Provider;

public final class HellomondayPresenter_Factory implements Factory<HellomondayPresenter> {
  private final Provider<GetHellomondayResultInteractor> getHellomondayResultInteractorProvider;

  private final Provider<BasketInteractor> basketInteractorProvider;

  public HellomondayPresenter_Factory(
      Provider<GetHellomondayResultInteractor> getHellomondayResultInteractorProvider,
      Provider<BasketInteractor> basketInteractorProvider) {
    this.getHellomondayResultInteractorProvider = getHellomondayResultInteractorProvider;
    this.basketInteractorProvider = basketInteractorProvider;
  }

  @Override
  public HellomondayPresenter get() {
    // Provider order matches the constructor: the result interactor first, then the basket
    // interactor.
    return new HellomondayPresenter(
        getHellomondayResultInteractorProvider.get(), basketInteractorProvider.get());
  }

  public static HellomondayPresenter_Factory create(
      Provider<GetHellomondayResultInteractor> getHellomondayResultInteractorProvider,
      Provider<BasketInteractor> basketInteractorProvider) {
    return new HellomondayPresenter_Factory(
        getHellomondayResultInteractorProvider, basketInteractorProvider);
  }

  /** Proxies {@link HellomondayPresenter#HellomondayPresenter} */
  public static HellomondayPresenter newHellomondayPresenter(
      GetHellomondayResultInteractor getHellomondayResultInteractor,
      BasketInteractor basketInteractor) {
    return new HellomondayPresenter(getHellomondayResultInteractor, basketInteractor);
  }
}
