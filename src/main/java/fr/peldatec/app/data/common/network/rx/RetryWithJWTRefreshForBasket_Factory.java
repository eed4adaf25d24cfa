/*
 * Supplies RetryWithJWTRefreshForBasket instances for Dagger injection from a
 * DatabaseBasketDataStore provider. get() fetches the store and builds a new handler on every
 * call, so each one starts with no RestAPI, basket id or retry count until setParameters is used.
 * create wraps a provider in the factory, and the static builder skips the provider entirely.
 */
package fr.peldatec.app.data.common.network.rx;

import dagger.internal.Factory;

import fr.peldatec.app.data.basket.repositories.datasource.DatabaseBasketDataStore;

import javax.inject.Provider;

public final class RetryWithJWTRefreshForBasket_Factory implements Factory<RetryWithJWTRefreshForBasket> {
  private final Provider<DatabaseBasketDataStore> databaseBasketDataStoreProvider;

  public RetryWithJWTRefreshForBasket_Factory(
      Provider<DatabaseBasketDataStore> databaseBasketDataStoreProvider) {
    this.databaseBasketDataStoreProvider = databaseBasketDataStoreProvider;
  }

  @Override
  public RetryWithJWTRefreshForBasket get() {
    return new RetryWithJWTRefreshForBasket(
        databaseBasketDataStoreProvider.get());
  }

  public static RetryWithJWTRefreshForBasket_Factory create(
      Provider<DatabaseBasketDataStore> databaseBasketDataStoreProvider) {
    return new RetryWithJWTRefreshForBasket_Factory(databaseBasketDataStoreProvider);
  }

  public static RetryWithJWTRefreshForBasket newRetryWithJWTRefreshForBasket(
      DatabaseBasketDataStore databaseBasketDataStore) {
    return new RetryWithJWTRefreshForBasket(databaseBasketDataStore);
  }
}
