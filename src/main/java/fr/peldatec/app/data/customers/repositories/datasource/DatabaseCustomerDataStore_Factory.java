/*
 * Builds DatabaseCustomerDataStore instances for dependency injection. It holds a BlobDAO provider
 * and asks it for a DAO each time a store is created. It also offers static helpers to make the
 * factory or to construct a store directly.
 */
package fr.peldatec.app.data.customers.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

public final class DatabaseCustomerDataStore_Factory implements Factory<DatabaseCustomerDataStore> {
  private final Provider<BlobDAO> blobDAOProvider;

  public DatabaseCustomerDataStore_Factory(Provider<BlobDAO> blobDAOProvider) {  
    this.blobDAOProvider = blobDAOProvider;
  }

  @Override
  public DatabaseCustomerDataStore get() {  
    // Creates a new store on every call, pulling the DAO from the provider at that moment.
    return new DatabaseCustomerDataStore(blobDAOProvider.get());
  }

  public static DatabaseCustomerDataStore_Factory create(Provider<BlobDAO> blobDAOProvider) {
    return new DatabaseCustomerDataStore_Factory(blobDAOProvider);
  }

  /** Proxies {@link DatabaseCustomerDataStore#DatabaseCustomerDataStore(BlobDAO)}. */
  public static DatabaseCustomerDataStore newDatabaseCustomerDataStore(BlobDAO blobDAO) {
    // Skips the provider and uses the DAO it is given.
    return new DatabaseCustomerDataStore(blobDAO);
  }
}
