/*
 * Supplies DatabaseOrdersDataStore instances to Dagger, taking the BlobDAO from a provider when
 * each store is built.
 */
package fr.peldatec.app.data.orders.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

public final class DatabaseOrdersDataStore_Factory implements Factory<DatabaseOrdersDataStore> {
  private final Provider<BlobDAO> blobDAOProvider;

  public DatabaseOrdersDataStore_Factory(Provider<BlobDAO> blobDAOProvider) {
    this.blobDAOProvider = blobDAOProvider;
  }

  @Override
  public DatabaseOrdersDataStore get() {
    // Each get builds a new store; the factory itself holds no store instance.
    return new DatabaseOrdersDataStore(blobDAOProvider.get());
  }

  public static DatabaseOrdersDataStore_Factory create(Provider<BlobDAO> blobDAOProvider) {
    return new DatabaseOrdersDataStore_Factory(blobDAOProvider);
  }

  /**
   * Builds the store from a BlobDAO the caller already has.
   */
  public static DatabaseOrdersDataStore newDatabaseOrdersDataStore(BlobDAO blobDAO) {
    return new DatabaseOrdersDataStore(blobDAO);
  }
}
