/*
 * Lets Dagger build StoresRepository from a provider of NetworkStoresDataStore. get() resolves the
 * provider and constructs a new repository each time. create() wraps a provider in a new factory,
 * and newStoresRepository takes the data store directly.
 */
package fr.peldatec.app.data.store.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.store.repositories.datasource.NetworkStoresDataStore;

import javax.inject.Provider;

public final class StoresRepository_Factory implements Factory<StoresRepository> {
  private final Provider<NetworkStoresDataStore> networkStoresDataStoreProvider;

  public StoresRepository_Factory(
      Provider<NetworkStoresDataStore> networkStoresDataStoreProvider) {
    this.networkStoresDataStoreProvider = networkStoresDataStoreProvider;
  }

  @Override
  public StoresRepository get() {
    // The provider's scope decides whether successive repositories share one data store.
    return new StoresRepository(networkStoresDataStoreProvider.get());
  }

  public static StoresRepository_Factory create(
      Provider<NetworkStoresDataStore> networkStoresDataStoreProvider) {
    return new StoresRepository_Factory(networkStoresDataStoreProvider);
  }

  public static StoresRepository newStoresRepository(
      NetworkStoresDataStore networkStoresDataStore) {
    return new StoresRepository(networkStoresDataStore);
  }
}
