/*
 * Builds StoreDetailPresenter from five interactor providers in the order of its constructor. Each
 * get call asks every provider for one value and constructs a new presenter. create wraps the
 * constructor, and newStoreDetailPresenter builds the presenter directly from interactor instances
 * without any providers.
 */
package fr.peldatec.app.presentation.stores.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;
import fr.peldatec.app.domain.customers.interactors.UserUpdateInteractor;
import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotItemInteractor;
import fr.peldatec.app.domain.store.interactors.GetPlacesInteractor;
import fr.peldatec.app.domain.store.interactors.GetStoreInteractor;

import javax.inject.Provider;

public final class StoreDetailPresenter_Factory implements Factory<StoreDetailPresenter> {
  /**
   * One provider is held per constructor parameter. None is read until get is called, so building
   * the factory does not create any interactors.
   */
  private final Provider<UserGetInteractor> userGetInteractorProvider;

  private final Provider<UserUpdateInteractor> userUpdateInteractorProvider;

  private final Provider<GetHomeContentSlotItemInteractor>
      getHomeContentSlotItemInteractorProvider;

  private final Provider<GetStoreInteractor> getStoreInteractorProvider;

  private final Provider<GetPlacesInteractor> getPlacesInteractorProvider;

  public StoreDetailPresenter_Factory(
      Provider<UserGetInteractor> userGetInteractorProvider,
      Provider<UserUpdateInteractor> userUpdateInteractorProvider,
      Provider<GetHomeContentSlotItemInteractor> getHomeContentSlotItemInteractorProvider,
      Provider<GetStoreInteractor> getStoreInteractorProvider,
      Provider<GetPlacesInteractor> getPlacesInteractorProvider) {
    this.userGetInteractorProvider = userGetInteractorProvider;
    this.userUpdateInteractorProvider = userUpdateInteractorProvider;
    this.getHomeContentSlotItemInteractorProvider = getHomeContentSlotItemInteractorProvider;
    this.getStoreInteractorProvider = getStoreInteractorProvider;
    this.getPlacesInteractorProvider = getPlacesInteractorProvider;
  }

  /**
   * The argument order must match the StoreDetailPresenter constructor: user get, user update,
   * content slot, store, then places.
   */
  @Override
  public StoreDetailPresenter get() {
    return new StoreDetailPresenter(
        userGetInteractorProvider.get(),
        userUpdateInteractorProvider.get(),
        getHomeContentSlotItemInteractorProvider.get(),
        getStoreInteractorProvider.get(),
        getPlacesInteractorProvider.get());
  }

  /**
   * A static shortcut with the same parameters and result as the constructor.
   */
  public static StoreDetailPresenter_Factory create(
      Provider<UserGetInteractor> userGetInteractorProvider,
      Provider<UserUpdateInteractor> userUpdateInteractorProvider,
      Provider<GetHomeContentSlotItemInteractor> getHomeContentSlotItemInteractorProvider,
      Provider<GetStoreInteractor> getStoreInteractorProvider,
      Provider<GetPlacesInteractor> getPlacesInteractorProvider) {
    return new StoreDetailPresenter_Factory(
        userGetInteractorProvider,
        userUpdateInteractorProvider,
        getHomeContentSlotItemInteractorProvider,
        getStoreInteractorProvider,
        getPlacesInteractorProvider);
  }

  /**
   * Passes the given instances straight to the presenter constructor, with no providers involved,
   * in the same order as get.
   */
  public static StoreDetailPresenter newStoreDetailPresenter(
      UserGetInteractor userGetInteractor,
      UserUpdateInteractor userUpdateInteractor,
      GetHomeContentSlotItemInteractor getHomeContentSlotItemInteractor,
      GetStoreInteractor getStoreInteractor,
      GetPlacesInteractor getPlacesInteractor) {
    return new StoreDetailPresenter(
        userGetInteractor,
        userUpdateInteractor,
        getHomeContentSlotItemInteractor,
        getStoreInteractor,
        getPlacesInteractor);
  }
}
