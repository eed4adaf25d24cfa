/*
 * Creates NetworkSearchSuggestionsDataStore objects for Dagger from a RestAPI provider. Callers
 * can use get() on an instance, create() to wrap a provider, or
 * newNetworkSearchSuggestionsDataStore to build directly from a RestAPI.
 */
package fr.peldatec.app.data.searchsuggestions.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.RestAPI;

import javax.inject.Provider;

public final class NetworkSearchSuggestionsDataStore_Factory
    implements Factory<NetworkSearchSuggestionsDataStore> {
  private final Provider<RestAPI> restAPIProvider;

  public NetworkSearchSuggestionsDataStore_Factory(Provider<RestAPI> restAPIProvider) {
    this.restAPIProvider = restAPIProvider;
  }

  @Override
  public NetworkSearchSuggestionsDataStore get() {
    // Each get() makes a new store despite the @Singleton on the class, so any reuse of one
    // instance has to come from outside this factory.
    return new NetworkSearchSuggestionsDataStore(restAPIProvider.get());
  }

  public static NetworkSearchSuggestionsDataStore_Factory create(
      Provider<RestAPI> restAPIProvider) {
    return new NetworkSearchSuggestionsDataStore_Factory(restAPIProvider);
  }

  public static NetworkSearchSuggestionsDataStore newNetworkSearchSuggestionsDataStore(
      RestAPI restAPI) {
    return new NetworkSearchSuggestionsDataStore(restAPI);
  }
}
