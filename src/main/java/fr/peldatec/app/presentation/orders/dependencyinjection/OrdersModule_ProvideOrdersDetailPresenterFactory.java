/*
 * Dagger factory that yields an IOrdersDetailPresenter: get pulls an OrdersDetailPresenter from
 * its provider and runs it through OrdersModule.provideOrdersDetailPresenter. create only stores
 * the module and provider, so nothing is resolved until get is called. get asks the provider again
 * on every call, so whether instances are shared depends on that provider. The static proxy
 * applies the module method directly to a presenter the caller already holds.
 */
package fr.peldatec.app.presentation.orders.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.orders.presenters.IOrdersDetailPresenter;
import fr.peldatec.app.presentation.orders.presenters.OrdersDetailPresenter;

import javax.inject.Provider;

public final class OrdersModule_ProvideOrdersDetailPresenterFactory
    implements Factory<IOrdersDetailPresenter> {
  private final OrdersModule module;

  private final Provider<OrdersDetailPresenter> ordersDetailPresenterProvider;

  public OrdersModule_ProvideOrdersDetailPresenterFactory(
      OrdersModule module,
      Provider<OrdersDetailPresenter> ordersDetailPresenterProvider) {
    this.module = module;
    this.ordersDetailPresenterProvider = ordersDetailPresenterProvider;
  }

  @Override
  public IOrdersDetailPresenter get() {
    return proxyProvideOrdersDetailPresenter(module, ordersDetailPresenterProvider.get());
  }

  public static OrdersModule_ProvideOrdersDetailPresenterFactory create(
      OrdersModule module,
      Provider<OrdersDetailPresenter> ordersDetailPresenterProvider) {
    return new OrdersModule_ProvideOrdersDetailPresenterFactory(
        module, ordersDetailPresenterProvider);
  }

  public static IOrdersDetailPresenter proxyProvideOrdersDetailPresenter(
      OrdersModule instance,
      OrdersDetailPresenter ordersDetailPresenter) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideOrdersDetailPresenter(ordersDetailPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
