/*
 * Implements Factory for IStoresPresenter by calling StoresModule.provideStoresPresenter. get
 * first pulls a StoresPresenter from its provider and then passes it through the module method.
 * create and the constructor do the same thing.
 */
package fr.peldatec.app.presentation.stores.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.stores.presenters.IStoresPresenter;
import fr.peldatec.app.presentation.stores.presenters.StoresPresenter;

import javax.inject.Provider;

public final class StoresModule_ProvideStoresPresenterFactory
        implements Factory<IStoresPresenter> {
  private final StoresModule module;

  private final Provider<StoresPresenter> storesPresenterProvider;

  public StoresModule_ProvideStoresPresenterFactory(
      StoresModule module, Provider<StoresPresenter> storesPresenterProvider) {
    this.module = module;
    this.storesPresenterProvider = storesPresenterProvider;
  }

  @Override
  public IStoresPresenter get() {
    // The provider is asked once per get call, and its result goes through the null check in the
    // proxy below.
    return proxyProvideStoresPresenter(module, storesPresenterProvider.get());
  }

  public static StoresModule_ProvideStoresPresenterFactory create(
      StoresModule module, Provider<StoresPresenter> storesPresenterProvider) {
    return new StoresModule_ProvideStoresPresenterFactory(module, storesPresenterProvider);
  }

  /**
   * This static form needs no factory instance. If provideStoresPresenter returns null,
   * checkNotNull throws a NullPointerException with the given message.
   */
  public static IStoresPresenter proxyProvideStoresPresenter(
      StoresModule instance, StoresPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideStoresPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
