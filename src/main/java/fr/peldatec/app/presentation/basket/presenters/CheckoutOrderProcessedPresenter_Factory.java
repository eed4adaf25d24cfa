/*
 * Builds CheckoutOrderProcessedPresenter for the injection framework from providers of the basket,
 * user and orders interactors. get returns a new presenter on every call, asking each provider for
 * its interactor at that time; create wraps the three providers in a factory, and
 * newCheckoutOrderProcessedPresenter constructs a presenter directly from interactors the caller
 * already holds.
 */
package fr.peldatec.app.presentation.basket.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.orders.interactors.GetOrdersResultInteractor;

import javax.inject.Provider;

public final class CheckoutOrderProcessedPresenter_Factory implements Factory<CheckoutOrderProcessedPresenter> {
  /**
   * Providers are stored instead of instances, so their scoping decides whether successive
   * presenters share an interactor.
   */
  private final Provider<BasketInteractor> basketInteractorProvider;

  private final Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  private final Provider<GetOrdersResultInteractor> getOrdersResultInteractorProvider;

  public CheckoutOrderProcessedPresenter_Factory(
      Provider<BasketInteractor> basketInteractorProvider,
      Provider<UserSpecificInteractor> userSpecificInteractorProvider,
      Provider<GetOrdersResultInteractor> getOrdersResultInteractorProvider) {
    this.basketInteractorProvider = basketInteractorProvider;
    this.userSpecificInteractorProvider = userSpecificInteractorProvider;
    this.getOrdersResultInteractorProvider = getOrdersResultInteractorProvider;
  }

  @Override
  public CheckoutOrderProcessedPresenter get() {
    // Arguments follow the constructor's order: basket, user, then orders interactor.
    return new CheckoutOrderProcessedPresenter(
        basketInteractorProvider.get(),
        userSpecificInteractorProvider.get(),
        getOrdersResultInteractorProvider.get());
  }

  public static CheckoutOrderProcessedPresenter_Factory create(
      Provider<BasketInteractor> basketInteractorProvider,
      Provider<UserSpecificInteractor> userSpecificInteractorProvider,
      Provider<GetOrdersResultInteractor> getOrdersResultInteractorProvider) {
    return new CheckoutOrderProcessedPresenter_Factory(
        basketInteractorProvider, userSpecificInteractorProvider, getOrdersResultInteractorProvider);
  }

  /**
   * Skips the providers and uses the interactors given.
   */
  public static CheckoutOrderProcessedPresenter newCheckoutOrderProcessedPresenter(
      BasketInteractor basketInteractor,
      UserSpecificInteractor userSpecificInteractor,
      GetOrdersResultInteractor getOrdersResultInteractor) {
    return new CheckoutOrderProcessedPresenter(
        basketInteractor, userSpecificInteractor, getOrdersResultInteractor);
  }
}
