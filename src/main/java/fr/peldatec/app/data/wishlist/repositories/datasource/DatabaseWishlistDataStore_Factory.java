/*
 * Supplies DatabaseWishlistDataStore objects for Dagger: get() builds a new store from whatever
 * BlobDAO the provider returns at that call, and create only wraps a provider.
 */
package fr.peldatec.app.data.wishlist.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

public final class DatabaseWishlistDataStore_Factory
    implements Factory<DatabaseWishlistDataStore> {
  private final Provider<BlobDAO> blobDAOProvider;

  public DatabaseWishlistDataStore_Factory(Provider<BlobDAO> blobDAOProvider) {
    this.blobDAOProvider = blobDAOProvider;
  }

  @Override
  public DatabaseWishlistDataStore get() {
    return new DatabaseWishlistDataStore(blobDAOProvider.get());
  }

  public static DatabaseWishlistDataStore_Factory create(
      Provider<BlobDAO> blobDAOProvider) {
    return new DatabaseWishlistDataStore_Factory(blobDAOProvider);
  }

  /** Proxies {@link DatabaseWishlistDataStore#DatabaseWishlistDataStore(BlobDAO)}. */
  public static DatabaseWishlistDataStore newDatabaseWishlistDataStore(
      BlobDAO blobDao) {
    // Builds directly from a BlobDAO that is already at hand, without any provider.
    return new DatabaseWishlistDataStore(blobDao);
  }
}
