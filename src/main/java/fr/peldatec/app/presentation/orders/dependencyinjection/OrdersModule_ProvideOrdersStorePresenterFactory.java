/*
 * Dagger factory for IOrdersStorePresenter: get requests an OrdersStorePresenter from its provider
 * and returns the result of OrdersModule.provideOrdersStorePresenter. Nothing is resolved when
 * create builds the factory, only when get runs, and every get call consults the provider again.
 * The static proxy calls the module method directly on a presenter the caller already has.
 */
package fr.peldatec.app.presentation.orders.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.orders.presenters.IOrdersStorePresenter;
import fr.peldatec.app.presentation.orders.presenters.OrdersStorePresenter;

import javax.inject.Provider;

public final class OrdersModule_ProvideOrdersStorePresenterFactory
    implements Factory<IOrdersStorePresenter> {
  private final OrdersModule module;

  private final Provider<OrdersStorePresenter> ordersStorePresenterProvider;

  public OrdersModule_ProvideOrdersStorePresenterFactory(
      OrdersModule module,
      Provider<OrdersStorePresenter> ordersStorePresenterProvider) {
    this.module = module;
    this.ordersStorePresenterProvider = ordersStorePresenterProvider;
  }

  @Override
  public IOrdersStorePresenter get() {
    return proxyProvideOrdersStorePresenter(module, ordersStorePresenterProvider.get());
  }

  public static OrdersModule_ProvideOrdersStorePresenterFactory create(
      OrdersModule module,
      Provider<OrdersStorePresenter> ordersStorePresenterProvider) {
    return new OrdersModule_ProvideOrdersStorePresenterFactory(
        module, ordersStorePresenterProvider);
  }

  public static IOrdersStorePresenter proxyProvideOrdersStorePresenter(
      OrdersModule instance,
      OrdersStorePresenter ordersStorePresenter) {
    // If the module method returned null, checkNotNull throws a NullPointerException with this
    // message, because the binding is declared non-nullable.
    return Preconditions.checkNotNull(
        instance.provideOrdersStorePresenter(ordersStorePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
