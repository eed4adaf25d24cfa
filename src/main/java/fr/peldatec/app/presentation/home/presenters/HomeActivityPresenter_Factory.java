/*
 * Builds HomeActivityPresenter objects for Dagger: get asks each of the three providers for a
 * dependency and calls the constructor, so every call yields a new presenter. create wraps the
 * providers without resolving them, while newHomeActivityPresenter builds a presenter directly
 * from instances already in hand.
 */
package fr.peldatec.app.presentation.home.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.content.interactors.GetContentResultInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;

import javax.inject.Provider;

public final class HomeActivityPresenter_Factory implements Factory<HomeActivityPresenter> {
  /**
   * Supplies the GetContentResultInteractor that the presenter stores as its content interactor,
   * despite the parameter name it mirrors.
   */
  private final Provider<GetContentResultInteractor> getBasketInteractorProvider;

  private final Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  private final Provider<FlagsHelper> flagsHelperProvider;

  public HomeActivityPresenter_Factory(
      Provider<GetContentResultInteractor> getBasketInteractorProvider,
      Provider<UserSpecificInteractor> userSpecificInteractorProvider,
      Provider<FlagsHelper> flagsHelperProvider) {
    this.getBasketInteractorProvider = getBasketInteractorProvider;
    this.userSpecificInteractorProvider = userSpecificInteractorProvider;
    this.flagsHelperProvider = flagsHelperProvider;
  }

  @Override
  public HomeActivityPresenter get() {
    // Providers are resolved in constructor order: content interactor, user interactor, flags
    // helper; nothing is cached here.
    return new HomeActivityPresenter(
        getBasketInteractorProvider.get(),
        userSpecificInteractorProvider.get(),
        flagsHelperProvider.get());
  }

  public static HomeActivityPresenter_Factory create(
      Provider<GetContentResultInteractor> getBasketInteractorProvider,
      Provider<UserSpecificInteractor> userSpecificInteractorProvider,
      Provider<FlagsHelper> flagsHelperProvider) {
    return new HomeActivityPresenter_Factory(getBasketInteractorProvider, userSpecificInteractorProvider, flagsHelperProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three dependencies.
   */
  public static HomeActivityPresenter newHomeActivityPresenter(
      GetContentResultInteractor getBasketInteractor,
      UserSpecificInteractor userSpecificInteractor,
      FlagsHelper flagsHelper) {
    return new HomeActivityPresenter(
        getBasketInteractor,
        userSpecificInteractor,
        flagsHelper);
  }
}
