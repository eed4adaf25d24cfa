/*
 * Builds DatabaseStoresDataStore instances for Dagger: get asks the stored provider for a BlobDAO
 * each time and passes it to the constructor, while the static helpers build either a factory from
 * a provider or a store directly from a BlobDAO.
 */
package fr.peldatec.app.data.store.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

public final class DatabaseStoresDataStore_Factory implements Factory<DatabaseStoresDataStore> {
  private final Provider<BlobDAO> blobDAOProvider;

  public DatabaseStoresDataStore_Factory(Provider<BlobDAO> blobDAOProvider) {
    this.blobDAOProvider = blobDAOProvider;
  }

  @Override
  public DatabaseStoresDataStore get() {
    // A new store is made on every call; whether the BlobDAO is shared depends on the provider.
    return new DatabaseStoresDataStore(blobDAOProvider.get());
  }

  public static DatabaseStoresDataStore_Factory create(Provider<BlobDAO> blobDAOProvider) {
    return new DatabaseStoresDataStore_Factory(blobDAOProvider);
  }

  /** Proxies {@link DatabaseStoresDataStore#DatabaseStoresDataStore(BlobDAO)}. */
  public static DatabaseStoresDataStore newDatabaseStoresDataStore(BlobDAO pBlobDao) {
    return new DatabaseStoresDataStore(pBlobDao);
  }
}
