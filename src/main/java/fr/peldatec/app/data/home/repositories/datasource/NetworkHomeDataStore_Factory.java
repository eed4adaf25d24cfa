/*
 * Builds NetworkHomeDataStore instances from providers of the REST API and the two mappers the
 * store needs. get() asks each provider again on every call and creates a new store. create wraps
 * given providers in a factory, and newNetworkHomeDataStore builds a store straight from ready
 * dependencies without any provider.
 */
package fr.peldatec.app.data.home.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.categories.mappers.CategoryEntityDataMapper;
import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.home.mappers.HomeResultDataMapper;

import javax.inject.Provider;

public final class NetworkHomeDataStore_Factory implements Factory<NetworkHomeDataStore> {
  /**
   * One provider per constructor argument, held for the factory's lifetime and read only when
   * get() runs.
   */
  private final Provider<RestAPI> restAPIProvider;
  private final Provider<HomeResultDataMapper> homeResultDataMapperProvider;
  private final Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider;

  public NetworkHomeDataStore_Factory(Provider<RestAPI> restAPIProvider,
      Provider<HomeResultDataMapper> homeResultDataMapperProvider,
      Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
    this.restAPIProvider = restAPIProvider;
    this.homeResultDataMapperProvider = homeResultDataMapperProvider;
    this.categoryEntityDataMapperProvider = categoryEntityDataMapperProvider;
  }

  @Override
  public NetworkHomeDataStore get() {
    // Arguments are passed in constructor order: REST API, home result mapper, category mapper.
    return new NetworkHomeDataStore(restAPIProvider.get(), homeResultDataMapperProvider.get(), categoryEntityDataMapperProvider.get());
  }

  public static NetworkHomeDataStore_Factory create(Provider<RestAPI> restAPIProvider,
      Provider<HomeResultDataMapper> homeResultDataMapperProvider,
      Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
    return new NetworkHomeDataStore_Factory(restAPIProvider, homeResultDataMapperProvider, categoryEntityDataMapperProvider);
  }

  public static NetworkHomeDataStore newNetworkHomeDataStore(RestAPI restAPI,
      HomeResultDataMapper homeResultDataMapper, CategoryEntityDataMapper categoryEntityDataMapper) {
    return new NetworkHomeDataStore(restAPI, homeResultDataMapper, categoryEntityDataMapper);
  }
}
