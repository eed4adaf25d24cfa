/*
 * Dagger factory for OrdersStorePresenter: it stores a provider for the store interactor and, on
 * each get, builds a new presenter around the interactor that provider returns.
 * newOrdersStorePresenter constructs one directly from an interactor the caller passes in.
 */
package fr.peldatec.app.presentation.orders.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.store.interactors.GetStoreInteractor;

import javax.inject.Provider;

public final class OrdersStorePresenter_Factory implements Factory<OrdersStorePresenter> {
  private final Provider<GetStoreInteractor> getStoreInteractorProvider;

  public OrdersStorePresenter_Factory(Provider<GetStoreInteractor> getStoreInteractorProvider) {
    this.getStoreInteractorProvider = getStoreInteractorProvider;
  }

  @Override
  public OrdersStorePresenter get() {
    // The provider is consulted on every call, so each presenter gets whatever interactor instance
    // that provider hands out.
    return new OrdersStorePresenter(getStoreInteractorProvider.get());
  }

  public static OrdersStorePresenter_Factory create(
      Provider<GetStoreInteractor> getStoreInteractorProvider) {
    return new OrdersStorePresenter_Factory(getStoreInteractorProvider);
  }

  /** Proxies {@link OrdersStorePresenter#OrdersStorePresenter(GetStoreInteractor)}. */
  public static OrdersStorePresenter newOrdersStorePresenter(
      GetStoreInteractor getStoreInteractor) {
    return new OrdersStorePresenter(getStoreInteractor);
  }
}
