/*
 * Dagger factory for NetworkFlagDataStore: each get takes a RestAPI from the provider and builds a
 * new store, caching nothing itself, while newNetworkFlagDataStore builds one from a RestAPI the
 * caller already has.
 */
package fr.peldatec.app.data.flags.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.RestAPI;

import javax.inject.Provider;

public final class NetworkFlagDataStore_Factory implements Factory<NetworkFlagDataStore> {
  private final Provider<RestAPI> restAPIProvider;

  public NetworkFlagDataStore_Factory(Provider<RestAPI> restAPIProvider) {
    this.restAPIProvider = restAPIProvider;
  }

  @Override
  public NetworkFlagDataStore get() {
    return new NetworkFlagDataStore(restAPIProvider.get());
  }

  public static NetworkFlagDataStore_Factory create(Provider<RestAPI> restAPIProvider) {
    // Each create call wraps the given provider in a new factory.
    return new NetworkFlagDataStore_Factory(restAPIProvider);
  }

  public static NetworkFlagDataStore newNetworkFlagDataStore(RestAPI restAPI) {
    return new NetworkFlagDataStore(restAPI);
  }
}
