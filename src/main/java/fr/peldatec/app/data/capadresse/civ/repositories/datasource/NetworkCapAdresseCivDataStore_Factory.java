/*
 * Dagger Factory that builds NetworkCapAdresseCivDataStore by pulling a RestAPI from a Provider
 * each time an instance is requested.
 */
package fr.peldatec.app.data.capadresse.civ.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.RestAPI;

import javax.inject.Provider;

public final class NetworkCapAdresseCivDataStore_Factory implements Factory<NetworkCapAdresseCivDataStore> {
  /**
   * Queried anew on every get(), so whether stores share one RestAPI depends on how this provider
   * is scoped.
   */
  private final Provider<RestAPI> restAPIProvider;

  public NetworkCapAdresseCivDataStore_Factory(Provider<RestAPI> restAPIProvider) {  
    this.restAPIProvider = restAPIProvider;
  }

  /**
   * Builds a new store on each call; this factory caches nothing itself.
   */
  @Override
  public NetworkCapAdresseCivDataStore get() {  
    return new NetworkCapAdresseCivDataStore(restAPIProvider.get());
  }

  /**
   * Only wraps the provider; no RestAPI is fetched until get() runs.
   */
  public static NetworkCapAdresseCivDataStore_Factory create(Provider<RestAPI> restAPIProvider) {  
    return new NetworkCapAdresseCivDataStore_Factory(restAPIProvider);
  }
  
  /** Proxies {@link NetworkCapAdresseCivDataStore#NetworkCapAdresseCivDataStore(RestAPI)}. */
  public static NetworkCapAdresseCivDataStore newNetworkCapAdresseCivDataStore(RestAPI restAPI) {
    return new NetworkCapAdresseCivDataStore(restAPI);
  }
}
