/*
 * Builds InspirationRepository objects for the dependency injector from two providers, one for the
 * network store and one for the database store. Each get() asks both providers for a store and
 * passes them to a new repository. Whether the stores are shared therefore depends on what the
 * providers return; both store classes carry @Singleton.
 */
package fr.peldatec.app.data.inspiration.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.inspiration.repositories.datasource.DatabaseInspirationDataStore;
import fr.peldatec.app.data.inspiration.repositories.datasource.NetworkInspirationDataStore;

import javax.inject.Provider;

public final class InspirationRepository_Factory implements Factory<InspirationRepository> {
  private final Provider<NetworkInspirationDataStore> networkInspirationDataStoreProvider;

  private final Provider<DatabaseInspirationDataStore> databaseInspirationDataStoreProvider;

  public InspirationRepository_Factory(
      Provider<NetworkInspirationDataStore> networkInspirationDataStoreProvider, 
      Provider<DatabaseInspirationDataStore> databaseInspirationDataStoreProvider) {
    this.networkInspirationDataStoreProvider = networkInspirationDataStoreProvider;
    this.databaseInspirationDataStoreProvider = databaseInspirationDataStoreProvider;
  }

  @Override
  public InspirationRepository get() {  
    // Providers are read on each call, not at construction, so the factory itself holds no store.
    // The argument order must follow the repository constructor: network first, then database.
    return new InspirationRepository(networkInspirationDataStoreProvider.get(), databaseInspirationDataStoreProvider.get());  
  }

  public static InspirationRepository_Factory create(
      Provider<NetworkInspirationDataStore> networkInspirationDataStoreProvider, 
      Provider<DatabaseInspirationDataStore> databaseInspirationDataStoreProvider) {  
    return new InspirationRepository_Factory(networkInspirationDataStoreProvider, databaseInspirationDataStoreProvider);
  }

  /**
   * A static path that skips the providers and takes ready-made stores, in the same order as the
   * constructor.
   */
  public static InspirationRepository newInspirationRepository(NetworkInspirationDataStore networkInspirationDataStore, DatabaseInspirationDataStore databaseInspirationDataStore) {
    return new InspirationRepository(networkInspirationDataStore, databaseInspirationDataStore);
  }
}
