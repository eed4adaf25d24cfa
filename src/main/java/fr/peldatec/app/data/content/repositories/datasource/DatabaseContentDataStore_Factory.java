/*
 * Supplies DatabaseContentDataStore instances to Dagger by pulling a BlobDAO from its Provider on
 * each get() call and passing it to the constructor. create() wraps a Provider in a new factory,
 * while newDatabaseContentDataStore skips the Provider and builds from a BlobDAO already in hand.
 */
package fr.peldatec.app.data.content.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

public final class DatabaseContentDataStore_Factory implements Factory<DatabaseContentDataStore> {
  private final Provider<BlobDAO> blobDAOProvider;

  public DatabaseContentDataStore_Factory(Provider<BlobDAO> blobDAOProvider) {
    this.blobDAOProvider = blobDAOProvider;
  }

  @Override
  public DatabaseContentDataStore get() {
    return new DatabaseContentDataStore(blobDAOProvider.get());
  }

  public static DatabaseContentDataStore_Factory create(Provider<BlobDAO> blobDAOProvider) {
    return new DatabaseContentDataStore_Factory(blobDAOProvider);
  }

  /** Proxies {@link DatabaseContentDataStore#DatabaseContentDataStore(BlobDAO)}. */
  public static DatabaseContentDataStore newDatabaseContentDataStore(BlobDAO blobDAO) {
    return new DatabaseContentDataStore(blobDAO);
  }
}
