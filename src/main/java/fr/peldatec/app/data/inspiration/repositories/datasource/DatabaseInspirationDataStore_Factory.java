/*
 * Creates DatabaseInspirationDataStore objects for the dependency injector and pulls the BlobDAO
 * from its provider on each get(). Unlike the mapper factories, create() returns a new factory on
 * every call, because each factory captures the provider it is given.
 */
package fr.peldatec.app.data.inspiration.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

public final class DatabaseInspirationDataStore_Factory implements Factory<DatabaseInspirationDataStore> {
  private final Provider<BlobDAO> blobDAOProvider;

  public DatabaseInspirationDataStore_Factory(Provider<BlobDAO> blobDAOProvider) {
    this.blobDAOProvider = blobDAOProvider;
  }

  @Override
  public DatabaseInspirationDataStore get() {  
    return new DatabaseInspirationDataStore(blobDAOProvider.get());  
  }

  public static DatabaseInspirationDataStore_Factory create(Provider<BlobDAO> blobDAOProvider) {  
    return new DatabaseInspirationDataStore_Factory(blobDAOProvider);
  }

  /**
   * Builds the store directly from a DAO already in hand, with no provider lookup.
   */
  public static DatabaseInspirationDataStore newDatabaseInspirationDataStore(BlobDAO blobDao) {
    return new DatabaseInspirationDataStore(blobDao);
  }
}
