/*
 * Builds SearchSuggestionsRepository instances for Dagger's injection graph. get() takes a network
 * data store from its provider and wraps it in a new repository. create() wraps a provider in a
 * new factory, and newSearchSuggestionsRepository builds a repository from a store the caller
 * already holds.
 */
package fr.peldatec.app.data.searchsuggestions.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.searchsuggestions.repositories.datasource.NetworkSearchSuggestionsDataStore;

import javax.inject.Provider;

public final class SearchSuggestionsRepository_Factory implements Factory<SearchSuggestionsRepository> {
  private final Provider<NetworkSearchSuggestionsDataStore> networkSearchSuggestionsDataStoreProvider;

  public SearchSuggestionsRepository_Factory(
      Provider<NetworkSearchSuggestionsDataStore> networkSearchSuggestionsDataStoreProvider) {
    this.networkSearchSuggestionsDataStoreProvider = networkSearchSuggestionsDataStoreProvider;
  }

  @Override
  public SearchSuggestionsRepository get() {
    // A new repository is created on every get(). Whether the store inside it is shared depends on
    // the provider, even though the store class is marked @Singleton.
    return new SearchSuggestionsRepository(networkSearchSuggestionsDataStoreProvider.get());
  }

  public static SearchSuggestionsRepository_Factory create(
      Provider<NetworkSearchSuggestionsDataStore> networkSearchSuggestionsDataStoreProvider) {
    return new SearchSuggestionsRepository_Factory(networkSearchSuggestionsDataStoreProvider);
  }

  public static SearchSuggestionsRepository newSearchSuggestionsRepository(
      NetworkSearchSuggestionsDataStore networkSearchSuggestionsDataStore) {
    return new SearchSuggestionsRepository(networkSearchSuggestionsDataStore);
  }
}
