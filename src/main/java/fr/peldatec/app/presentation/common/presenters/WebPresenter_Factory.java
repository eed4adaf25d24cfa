/*
 * A Dagger Factory for WebPresenter that holds one provider per constructor dependency. get asks
 * the basket provider and then the user provider for instances and builds a new presenter on every
 * call. create wraps the two providers in a factory, and newWebPresenter builds a presenter
 * directly from instances. The argument order matches the WebPresenter constructor.
 */
package fr.peldatec.app.presentation.common.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  /**
   * Supplies the BasketInteractor, the first constructor argument.
   */
  private final Provider<BasketInteractor> basketInteractorProvider;

  /**
   * Supplies the UserSpecificInteractor, the second constructor argument.
   */
  private final Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  public WebPresenter_Factory(
      Provider<BasketInteractor> basketInteractorProvider,
      Provider<UserSpecificInteractor> userSpecificInteractorProvider) {
    this.basketInteractorProvider = basketInteractorProvider;
    this.userSpecificInteractorProvider = userSpecificInteractorProvider;
  }

  @Override
  public WebPresenter get() {
    // Each call returns a new presenter built from fresh provider lookups.
    return new WebPresenter(basketInteractorProvider.get(), userSpecificInteractorProvider.get());
  }

  public static WebPresenter_Factory create(
      Provider<BasketInteractor> basketInteractorProvider,
      Provider<UserSpecificInteractor> userSpecificInteractorProvider) {
    return new WebPresenter_Factory(basketInteractorProvider, userSpecificInteractorProvider);
  }

  /**
   * Builds a presenter without providers, passing the instances in constructor order.
   */
  public static WebPresenter newWebPresenter(
      BasketInteractor basketInteractor, UserSpecificInteractor userSpecificInteractor) {
    return new WebPresenter(basketInteractor, userSpecificInteractor);
  }
}
