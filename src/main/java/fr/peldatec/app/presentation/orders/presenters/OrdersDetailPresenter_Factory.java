/*
 * Dagger factory for OrdersDetailPresenter that holds providers for the products and orders-result
 * interactors. On each get it takes an instance from both providers and passes them to the
 * presenter's @Inject constructor. create wraps the providers without resolving them, so no
 * interactor is obtained before get runs. newOrdersDetailPresenter builds a presenter from
 * interactors the caller already holds, without any provider.
 */
package fr.peldatec.app.presentation.orders.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.orders.interactors.GetOrdersResultInteractor;
import fr.peldatec.app.domain.orders.interactors.GetProductsInteractor;

import javax.inject.Provider;

public final class OrdersDetailPresenter_Factory implements Factory<OrdersDetailPresenter> {
  private final Provider<GetProductsInteractor> getProductsInteractorProvider;

  private final Provider<GetOrdersResultInteractor> getOrdersResultInteractorProvider;

  public OrdersDetailPresenter_Factory(
      Provider<GetProductsInteractor> getProductsInteractorProvider,
      Provider<GetOrdersResultInteractor> getOrdersResultInteractorProvider) {
    this.getProductsInteractorProvider = getProductsInteractorProvider;
    this.getOrdersResultInteractorProvider = getOrdersResultInteractorProvider;
  }

  @Override
  public OrdersDetailPresenter get() {
    // Arguments follow the constructor's order, products interactor first and orders-result
    // interactor second, and each get call yields a new presenter.
    return new OrdersDetailPresenter(
        getProductsInteractorProvider.get(), getOrdersResultInteractorProvider.get());
  }

  public static OrdersDetailPresenter_Factory create(
      Provider<GetProductsInteractor> getProductsInteractorProvider,
      Provider<GetOrdersResultInteractor> getOrdersResultInteractorProvider) {
    return new OrdersDetailPresenter_Factory(
        getProductsInteractorProvider, getOrdersResultInteractorProvider);
  }

  /** Proxies {@link OrdersDetailPresenter#OrdersDetailPresenter(GetProductsInteractor, GetOrdersResultInteractor)}. */
  public static OrdersDetailPresenter newOrdersDetailPresenter(
      GetProductsInteractor getProductsInteractor,
      GetOrdersResultInteractor getOrdersResultInteractor) {
    return new OrdersDetailPresenter(getProductsInteractor, getOrdersResultInteractor);
  }
}
