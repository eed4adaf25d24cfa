/*
 * Supplies OrdersRepository instances to Dagger from three providers, one for each constructor
 * dependency. get resolves all three and builds a new repository, while the static methods build
 * either the factory or the repository directly.
 */
package fr.peldatec.app.data.orders.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.orders.mappers.OrderDataMapper;
import fr.peldatec.app.data.orders.repositories.datasource.DatabaseOrdersDataStore;
import fr.peldatec.app.data.orders.repositories.datasource.NetworkOrdersDataSource;

import javax.inject.Provider;

public final class OrdersRepository_Factory implements Factory<OrdersRepository> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get is called.
   */
  private final Provider<NetworkOrdersDataSource> networkOrdersDataSourceProvider;

  private final Provider<DatabaseOrdersDataStore> databaseOrdersDataStoreProvider;

  private final Provider<OrderDataMapper> orderDataMapperProvider;

  public OrdersRepository_Factory(
      Provider<NetworkOrdersDataSource> networkOrdersDataSourceProvider,
      Provider<DatabaseOrdersDataStore> databaseOrdersDataStoreProvider,
      Provider<OrderDataMapper> orderDataMapperProvider) {
    this.networkOrdersDataSourceProvider = networkOrdersDataSourceProvider;
    this.databaseOrdersDataStoreProvider = databaseOrdersDataStoreProvider;
    this.orderDataMapperProvider = orderDataMapperProvider;
  }

  @Override
  public OrdersRepository get() {
    // Arguments follow the constructor order: network source, database store, then order mapper.
    // Every provider is asked again on each call.
    return new OrdersRepository(
        networkOrdersDataSourceProvider.get(),
        databaseOrdersDataStoreProvider.get(),
        orderDataMapperProvider.get());
  }

  public static OrdersRepository_Factory create(
      Provider<NetworkOrdersDataSource> networkOrdersDataSourceProvider,
      Provider<DatabaseOrdersDataStore> databaseOrdersDataStoreProvider,
      Provider<OrderDataMapper> orderDataMapperProvider) {
    // Wraps the three providers without resolving any of them.
    return new OrdersRepository_Factory(
        networkOrdersDataSourceProvider, databaseOrdersDataStoreProvider, orderDataMapperProvider);
  }

  public static OrdersRepository newOrdersRepository(
      NetworkOrdersDataSource networkOrdersDataSource,
      DatabaseOrdersDataStore databaseOrdersDataStore,
      OrderDataMapper orderDataMapper) {
    // Skips the providers for callers that already hold all three dependencies.
    return new OrdersRepository(networkOrdersDataSource, databaseOrdersDataStore, orderDataMapper);
  }
}
