/*
 * Builds DatabaseHomeDataStore instances from a provider of the blob DAO, or directly from a given
 * DAO through newDatabaseHomeDataStore.
 */
package fr.peldatec.app.data.home.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

public final class DatabaseHomeDataStore_Factory implements Factory<DatabaseHomeDataStore> {
  private final Provider<BlobDAO> blobDAOProvider;

  public DatabaseHomeDataStore_Factory(Provider<BlobDAO> blobDAOProvider) {
    this.blobDAOProvider = blobDAOProvider;
  }

  @Override
  public DatabaseHomeDataStore get() {
    // Each call takes the DAO from the provider again and returns a new store.
    return new DatabaseHomeDataStore(blobDAOProvider.get());
  }

  public static DatabaseHomeDataStore_Factory create(Provider<BlobDAO> blobDAOProvider) {
    return new DatabaseHomeDataStore_Factory(blobDAOProvider);
  }

  public static DatabaseHomeDataStore newDatabaseHomeDataStore(BlobDAO blobDAO) {
    return new DatabaseHomeDataStore(blobDAO);
  }
}
