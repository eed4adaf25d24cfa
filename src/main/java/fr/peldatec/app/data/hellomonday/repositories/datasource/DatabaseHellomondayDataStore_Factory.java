/*
 * Creates DatabaseHellomondayDataStore objects for Dagger by passing the value from a BlobDAO
 * provider into the constructor. get builds a new store on each call; keeping a single store is
 * left to the scoping around this factory.
 */
package fr.peldatec.app.data.hellomonday.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

public final class DatabaseHellomondayDataStore_Factory implements Factory<DatabaseHellomondayDataStore> {
  private final Provider<BlobDAO> blobDAOProvider;

  public DatabaseHellomondayDataStore_Factory(Provider<BlobDAO> blobDAOProvider) {
    this.blobDAOProvider = blobDAOProvider;
  }

  @Override
  public DatabaseHellomondayDataStore get() {
    return new DatabaseHellomondayDataStore(blobDAOProvider.get());
  }

  public static DatabaseHellomondayDataStore_Factory create(Provider<BlobDAO> blobDAOProvider) {
    return new DatabaseHellomondayDataStore_Factory(blobDAOProvider);
  }

  /**
   * Takes the DAO directly, with no provider involved.
   */
  public static DatabaseHellomondayDataStore newDatabaseHellomondayDataStore(BlobDAO blobDAO) {
    return new DatabaseHellomondayDataStore(blobDAO);
  }
}
