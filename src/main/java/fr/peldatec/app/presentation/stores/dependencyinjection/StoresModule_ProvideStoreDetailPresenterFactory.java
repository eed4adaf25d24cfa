/*
 * Implements Factory for IStoreDetailPresenter by calling
 * StoresModule.provideStoreDetailPresenter. Each get call first asks the provider for a
 * StoreDetailPresenter and then passes it through the module method. create is a static alias for
 * the constructor, and the static proxy lets the module method be called without a factory.
 */
package fr.peldatec.app.presentation.stores.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.stores.presenters.IStoreDetailPresenter;
import fr.peldatec.app.presentation.stores.presenters.StoreDetailPresenter;

import javax.inject.Provider;

public final class StoresModule_ProvideStoreDetailPresenterFactory
        implements Factory<IStoreDetailPresenter> {
  private final StoresModule module;

  private final Provider<StoreDetailPresenter> storeDetailPresenterProvider;

  public StoresModule_ProvideStoreDetailPresenterFactory(
      StoresModule module, Provider<StoreDetailPresenter> storeDetailPresenterProvider) {
    this.module = module;
    this.storeDetailPresenterProvider = storeDetailPresenterProvider;
  }

  /**
   * Asks storeDetailPresenterProvider for a value once per call, then wraps it through the
   * null-checked proxy.
   */
  @Override
  public IStoreDetailPresenter get() {
    return proxyProvideStoreDetailPresenter(
        module, storeDetailPresenterProvider.get());
  }

  public static StoresModule_ProvideStoreDetailPresenterFactory create(
      StoresModule module, Provider<StoreDetailPresenter> storeDetailPresenterProvider) {
    return new StoresModule_ProvideStoreDetailPresenterFactory(
        module, storeDetailPresenterProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the message below if the module
   * method returns null. Otherwise it returns the same presenter it was given.
   */
  public static IStoreDetailPresenter proxyProvideStoreDetailPresenter(
      StoresModule instance, StoreDetailPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideStoreDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
