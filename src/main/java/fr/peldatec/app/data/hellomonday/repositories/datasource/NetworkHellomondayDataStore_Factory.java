/*
 * Creates NetworkHellomondayDataStore objects for Dagger from a RestAPI provider and a
 * HellomondayResultDataMapper provider. Each get call reads both providers once and builds a new
 * store, so the store receives whatever instances those providers return at that moment.
 */
package fr.peldatec.app.data.hellomonday.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.hellomonday.mappers.HellomondayResultDataMapper;

import javax.inject.Provider;

public final class NetworkHellomondayDataStore_Factory implements Factory<NetworkHellomondayDataStore> {
  private final Provider<RestAPI> restAPIProvider;

  private final Provider<HellomondayResultDataMapper> hellomondayResultDataMapperProvider;

  public NetworkHellomondayDataStore_Factory(Provider<RestAPI> restAPIProvider,
      Provider<HellomondayResultDataMapper> hellomondayResultDataMapperProvider) {
    this.restAPIProvider = restAPIProvider;
    this.hellomondayResultDataMapperProvider = hellomondayResultDataMapperProvider;
  }

  @Override
  public NetworkHellomondayDataStore get() {
    // Argument order matches the constructor: the REST API first, then the mapper that turns
    // content search responses into results.
    return new NetworkHellomondayDataStore(restAPIProvider.get(), hellomondayResultDataMapperProvider.get());
  }

  public static NetworkHellomondayDataStore_Factory create(Provider<RestAPI> restAPIProvider,
      Provider<HellomondayResultDataMapper> hellomondayResultDataMapperProvider) {
    return new NetworkHellomondayDataStore_Factory(restAPIProvider, hellomondayResultDataMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static NetworkHellomondayDataStore newNetworkHellomondayDataStore(RestAPI restAPI,
      HellomondayResultDataMapper hellomondayResultDataMapper) {
    return new NetworkHellomondayDataStore(restAPI, hellomondayResultDataMapper);
  }
}
