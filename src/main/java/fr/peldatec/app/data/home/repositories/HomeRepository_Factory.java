/*
 * Builds HomeRepository instances from providers of its two data stores. get() asks each provider
 * for a store on every call and creates a new repository, so whether repositories share stores
 * depends on what the providers return. create wraps given providers in a factory, and
 * newHomeRepository builds a repository from ready stores without any provider.
 */
package fr.peldatec.app.data.home.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.home.repositories.datasource.DatabaseHomeDataStore;
import fr.peldatec.app.data.home.repositories.datasource.NetworkHomeDataStore;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<NetworkHomeDataStore> networkHomeDataStoreProvider;
  private final Provider<DatabaseHomeDataStore> databaseHomeDataStoreProvider;

  public HomeRepository_Factory(
      Provider<NetworkHomeDataStore> networkHomeDataStoreProvider,
      Provider<DatabaseHomeDataStore> databaseHomeDataStoreProvider) {
    this.networkHomeDataStoreProvider = networkHomeDataStoreProvider;
    this.databaseHomeDataStoreProvider = databaseHomeDataStoreProvider;
  }

  @Override
  public HomeRepository get() {
    // The network store is fetched before the database store, matching the constructor's parameter
    // order.
    return new HomeRepository(networkHomeDataStoreProvider.get(), databaseHomeDataStoreProvider.get());
  }

  public static HomeRepository_Factory create(
      Provider<NetworkHomeDataStore> networkHomeDataStoreProvider,
      Provider<DatabaseHomeDataStore> databaseHomeDataStoreProvider) {
    return new HomeRepository_Factory(networkHomeDataStoreProvider, databaseHomeDataStoreProvider);
  }

  public static HomeRepository newHomeRepository(NetworkHomeDataStore networkHomeDataStore,
      DatabaseHomeDataStore databaseHomeDataStore) {
    return new HomeRepository(networkHomeDataStore, databaseHomeDataStore);
  }
}
