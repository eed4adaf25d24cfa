/*
 * Creates DatabaseSearchSuggestionsDataStore objects for Dagger. get() asks the BlobDAO provider
 * for a DAO and passes it to a new store. The static helpers build either the factory from a
 * provider or the store from a DAO without needing a factory instance.
 */
package fr.peldatec.app.data.searchsuggestions.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

public final class DatabaseSearchSuggestionsDataStore_Factory
    implements Factory<DatabaseSearchSuggestionsDataStore> {
  private final Provider<BlobDAO> blobDAOProvider;

  public DatabaseSearchSuggestionsDataStore_Factory(Provider<BlobDAO> blobDAOProvider) {
    this.blobDAOProvider = blobDAOProvider;
  }

  @Override
  public DatabaseSearchSuggestionsDataStore get() {
    // A fresh store is built on each call; only the DAO's lifetime is governed by the provider.
    return new DatabaseSearchSuggestionsDataStore(blobDAOProvider.get());
  }

  public static DatabaseSearchSuggestionsDataStore_Factory create(
      Provider<BlobDAO> blobDAOProvider) {
    return new DatabaseSearchSuggestionsDataStore_Factory(blobDAOProvider);
  }

  public static DatabaseSearchSuggestionsDataStore newDatabaseSearchSuggestionsDataStore(
      BlobDAO blobDAO) {
    return new DatabaseSearchSuggestionsDataStore(blobDAO);
  }
}
