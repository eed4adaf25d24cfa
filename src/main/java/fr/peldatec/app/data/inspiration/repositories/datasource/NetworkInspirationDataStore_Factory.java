/*
 * Builds NetworkInspirationDataStore objects for the dependency injector from three providers: the
 * REST client, the result mapper and the filter mapper. Each get() resolves all three afresh and
 * passes them in constructor order. The providers are captured once, when the factory is created.
 */
package fr.peldatec.app.data.inspiration.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.inspiration.mappers.InspirationFilterDataMapper;
import fr.peldatec.app.data.inspiration.mappers.InspirationResultDataMapper;

import javax.inject.Provider;

public final class NetworkInspirationDataStore_Factory implements Factory<NetworkInspirationDataStore> {
  private final Provider<RestAPI> restAPIProvider;

  private final Provider<InspirationResultDataMapper> mInspirationResultDataMapperProvider;

  private final Provider<InspirationFilterDataMapper> mInspirationFilterDataMapperProvider;

  public NetworkInspirationDataStore_Factory(
      Provider<RestAPI> restAPIProvider, 
      Provider<InspirationResultDataMapper> mInspirationResultDataMapperProvider, 
      Provider<InspirationFilterDataMapper> mInspirationFilterDataMapperProvider) {
    this.restAPIProvider = restAPIProvider;
    this.mInspirationResultDataMapperProvider = mInspirationResultDataMapperProvider;
    this.mInspirationFilterDataMapperProvider = mInspirationFilterDataMapperProvider;
  }

  @Override
  public NetworkInspirationDataStore get() {  
    // The argument order must match the store's constructor: REST client, then result mapper, then
    // filter mapper. Swapping the two mapper providers would not compile, because their types
    // differ.
    return new NetworkInspirationDataStore(restAPIProvider.get(), mInspirationResultDataMapperProvider.get(), mInspirationFilterDataMapperProvider.get());  
  }

  /**
   * Returns a new factory on every call, unlike the mapper factories' single shared instance,
   * because each factory captures the providers passed in.
   */
  public static NetworkInspirationDataStore_Factory create(
      Provider<RestAPI> restAPIProvider, 
      Provider<InspirationResultDataMapper> mInspirationResultDataMapperProvider, 
      Provider<InspirationFilterDataMapper> mInspirationFilterDataMapperProvider) {  
    return new NetworkInspirationDataStore_Factory(restAPIProvider, mInspirationResultDataMapperProvider, mInspirationFilterDataMapperProvider);
  }

  /**
   * Builds a store from ready instances, bypassing the providers entirely.
   */
  public static NetworkInspirationDataStore newNetworkInspirationDataStore(RestAPI restAPI, InspirationResultDataMapper inspirationResultDataMapper, InspirationFilterDataMapper inspirationFilterDataMapper) {
    return new NetworkInspirationDataStore(restAPI, inspirationResultDataMapper, inspirationFilterDataMapper);
  }
}
