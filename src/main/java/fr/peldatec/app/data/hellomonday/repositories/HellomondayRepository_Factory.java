/*
 * Builds HellomondayRepository instances for Dagger from two providers, one for the network data
 * store and one for the database data store. Each get call asks both providers for a value and
 * constructs a new repository, so whether the stores are shared depends on what the providers
 * return.
 */
package fr.peldatec.app.data.hellomonday.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.hellomonday.repositories.datasource.DatabaseHellomondayDataStore;
import fr.peldatec.app.data.hellomonday.repositories.datasource.NetworkHellomondayDataStore;

import javax.inject.Provider;

public final class HellomondayRepository_Factory implements Factory<HellomondayRepository> {
  private final Provider<NetworkHellomondayDataStore> networkHellomondayDataStoreProvider;

  private final Provider<DatabaseHellomondayDataStore> databaseHellomondayDataStoreProvider;

  public HellomondayRepository_Factory(
      Provider<NetworkHellomondayDataStore> networkHellomondayDataStoreProvider,
      Provider<DatabaseHellomondayDataStore> databaseHellomondayDataStoreProvider) {
    this.networkHellomondayDataStoreProvider = networkHellomondayDataStoreProvider;
    this.databaseHellomondayDataStoreProvider = databaseHellomondayDataStoreProvider;
  }

  @Override
  public HellomondayRepository get() {
    // Both providers are read on every call, even though the repository only forwards requests to
    // the network store.
    return new HellomondayRepository(networkHellomondayDataStoreProvider.get(), databaseHellomondayDataStoreProvider.get());
  }

  public static HellomondayRepository_Factory create(
      Provider<NetworkHellomondayDataStore> networkHellomondayDataStoreProvider,
      Provider<DatabaseHellomondayDataStore> databaseHellomondayDataStoreProvider) {
    return new HellomondayRepository_Factory(networkHellomondayDataStoreProvider, databaseHellomondayDataStoreProvider);
  }

  /**
   * Builds a repository straight from ready instances, skipping the providers entirely.
   */
  public static HellomondayRepository newHellomondayRepository(
      NetworkHellomondayDataStore networkHellomondayDataStore, 
      DatabaseHellomondayDataStore databaseHellomondayDataStore) {
    return new HellomondayRepository(networkHellomondayDataStore, databaseHellomondayDataStore);
  }
}
