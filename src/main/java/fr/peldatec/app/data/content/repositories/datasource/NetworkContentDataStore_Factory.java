/*
 * Supplies NetworkContentDataStore instances to Dagger, taking a RestAPI from its Provider each
 * time get() runs. create() wraps a Provider in a new factory, and newNetworkContentDataStore
 * builds directly from a RestAPI the caller already holds.
 */
package fr.peldatec.app.data.content.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.RestAPI;

import javax.inject.Provider;

public final class NetworkContentDataStore_Factory implements Factory<NetworkContentDataStore> {
  private final Provider<RestAPI> restAPIProvider;

  public NetworkContentDataStore_Factory(Provider<RestAPI> restAPIProvider) {
    this.restAPIProvider = restAPIProvider;
  }

  @Override
  public NetworkContentDataStore get() {
    return new NetworkContentDataStore(restAPIProvider.get());
  }

  public static NetworkContentDataStore_Factory create(Provider<RestAPI> restAPIProvider) {
    return new NetworkContentDataStore_Factory(restAPIProvider);
  }

  /** Proxies {@link NetworkContentDataStore#NetworkContentDataStore(RestAPI)}. */
  public static NetworkContentDataStore newNetworkContentDataStore(RestAPI restAPI) {
    return new NetworkContentDataStore(restAPI);
  }
}
