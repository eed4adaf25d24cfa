/*
 * Builds DatabaseCategoryDataStore instances for dependency injection, passing the BlobDAO from
 * its provider on each get() call.
 */
package fr.peldatec.app.data.categories.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

public final class DatabaseCategoryDataStore_Factory implements Factory<DatabaseCategoryDataStore> {
  private final Provider<BlobDAO> blobDAOProvider;

  public DatabaseCategoryDataStore_Factory(Provider<BlobDAO> blobDAOProvider) {  
    this.blobDAOProvider = blobDAOProvider;
  }

  @Override
  public DatabaseCategoryDataStore get() {  
    // A new store is constructed on every call, and this factory keeps no instance of its own.
    return new DatabaseCategoryDataStore(blobDAOProvider.get());
  }

  public static DatabaseCategoryDataStore_Factory create(Provider<BlobDAO> blobDAOProvider) {  
    return new DatabaseCategoryDataStore_Factory(blobDAOProvider);
  }

    /** Proxies {@link DatabaseCategoryDataStore#DatabaseCategoryDataStore(BlobDAO)}. */
  public static DatabaseCategoryDataStore newDatabaseCategoryDataStore(BlobDAO blobDAO) {  
    // Takes the DAO directly, for callers that already hold one.
    return new DatabaseCategoryDataStore(blobDAO);
  }
}
