/*
 * Supplies the ISplashScreenPresenter binding. Each get() pulls a SplashScreenPresenter from the
 * held provider and passes it to LaunchModule.provideSplashScreenPresenter, so the module decides
 * which object is exposed under the interface. The static proxy turns a null module result into a
 * NullPointerException with the message below.
 */
package fr.peldatec.app.presentation.launch.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.launch.presenters.ISplashScreenPresenter;
import fr.peldatec.app.presentation.launch.presenters.SplashScreenPresenter;

import javax.inject.Provider;

public final class LaunchModule_ProvideSplashScreenPresenterFactory implements Factory<ISplashScreenPresenter> {
  private final LaunchModule module;

  private final Provider<SplashScreenPresenter> splashScreenPresenterProvider;

  public LaunchModule_ProvideSplashScreenPresenterFactory(
      LaunchModule module, Provider<SplashScreenPresenter> splashScreenPresenterProvider) {
    this.module = module;
    this.splashScreenPresenterProvider = splashScreenPresenterProvider;
  }

  @Override
  public ISplashScreenPresenter get() {
    // A presenter is requested from the provider on every call; whether callers share one depends
    // on that provider's scope.
    return proxyProvideSplashScreenPresenter(module, splashScreenPresenterProvider.get());
  }

  public static LaunchModule_ProvideSplashScreenPresenterFactory create(
      LaunchModule module, Provider<SplashScreenPresenter> splashScreenPresenterProvider) {
    return new LaunchModule_ProvideSplashScreenPresenterFactory(
        module, splashScreenPresenterProvider);
  }

  public static ISplashScreenPresenter proxyProvideSplashScreenPresenter(
      LaunchModule instance, SplashScreenPresenter splashScreenPresenter) {
    return Preconditions.checkNotNull(
        instance.provideSplashScreenPresenter(splashScreenPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
