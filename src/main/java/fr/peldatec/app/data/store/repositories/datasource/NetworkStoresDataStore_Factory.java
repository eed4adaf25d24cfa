/*
 * Supplies NetworkStoresDataStore instances to Dagger. The factory stores three providers; get
 * pulls one RestAPI and both mappers from them and calls the constructor. create wraps given
 * providers in a factory, and newNetworkStoresDataStore constructs from ready-made objects without
 * any provider.
 */
package fr.peldatec.app.data.store.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.store.mappers.GooglePlacesDataMapper;
import fr.peldatec.app.data.store.mappers.StoreEntityDataMapper;

import javax.inject.Provider;

public final class NetworkStoresDataStore_Factory implements Factory<NetworkStoresDataStore> {
  private final Provider<RestAPI> restAPIProvider;
  private final Provider<StoreEntityDataMapper> storeEntityDataMapperProvider;
  private final Provider<GooglePlacesDataMapper> googlePlacesDataMapperProvider;

  public NetworkStoresDataStore_Factory(
      Provider<RestAPI> restAPIProvider,
      Provider<StoreEntityDataMapper> storeEntityDataMapperProvider,
      Provider<GooglePlacesDataMapper> googlePlacesDataMapperProvider) {
    this.restAPIProvider = restAPIProvider;
    this.storeEntityDataMapperProvider = storeEntityDataMapperProvider;
    this.googlePlacesDataMapperProvider = googlePlacesDataMapperProvider;
  }

  @Override
  public NetworkStoresDataStore get() {
    // The scope annotation on NetworkStoresDataStore is not applied here: each call builds a fresh
    // object, so any single-instance reuse has to come from outside this factory.
    return new NetworkStoresDataStore(
        restAPIProvider.get(),
        storeEntityDataMapperProvider.get(),
        googlePlacesDataMapperProvider.get());
  }

  public static NetworkStoresDataStore_Factory create(
      Provider<RestAPI> restAPIProvider,
      Provider<StoreEntityDataMapper> storeEntityDataMapperProvider,
      Provider<GooglePlacesDataMapper> googlePlacesDataMapperProvider) {
    // Only stores the providers; no dependency is requested until get is called.
    return new NetworkStoresDataStore_Factory(
        restAPIProvider, storeEntityDataMapperProvider, googlePlacesDataMapperProvider);
  }

  /** Proxies {@link NetworkStoresDataStore#NetworkStoresDataStore(RestAPI, StoreEntityDataMapper, GooglePlacesDataMapper)}. */
  public static NetworkStoresDataStore newNetworkStoresDataStore(
      RestAPI pRestAPI,
      StoreEntityDataMapper pStoreEntityDataMapper,
      GooglePlacesDataMapper pGooglePlacesDataMapper) {
    return new NetworkStoresDataStore(pRestAPI, pStoreEntityDataMapper, pGooglePlacesDataMapper);
  }
}
