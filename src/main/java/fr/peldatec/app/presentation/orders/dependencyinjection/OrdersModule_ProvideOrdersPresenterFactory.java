/*
 * Dagger factory for IOrdersPresenter: each get call takes an OrdersPresenter from the stored
 * provider and passes it through OrdersModule.provideOrdersPresenter. create just wraps the module
 * and the provider. The static proxy runs the same module method on an instance the caller
 * supplies.
 */
package fr.peldatec.app.presentation.orders.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.orders.presenters.IOrdersPresenter;
import fr.peldatec.app.presentation.orders.presenters.OrdersPresenter;

import javax.inject.Provider;

public final class OrdersModule_ProvideOrdersPresenterFactory
    implements Factory<IOrdersPresenter> {
  private final OrdersModule module;

  private final Provider<OrdersPresenter> ordersPresenterProvider;

  public OrdersModule_ProvideOrdersPresenterFactory(
      OrdersModule module,
      Provider<OrdersPresenter> ordersPresenterProvider) {
    this.module = module;
    this.ordersPresenterProvider = ordersPresenterProvider;
  }

  @Override
  public IOrdersPresenter get() {
    return proxyProvideOrdersPresenter(module, ordersPresenterProvider.get());
  }

  public static OrdersModule_ProvideOrdersPresenterFactory create(
      OrdersModule module,
      Provider<OrdersPresenter> ordersPresenterProvider) {
    return new OrdersModule_ProvideOrdersPresenterFactory(module, ordersPresenterProvider);
  }

  public static IOrdersPresenter proxyProvideOrdersPresenter(
      OrdersModule instance,
      OrdersPresenter ordersPresenter) {
    // A null from provideOrdersPresenter is rejected here with a NullPointerException, since the
    // @Provides method is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideOrdersPresenter(ordersPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
