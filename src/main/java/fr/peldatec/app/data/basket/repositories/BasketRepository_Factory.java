/*
 * Dagger Factory that builds a BasketRepository from four providers: the database and network
 * basket stores, the basket mapper and the product item entity mapper. It keeps the providers and
 * asks them for values only when get is called, not when the factory is made.
 */
package fr.peldatec.app.data.basket.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.basket.mappers.DWProductItemEntityDataMapper;
import fr.peldatec.app.data.basket.repositories.datasource.DatabaseBasketDataStore;
import fr.peldatec.app.data.basket.repositories.datasource.NetworkBasketDataStore;

import javax.inject.Provider;

public final class BasketRepository_Factory implements Factory<BasketRepository> {
  private final Provider<DatabaseBasketDataStore> databaseBasketDataStoreProvider;
  private final Provider<NetworkBasketDataStore> networkBasketDataStoreProvider;
  private final Provider<BasketDataMapper> basketEntityDataMapperProvider;
  private final Provider<DWProductItemEntityDataMapper> dwProductItemEntityDataMapperProvider;

  public BasketRepository_Factory(
      Provider<DatabaseBasketDataStore> databaseBasketDataStoreProvider,
      Provider<NetworkBasketDataStore> networkBasketDataStoreProvider,
      Provider<BasketDataMapper> basketEntityDataMapperProvider,
      Provider<DWProductItemEntityDataMapper> dwProductItemEntityDataMapperProvider) {
    this.databaseBasketDataStoreProvider = databaseBasketDataStoreProvider;
    this.networkBasketDataStoreProvider = networkBasketDataStoreProvider;
    this.basketEntityDataMapperProvider = basketEntityDataMapperProvider;
    this.dwProductItemEntityDataMapperProvider = dwProductItemEntityDataMapperProvider;
  }

  @Override
  public BasketRepository get() {
    // Each call asks all four providers again, in constructor order, and builds a new repository.
    // Whether the stores and mappers are shared between repositories depends on what the providers
    // return.
    return new BasketRepository(databaseBasketDataStoreProvider.get(), networkBasketDataStoreProvider.get(), basketEntityDataMapperProvider.get(), dwProductItemEntityDataMapperProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without calling them or checking them for null.
   */
  public static BasketRepository_Factory create(
      Provider<DatabaseBasketDataStore> databaseBasketDataStoreProvider,
      Provider<NetworkBasketDataStore> networkBasketDataStoreProvider,
      Provider<BasketDataMapper> basketEntityDataMapperProvider,
      Provider<DWProductItemEntityDataMapper> dwProductItemEntityDataMapperProvider) {
    return new BasketRepository_Factory(databaseBasketDataStoreProvider, networkBasketDataStoreProvider, basketEntityDataMapperProvider, dwProductItemEntityDataMapperProvider);
  }

  public static BasketRepository newBasketRepository(
      DatabaseBasketDataStore databaseBasketDataStore, NetworkBasketDataStore networkBasketDataStore,
      BasketDataMapper basketEntityDataMapper,
      DWProductItemEntityDataMapper dwProductItemEntityDataMapper) {
    // Builds a repository directly from ready instances, with no providers involved.
    return new BasketRepository(databaseBasketDataStore, networkBasketDataStore, basketEntityDataMapper, dwProductItemEntityDataMapper);
  }
}
