/*
 * Builds WishlistRepository objects for Dagger from three providers: the network store, the local
 * store and the entity mapper. get() asks each provider for a value at that moment and passes the
 * three to the constructor in its parameter order. Every call therefore yields a new repository,
 * while whether the stores inside it are shared depends on how those providers are scoped.
 */
package fr.peldatec.app.data.wishlist.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.wishlist.mappers.DWCustomerProductListItemEntityDataMapper;
import fr.peldatec.app.data.wishlist.repositories.datasource.DatabaseWishlistDataStore;
import fr.peldatec.app.data.wishlist.repositories.datasource.NetworkWishlistDataStore;

import javax.inject.Provider;

public final class WishlistRepository_Factory implements Factory<WishlistRepository> {
  /**
   * Providers are held rather than values, so dependencies are resolved on each get() and not when
   * the factory is built.
   */
  private final Provider<NetworkWishlistDataStore> networkWishlistDataStoreProvider;

  private final Provider<DatabaseWishlistDataStore> databaseWishlistDataStoreProvider;

  private final Provider<DWCustomerProductListItemEntityDataMapper> dwCustomerProductListItemEntityDataMapperProvider;

  public WishlistRepository_Factory(
      Provider<NetworkWishlistDataStore> networkWishlistDataStoreProvider,
      Provider<DatabaseWishlistDataStore> databaseWishlistDataStoreProvider,
      Provider<DWCustomerProductListItemEntityDataMapper> dwCustomerProductListItemEntityDataMapperProvider) {
    this.networkWishlistDataStoreProvider = networkWishlistDataStoreProvider;
    this.databaseWishlistDataStoreProvider = databaseWishlistDataStoreProvider;
    this.dwCustomerProductListItemEntityDataMapperProvider = dwCustomerProductListItemEntityDataMapperProvider;
  }

  @Override
  public WishlistRepository get() {
    // Argument order must match the WishlistRepository constructor: network store, local store,
    // then mapper.
    return new WishlistRepository(
        networkWishlistDataStoreProvider.get(),
        databaseWishlistDataStoreProvider.get(),
        dwCustomerProductListItemEntityDataMapperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static WishlistRepository_Factory create(
      Provider<NetworkWishlistDataStore> networkWishlistDataStoreProvider,
      Provider<DatabaseWishlistDataStore> databaseWishlistDataStoreProvider,
      Provider<DWCustomerProductListItemEntityDataMapper> dwCustomerProductListItemEntityDataMapperProvider) {
    return new WishlistRepository_Factory(
        networkWishlistDataStoreProvider,
        databaseWishlistDataStoreProvider,
        dwCustomerProductListItemEntityDataMapperProvider);
  }

  /** Proxies {@link WishlistRepository#WishlistRepository(NetworkWishlistDataStore, DatabaseWishlistDataStore, DWCustomerProductListItemEntityDataMapper)}. */
  public static WishlistRepository newWishlistRepository(
      NetworkWishlistDataStore networkWishlistDataStore,
      DatabaseWishlistDataStore databaseWishlistDataStore,
      DWCustomerProductListItemEntityDataMapper DWCustomerProductListItemEntityDataMapper) {
    // Used when the three dependencies are already at hand, bypassing the providers entirely.
    return new WishlistRepository(
        networkWishlistDataStore, databaseWishlistDataStore, DWCustomerProductListItemEntityDataMapper);
  }
}
