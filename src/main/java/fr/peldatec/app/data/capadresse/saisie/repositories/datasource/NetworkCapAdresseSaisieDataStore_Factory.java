/*
 * Creates NetworkCapAdresseSaisieDataStore instances from a RestAPI provider under Dagger's
 * Factory contract, and newNetworkCapAdresseSaisieDataStore builds one directly from a RestAPI.
 */
package fr.peldatec.app.data.capadresse.saisie.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.RestAPI;

import javax.inject.Provider;

public final class NetworkCapAdresseSaisieDataStore_Factory implements Factory<NetworkCapAdresseSaisieDataStore> {
  private final Provider<RestAPI> restAPIProvider;

  public NetworkCapAdresseSaisieDataStore_Factory(Provider<RestAPI> restAPIProvider) {
    this.restAPIProvider = restAPIProvider;
  }

  @Override
  public NetworkCapAdresseSaisieDataStore get() {
    return new NetworkCapAdresseSaisieDataStore(restAPIProvider.get());
  }

  public static NetworkCapAdresseSaisieDataStore_Factory create(
      Provider<RestAPI> restAPIProvider) {
    return new NetworkCapAdresseSaisieDataStore_Factory(restAPIProvider);
  }

  /**
   * Lets a caller bypass the provider when a RestAPI instance is already available.
   */
  public static NetworkCapAdresseSaisieDataStore newNetworkCapAdresseSaisieDataStore(
      RestAPI restAPI) {
    return new NetworkCapAdresseSaisieDataStore(restAPI);
  }
}
