/*
 * Builds DatabaseProductDataStore instances for the dependency injection graph, taking a BlobDAO
 * from the supplied provider on each get call, so every call yields a new store.
 */
package fr.peldatec.app.data.product.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

public final class DatabaseProductDataStore_Factory implements Factory<DatabaseProductDataStore> {
  private final Provider<BlobDAO> blobDAOProvider;

  public DatabaseProductDataStore_Factory(Provider<BlobDAO> blobDAOProvider) {  
    this.blobDAOProvider = blobDAOProvider;
  }

  @Override
  public DatabaseProductDataStore get() {  
    return new DatabaseProductDataStore(blobDAOProvider.get());
  }

  public static DatabaseProductDataStore_Factory create(Provider<BlobDAO> blobDAOProvider) {  
    return new DatabaseProductDataStore_Factory(blobDAOProvider);
  }

  /** Proxies {@link DatabaseProductDataStore#DatabaseProductDataStore}. */
  public static DatabaseProductDataStore newDatabaseProductDataStore(BlobDAO blobDAO) {
    // Skips the provider and builds the store directly from a BlobDAO the caller already holds.
    return new DatabaseProductDataStore(blobDAO);
  }
}
