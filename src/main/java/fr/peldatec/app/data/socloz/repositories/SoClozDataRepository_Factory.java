/*
 * Supplies SoClozDataRepository instances to Dagger. Each get() pulls a NetworkSoClozDataStore
 * from the held provider and builds a new repository. The static helpers build either the factory
 * or the repository directly.
 */
package fr.peldatec.app.data.socloz.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.socloz.repositories.datasource.NetworkSoClozDataStore;

import javax.inject.Provider;

public final class SoClozDataRepository_Factory implements Factory<SoClozDataRepository> {
  private final Provider<NetworkSoClozDataStore> networkSoClozDataStoreProvider;

  public SoClozDataRepository_Factory(
      Provider<NetworkSoClozDataStore> networkSoClozDataStoreProvider) {
    this.networkSoClozDataStoreProvider = networkSoClozDataStoreProvider;
  }

  @Override
  public SoClozDataRepository get() {
    // The provider is asked again on every get(), so its scope decides whether repositories share
    // one data store.
    return new SoClozDataRepository(networkSoClozDataStoreProvider.get());
  }

  public static SoClozDataRepository_Factory create(
      Provider<NetworkSoClozDataStore> networkSoClozDataStoreProvider) {
    return new SoClozDataRepository_Factory(networkSoClozDataStoreProvider);
  }

  public static SoClozDataRepository newSoClozDataRepository(
      NetworkSoClozDataStore networkSoClozDataStore) {
    return new SoClozDataRepository(networkSoClozDataStore);
  }
}
