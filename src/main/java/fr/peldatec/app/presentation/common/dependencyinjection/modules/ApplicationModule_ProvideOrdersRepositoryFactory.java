/*
 * Provides IOrdersRepository from an OrdersRepository by delegating to
 * ApplicationModule.provideOrdersRepository. get() resolves the concrete repository through the
 * stored provider and passes it to the static proxy. The proxy enforces a non-null return. No
 * result is cached, so the module method runs on every get().
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.orders.repositories.OrdersRepository;
import fr.peldatec.app.domain.orders.repositories.IOrdersRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOrdersRepositoryFactory
    implements Factory<IOrdersRepository> {
  private final ApplicationModule module;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public ApplicationModule_ProvideOrdersRepositoryFactory(
      ApplicationModule module, Provider<OrdersRepository> ordersRepositoryProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public IOrdersRepository get() {
    // The dependency is resolved first; a failure inside ordersRepositoryProvider.get() stops the
    // call before the module is touched.
    return proxyProvideOrdersRepository(module, ordersRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideOrdersRepositoryFactory create(
      ApplicationModule module, Provider<OrdersRepository> ordersRepositoryProvider) {
    return new ApplicationModule_ProvideOrdersRepositoryFactory(module, ordersRepositoryProvider);
  }

  public static IOrdersRepository proxyProvideOrdersRepository(
      ApplicationModule module, OrdersRepository repository) {
    // Null from provideOrdersRepository is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideOrdersRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
