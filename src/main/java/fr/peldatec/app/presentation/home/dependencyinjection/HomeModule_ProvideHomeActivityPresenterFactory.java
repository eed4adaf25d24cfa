/*
 * Supplies IHomeActivityPresenter on demand: get pulls a HomeActivityPresenter from the wrapped
 * provider and passes it through the module's provide method, which returns it unchanged. The
 * static proxy method applies the same module binding to instances obtained elsewhere.
 */
package fr.peldatec.app.presentation.home.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.home.presenters.HomeActivityPresenter;
import fr.peldatec.app.presentation.home.presenters.IHomeActivityPresenter;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeActivityPresenterFactory implements Factory<IHomeActivityPresenter> {
  private final HomeModule module;
  private final Provider<HomeActivityPresenter> homeActivityPresenterProvider;

  public HomeModule_ProvideHomeActivityPresenterFactory(
      HomeModule module,
      Provider<HomeActivityPresenter> homeActivityPresenterProvider) {
    this.module = module;
    this.homeActivityPresenterProvider = homeActivityPresenterProvider;
  }

  @Override
  public IHomeActivityPresenter get() {
    // Asks the provider again on every call, so whether callers share one presenter depends on
    // that provider.
    return proxyProvideHomeActivityPresenter(module, homeActivityPresenterProvider.get());
  }

  public static HomeModule_ProvideHomeActivityPresenterFactory create(
      HomeModule module,
      Provider<HomeActivityPresenter> homeActivityPresenterProvider) {
    return new HomeModule_ProvideHomeActivityPresenterFactory(module, homeActivityPresenterProvider);
  }

  public static IHomeActivityPresenter proxyProvideHomeActivityPresenter(
      HomeModule instance, HomeActivityPresenter homePresenter) {
    // A null from the module method raises a NullPointerException with this message instead of
    // being handed on.
    return Preconditions.checkNotNull(
        instance.provideHomeActivityPresenter(homePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
