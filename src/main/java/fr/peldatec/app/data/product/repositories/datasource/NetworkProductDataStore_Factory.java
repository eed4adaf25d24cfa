/*
 * Supplies NetworkProductDataStore instances to the dependency injection graph by resolving a
 * RestAPI and a ProductEntityDataMapper from their providers and passing them to the store's
 * constructor.
 */
package fr.peldatec.app.data.product.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.product.mappers.ProductEntityDataMapper;

import javax.inject.Provider;

public final class NetworkProductDataStore_Factory implements Factory<NetworkProductDataStore> {
  private final Provider<RestAPI> restAPIProvider;

  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  public NetworkProductDataStore_Factory(
      Provider<RestAPI> restAPIProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
    this.restAPIProvider = restAPIProvider;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
  }

  @Override
  public NetworkProductDataStore get() {  
    // Each call asks both providers again and builds a new store, so whether the RestAPI and
    // mapper are shared depends on what the providers return.
    return new NetworkProductDataStore(
        restAPIProvider.get(), productEntityDataMapperProvider.get());
  }

  public static NetworkProductDataStore_Factory create(
      Provider<RestAPI> restAPIProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider) {  
    return new NetworkProductDataStore_Factory(restAPIProvider, productEntityDataMapperProvider);
  }

  /**
   * Proxies {@link NetworkProductDataStore#NetworkProductDataStore}.
   */
  public static NetworkProductDataStore newNetworkProductDataStore(
      RestAPI rest, ProductEntityDataMapper productEntityDataMapper) {
    // Static route that skips the providers, for callers already holding both dependencies.
    return new NetworkProductDataStore(rest, productEntityDataMapper);
  }
}
