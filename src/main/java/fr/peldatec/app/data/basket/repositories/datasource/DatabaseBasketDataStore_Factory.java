/*
 * Dagger factory for DatabaseBasketDataStore. It holds providers for the BlobDAO and the
 * BasketDataMapper and, on each get(), pulls fresh values from both and calls the constructor.
 * Singleton scoping, if any, is applied by whatever wraps this factory, not here. The static
 * helpers either build the factory from two providers or call the constructor directly with ready
 * instances.
 */
package fr.peldatec.app.data.basket.repositories.datasource;

import dagger.internal.Factory;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.common.dao.BlobDAO;

import javax.inject.Provider;

public final class DatabaseBasketDataStore_Factory implements Factory<DatabaseBasketDataStore> {
  private final Provider<BlobDAO> blobDAOProvider;

  private final Provider<BasketDataMapper> basketDataMapperProvider;

  public DatabaseBasketDataStore_Factory(
      Provider<BlobDAO> blobDAOProvider,
      Provider<BasketDataMapper> basketDataMapperProvider) {
    this.blobDAOProvider = blobDAOProvider;
    this.basketDataMapperProvider = basketDataMapperProvider;
  }

  @Override
  public DatabaseBasketDataStore get() {
    return new DatabaseBasketDataStore(blobDAOProvider.get(), basketDataMapperProvider.get());
  }

  public static DatabaseBasketDataStore_Factory create(
      Provider<BlobDAO> blobDAOProvider,
      Provider<BasketDataMapper> basketDataMapperProvider) {
    return new DatabaseBasketDataStore_Factory(blobDAOProvider, basketDataMapperProvider);
  }

  /** Proxies {@link DatabaseBasketDataStore#DatabaseBasketDataStore(BlobDAO,BasketDataMapper)}. */
  public static DatabaseBasketDataStore newDatabaseBasketDataStore(
      BlobDAO blobDAO, BasketDataMapper basketDataMapper) {
    return new DatabaseBasketDataStore(blobDAO, basketDataMapper);
  }
}
