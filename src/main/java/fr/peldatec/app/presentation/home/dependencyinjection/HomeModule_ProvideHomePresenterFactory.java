/*
 * Supplies IHomePresenter on demand: get takes a HomePresenter from the wrapped provider and
 * routes it through the module's provide method, and the static proxy applies that binding
 * directly to a given instance.
 */
package fr.peldatec.app.presentation.home.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.home.presenters.HomePresenter;
import fr.peldatec.app.presentation.home.presenters.IHomePresenter;

import javax.inject.Provider;

public final class HomeModule_ProvideHomePresenterFactory implements Factory<IHomePresenter> {
  private final HomeModule module;
  private final Provider<HomePresenter> homePresenterProvider;

  public HomeModule_ProvideHomePresenterFactory(
      HomeModule module,
      Provider<HomePresenter> homePresenterProvider) {
    this.module = module;
    this.homePresenterProvider = homePresenterProvider;
  }

  @Override
  public IHomePresenter get() {
    // No caching here; each call resolves the provider again.
    return proxyProvideHomePresenter(module, homePresenterProvider.get());
  }

  public static HomeModule_ProvideHomePresenterFactory create(
      HomeModule module,
      Provider<HomePresenter> homePresenterProvider) {
    return new HomeModule_ProvideHomePresenterFactory(module, homePresenterProvider);
  }

  public static IHomePresenter proxyProvideHomePresenter(
      HomeModule instance, HomePresenter homePresenter) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(homePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
