/*
 * Builds NetworkCustomerDataStore instances for dependency injection from five providers: the REST
 * client and four mappers. The static create method wraps the providers into a factory. get()
 * resolves every provider and passes the values to the store's constructor. A static helper also
 * builds a store directly from ready instances.
 */
package fr.peldatec.app.data.customers.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.customers.mappers.CustomerEntityDataMapper;
import fr.peldatec.app.data.customers.mappers.SpecificCustomerEntityDataMapper;
import fr.peldatec.app.data.orders.mappers.OrderDataMapper;

import javax.inject.Provider;

public final class NetworkCustomerDataStore_Factory implements Factory<NetworkCustomerDataStore> {
  /**
   * Each provider here matches one constructor argument of NetworkCustomerDataStore.
   */
  private final Provider<RestAPI> restAPIProvider;

  private final Provider<BasketDataMapper> basketDataMapperProvider;

  private final Provider<CustomerEntityDataMapper> customerEntityDataMapperProvider;

  private final Provider<SpecificCustomerEntityDataMapper> specificCustomerEntityDataMapperProvider;

  private final Provider<OrderDataMapper> orderDataMapperProvider;

  public NetworkCustomerDataStore_Factory(
      Provider<RestAPI> restAPIProvider,
      Provider<BasketDataMapper> basketDataMapperProvider,
      Provider<CustomerEntityDataMapper> customerEntityDataMapperProvider,
      Provider<SpecificCustomerEntityDataMapper> specificCustomerEntityDataMapperProvider,
      Provider<OrderDataMapper> orderDataMapperProvider) {  
    this.restAPIProvider = restAPIProvider;
    this.basketDataMapperProvider = basketDataMapperProvider;
    this.customerEntityDataMapperProvider = customerEntityDataMapperProvider;
    this.specificCustomerEntityDataMapperProvider = specificCustomerEntityDataMapperProvider;
    this.orderDataMapperProvider = orderDataMapperProvider;
  }

  @Override
  public NetworkCustomerDataStore get() {  
    // Every provider is resolved again on each call, in constructor argument order, and a new
    // store is returned. Reordering these arguments without changing the constructor would fail to
    // compile wherever the types differ.
    return new NetworkCustomerDataStore(
        restAPIProvider.get(), 
        basketDataMapperProvider.get(), 
        customerEntityDataMapperProvider.get(), 
        specificCustomerEntityDataMapperProvider.get(), 
        orderDataMapperProvider.get());
  }

  /**
   * Only stores the providers, and no dependency is resolved until get() is called.
   */
  public static NetworkCustomerDataStore_Factory create(
      Provider<RestAPI> restAPIProvider,
      Provider<BasketDataMapper> basketDataMapperProvider,
      Provider<CustomerEntityDataMapper> customerEntityDataMapperProvider,
      Provider<SpecificCustomerEntityDataMapper> specificCustomerEntityDataMapperProvider,
      Provider<OrderDataMapper> orderDataMapperProvider) {
    return new NetworkCustomerDataStore_Factory(
        restAPIProvider, 
        basketDataMapperProvider, 
        customerEntityDataMapperProvider, 
        specificCustomerEntityDataMapperProvider, 
        orderDataMapperProvider);
  }

  /** Proxies {@link NetworkCustomerDataStore#NetworkCustomerDataStore(RestAPI, BasketDataMapper, CustomerEntityDataMapper, SpecificCustomerEntityDataMapper, OrderDataMapper)}. */
  public static NetworkCustomerDataStore newNetworkCustomerDataStore(
      RestAPI restAPI,
      BasketDataMapper basketDataMapper,
      CustomerEntityDataMapper customerDataMapper,
      SpecificCustomerEntityDataMapper specificCustomerEntityDataMapper,
      OrderDataMapper orderDataMapper) {
    // Takes instances that are already resolved, so it skips the providers and calls the
    // constructor directly.
    return new NetworkCustomerDataStore(
        restAPI,
        basketDataMapper,
        customerDataMapper,
        specificCustomerEntityDataMapper,
        orderDataMapper);
  }
}
