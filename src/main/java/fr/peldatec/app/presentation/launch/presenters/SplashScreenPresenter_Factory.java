/*
 * Builds SplashScreenPresenter instances for injection. get() pulls one UserSpecificInteractor and
 * one CheckVersionInteractor from the held providers and passes them to the constructor. create()
 * only wraps the two providers, so no interactor is obtained until get() runs.
 */
package fr.peldatec.app.presentation.launch.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.home.interactors.CheckVersionInteractor;

import javax.inject.Provider;

public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  private final Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  private final Provider<CheckVersionInteractor> checkVersionInteractorProvider;

  public SplashScreenPresenter_Factory(
      Provider<UserSpecificInteractor> userSpecificInteractorProvider,
      Provider<CheckVersionInteractor> checkVersionInteractorProvider) {
    this.userSpecificInteractorProvider = userSpecificInteractorProvider;
    this.checkVersionInteractorProvider = checkVersionInteractorProvider;
  }

  @Override
  public SplashScreenPresenter get() {
    // Each call yields a new presenter; whether interactors are shared depends on the providers'
    // scopes.
    return new SplashScreenPresenter(
        userSpecificInteractorProvider.get(), checkVersionInteractorProvider.get());
  }

  public static SplashScreenPresenter_Factory create(
      Provider<UserSpecificInteractor> userSpecificInteractorProvider,
      Provider<CheckVersionInteractor> checkVersionInteractorProvider) {
    return new SplashScreenPresenter_Factory(
        userSpecificInteractorProvider, checkVersionInteractorProvider);
  }

  /** Proxies {@link SplashScreenPresenter#SplashScreenPresenter(UserSpecificInteractor, CheckVersionInteractor)}. */
  public static SplashScreenPresenter newSplashScreenPresenter(
      UserSpecificInteractor userSpecificInteractor,
      CheckVersionInteractor checkVersionInteractor) {
    // Direct construction for callers that already hold both interactors, without going through
    // the providers.
    return new SplashScreenPresenter(userSpecificInteractor, checkVersionInteractor);
  }
}
