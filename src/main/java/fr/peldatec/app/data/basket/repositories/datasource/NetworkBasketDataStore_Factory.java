/*
 * Dagger factory for NetworkBasketDataStore. It stores providers for the RestAPI client and the
 * BasketDataMapper and, on every get(), asks each provider for a value and constructs a new store
 * from them. create wraps two providers in a factory, while newNetworkBasketDataStore skips the
 * providers and calls the constructor with instances already in hand. Any reuse of one instance
 * across injections depends on the scoping placed around this factory.
 */
package fr.peldatec.app.data.basket.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.common.network.RestAPI;

import javax.inject.Provider;

public final class NetworkBasketDataStore_Factory implements Factory<NetworkBasketDataStore> {
  private final Provider<RestAPI> restAPIProvider;

  private final Provider<BasketDataMapper> mBasketEntityDataMapperProvider;

  public NetworkBasketDataStore_Factory(
      Provider<RestAPI> restAPIProvider,
      Provider<BasketDataMapper> mBasketEntityDataMapperProvider) {
    this.restAPIProvider = restAPIProvider;
    this.mBasketEntityDataMapperProvider = mBasketEntityDataMapperProvider;
  }

  @Override
  public NetworkBasketDataStore get() {
    return new NetworkBasketDataStore(restAPIProvider.get(), mBasketEntityDataMapperProvider.get());
  }

  public static NetworkBasketDataStore_Factory create(
      Provider<RestAPI> restAPIProvider,
      Provider<BasketDataMapper> mBasketEntityDataMapperProvider) {
    return new NetworkBasketDataStore_Factory(restAPIProvider, mBasketEntityDataMapperProvider);
  }

  /** Proxies {@link NetworkBasketDataStore#NetworkBasketDataStore(RestAPI,BasketDataMapper)}. */
  public static NetworkBasketDataStore newNetworkBasketDataStore(
      RestAPI restAPI, BasketDataMapper basketEntityDataMapper) {
    return new NetworkBasketDataStore(restAPI, basketEntityDataMapper);
  }
}
