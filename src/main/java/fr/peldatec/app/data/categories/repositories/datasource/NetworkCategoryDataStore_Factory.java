/*
 * Builds NetworkCategoryDataStore instances for dependency injection from a RestAPI provider,
 * asking it for an API on each get() call.
 */
package fr.peldatec.app.data.categories.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.RestAPI;

import javax.inject.Provider;

public final class NetworkCategoryDataStore_Factory implements Factory<NetworkCategoryDataStore> {
  private final Provider<RestAPI> restAPIProvider;

  public NetworkCategoryDataStore_Factory(Provider<RestAPI> restAPIProvider) {  
    this.restAPIProvider = restAPIProvider;
  }

  @Override
  public NetworkCategoryDataStore get() {  
    // No instance is kept, so each call yields a new store.
    return new NetworkCategoryDataStore(restAPIProvider.get());
  }

  public static NetworkCategoryDataStore_Factory create(Provider<RestAPI> restAPIProvider) {  
    return new NetworkCategoryDataStore_Factory(restAPIProvider);
  }

    /** Proxies {@link NetworkCategoryDataStore#NetworkCategoryDataStore(RestAPI)}. */
  public static NetworkCategoryDataStore newNetworkCategoryDataStore(RestAPI restAPI) {  
    // Uses the given RestAPI directly instead of going through a provider.
    return new NetworkCategoryDataStore(restAPI);
  }
}
