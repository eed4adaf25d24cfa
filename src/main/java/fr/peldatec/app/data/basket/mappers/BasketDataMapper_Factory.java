/*
 * Dagger Factory that builds a BasketDataMapper, taking its ProductItemDataMapper from the
 * provider it was created with.
 */
package fr.peldatec.app.data.basket.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketDataMapper_Factory implements Factory<BasketDataMapper> {
  private final Provider<ProductItemDataMapper> dwProductItemDataMapperProvider;

  public BasketDataMapper_Factory(
      Provider<ProductItemDataMapper> dwProductItemDataMapperProvider) {
    this.dwProductItemDataMapperProvider = dwProductItemDataMapperProvider;
  }

  @Override
  public BasketDataMapper get() {
    // A new mapper is built on every call, with whatever the provider returns at that moment.
    return new BasketDataMapper(dwProductItemDataMapperProvider.get());
  }

  public static BasketDataMapper_Factory create(
      Provider<ProductItemDataMapper> dwProductItemDataMapperProvider) {
    return new BasketDataMapper_Factory(dwProductItemDataMapperProvider);
  }

  /**
   * Builds a mapper directly from an instance that is already available, with no provider
   * involved.
   */
  public static BasketDataMapper newBasketDataMapper(ProductItemDataMapper dwProductItemDataMapper) {
    return new BasketDataMapper(dwProductItemDataMapper);
  }
}
