/*
 * Dagger factory that builds StoresPresenter from three providers, one per interactor. get asks
 * each provider for a value on every call and passes them to the constructor in its parameter
 * order. Whether presenters share interactors therefore depends on how those providers are scoped.
 * create wraps providers in a factory, while newStoresPresenter builds a presenter from
 * interactors that are already resolved.
 */
package fr.peldatec.app.presentation.stores.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;
import fr.peldatec.app.domain.customers.interactors.UserUpdateInteractor;
import fr.peldatec.app.domain.store.interactors.GetNearestStoresInteractor;

import javax.inject.Provider;

public final class StoresPresenter_Factory implements Factory<StoresPresenter> {
  /**
   * Resolved lazily inside get, not when the factory is built.
   */
  private final Provider<GetNearestStoresInteractor> getNearestStoreInteractorProvider;

  private final Provider<UserGetInteractor> userGetInteractorProvider;

  private final Provider<UserUpdateInteractor> userUpdateInteractorProvider;

  public StoresPresenter_Factory(
      Provider<GetNearestStoresInteractor> getNearestStoreInteractorProvider,
      Provider<UserGetInteractor> userGetInteractorProvider,
      Provider<UserUpdateInteractor> userUpdateInteractorProvider) {
    this.getNearestStoreInteractorProvider = getNearestStoreInteractorProvider;
    this.userGetInteractorProvider = userGetInteractorProvider;
    this.userUpdateInteractorProvider = userUpdateInteractorProvider;
  }

  /**
   * Each call returns a new presenter, with no caching here.
   */
  @Override
  public StoresPresenter get() {
    return new StoresPresenter(
        getNearestStoreInteractorProvider.get(),
        userGetInteractorProvider.get(),
        userUpdateInteractorProvider.get());
  }

  public static StoresPresenter_Factory create(
      Provider<GetNearestStoresInteractor> getNearestStoreInteractorProvider,
      Provider<UserGetInteractor> userGetInteractorProvider,
      Provider<UserUpdateInteractor> userUpdateInteractorProvider) {
    return new StoresPresenter_Factory(
        getNearestStoreInteractorProvider,
        userGetInteractorProvider,
        userUpdateInteractorProvider);
  }

  /**
   * Skips providers entirely; the caller supplies ready interactors in constructor order.
   */
  public static StoresPresenter newStoresPresenter(
      GetNearestStoresInteractor getNearestStoreInteractor,
      UserGetInteractor userGetInteractor,
      UserUpdateInteractor userUpdateInteractor) {
    return new StoresPresenter(
        getNearestStoreInteractor, userGetInteractor, userUpdateInteractor);
  }
}
