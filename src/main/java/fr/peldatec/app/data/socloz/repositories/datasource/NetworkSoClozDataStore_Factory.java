/*
 * Builds NetworkSoClozDataStore for Dagger from three providers, one per constructor argument.
 * get() asks each provider for a value in the order REST API, stock mapper, availability mapper
 * and passes them positionally to the constructor, so that order must keep matching the
 * constructor's parameter list. create() wraps the providers in a new factory.
 * newNetworkSoClozDataStore skips providers and takes ready instances.
 */
package fr.peldatec.app.data.socloz.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.socloz.mappers.GetInfoAvailabilityProductResponseEntityDataMapper;
import fr.peldatec.app.data.socloz.mappers.GetInfoStockProductResponseEntityDataMapper;

import javax.inject.Provider;

public final class NetworkSoClozDataStore_Factory implements Factory<NetworkSoClozDataStore> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until get() runs.
   */
  private final Provider<RestAPI> restAPIProvider;

  private final Provider<GetInfoStockProductResponseEntityDataMapper>
      getInfoStockProductResponseEntityDataMapperProvider;

  private final Provider<GetInfoAvailabilityProductResponseEntityDataMapper>
      getInfoAvailabilityProductResponseEntityDataMapperProvider;

  public NetworkSoClozDataStore_Factory(
      Provider<RestAPI> restAPIProvider,
      Provider<GetInfoStockProductResponseEntityDataMapper>
          getInfoStockProductResponseEntityDataMapperProvider,
      Provider<GetInfoAvailabilityProductResponseEntityDataMapper>
          getInfoAvailabilityProductResponseEntityDataMapperProvider) {
    this.restAPIProvider = restAPIProvider;
    this.getInfoStockProductResponseEntityDataMapperProvider =
        getInfoStockProductResponseEntityDataMapperProvider;
    this.getInfoAvailabilityProductResponseEntityDataMapperProvider =
        getInfoAvailabilityProductResponseEntityDataMapperProvider;
  }

  @Override
  public NetworkSoClozDataStore get() {
    // Each call yields a new data store and queries all three providers again. Their own scoping
    // decides whether the REST API and the mappers are shared across stores.
    return new NetworkSoClozDataStore(
        restAPIProvider.get(),
        getInfoStockProductResponseEntityDataMapperProvider.get(),
        getInfoAvailabilityProductResponseEntityDataMapperProvider.get());
  }

  public static NetworkSoClozDataStore_Factory create(
      Provider<RestAPI> restAPIProvider,
      Provider<GetInfoStockProductResponseEntityDataMapper>
          getInfoStockProductResponseEntityDataMapperProvider,
      Provider<GetInfoAvailabilityProductResponseEntityDataMapper>
          getInfoAvailabilityProductResponseEntityDataMapperProvider) {
    return new NetworkSoClozDataStore_Factory(
        restAPIProvider,
        getInfoStockProductResponseEntityDataMapperProvider,
        getInfoAvailabilityProductResponseEntityDataMapperProvider);
  }

  /**
   * Builds the store the same way as get(), but from instances already in hand, for callers that
   * hold no providers.
   */
  public static NetworkSoClozDataStore newNetworkSoClozDataStore(
      RestAPI restAPI,
      GetInfoStockProductResponseEntityDataMapper getInfoStockProductResponseEntityDataMapper,
      GetInfoAvailabilityProductResponseEntityDataMapper
          getInfoAvailabilityProductResponseEntityDataMapper) {
    return new NetworkSoClozDataStore(
        restAPI,
        getInfoStockProductResponseEntityDataMapper,
        getInfoAvailabilityProductResponseEntityDataMapper);
  }
}
