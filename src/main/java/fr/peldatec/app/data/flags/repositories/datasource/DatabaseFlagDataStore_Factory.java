/*
 * Dagger factory for DatabaseFlagDataStore: get pulls a BlobDAO from its provider for each new
 * store, and newDatabaseFlagDataStore takes the DAO directly. The factory itself caches nothing,
 * so each get call makes a new store.
 */
package fr.peldatec.app.data.flags.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

public final class DatabaseFlagDataStore_Factory implements Factory<DatabaseFlagDataStore> {
  private final Provider<BlobDAO> blobDAOProvider;

  public DatabaseFlagDataStore_Factory(Provider<BlobDAO> blobDAOProvider) {
    this.blobDAOProvider = blobDAOProvider;
  }

  @Override
  public DatabaseFlagDataStore get() {
    return new DatabaseFlagDataStore(blobDAOProvider.get());
  }

  public static DatabaseFlagDataStore_Factory create(Provider<BlobDAO> blobDAOProvider) {
    return new DatabaseFlagDataStore_Factory(blobDAOProvider);
  }

  public static DatabaseFlagDataStore newDatabaseFlagDataStore(BlobDAO blobDAO) {
    return new DatabaseFlagDataStore(blobDAO);
  }
}
