/*
 * Dagger factory for OrdersPresenter: it keeps a provider for the orders-result interactor and, on
 * each get, builds a presenter from a fresh provider lookup. create only wraps the provider, and
 * newOrdersPresenter builds directly from an interactor the caller already holds.
 */
package fr.peldatec.app.presentation.orders.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.orders.interactors.GetOrdersResultInteractor;

import javax.inject.Provider;

public final class OrdersPresenter_Factory implements Factory<OrdersPresenter> {
  private final Provider<GetOrdersResultInteractor> getOrdersResultInteractorProvider;

  public OrdersPresenter_Factory(
      Provider<GetOrdersResultInteractor> getOrdersResultInteractorProvider) {
    this.getOrdersResultInteractorProvider = getOrdersResultInteractorProvider;
  }

  @Override
  public OrdersPresenter get() {
    // Each get call constructs a new presenter, so any sharing of instances depends on how this
    // factory is wrapped or scoped.
    return new OrdersPresenter(getOrdersResultInteractorProvider.get());
  }

  public static OrdersPresenter_Factory create(
      Provider<GetOrdersResultInteractor> getOrdersResultInteractorProvider) {
    return new OrdersPresenter_Factory(getOrdersResultInteractorProvider);
  }

  /** Proxies {@link OrdersPresenter#OrdersPresenter(GetOrdersResultInteractor)}. */
  public static OrdersPresenter newOrdersPresenter(
      GetOrdersResultInteractor getOrdersResultInteractor) {
    return new OrdersPresenter(getOrdersResultInteractor);
  }
}
