/*
 * Supplies NetworkOrdersDataSource instances to Dagger, pulling the RestAPI from its provider each
 * time a data source is built.
 */
package fr.peldatec.app.data.orders.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.RestAPI;

import javax.inject.Provider;

public final class NetworkOrdersDataSource_Factory implements Factory<NetworkOrdersDataSource> {
  private final Provider<RestAPI> restAPIProvider;

  public NetworkOrdersDataSource_Factory(Provider<RestAPI> restAPIProvider) {
    this.restAPIProvider = restAPIProvider;
  }

  @Override
  public NetworkOrdersDataSource get() {
    // A new data source is built on each get call; the factory keeps none.
    return new NetworkOrdersDataSource(restAPIProvider.get());
  }

  public static NetworkOrdersDataSource_Factory create(Provider<RestAPI> restAPIProvider) {
    return new NetworkOrdersDataSource_Factory(restAPIProvider);
  }

  /**
   * Builds the data source from a RestAPI the caller already has.
   */
  public static NetworkOrdersDataSource newNetworkOrdersDataSource(RestAPI restAPI) {
    return new NetworkOrdersDataSource(restAPI);
  }
}
