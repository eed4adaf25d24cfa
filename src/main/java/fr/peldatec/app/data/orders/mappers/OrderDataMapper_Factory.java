/*
 * Supplies OrderDataMapper instances to Dagger, drawing a ProductItemDataMapper from its provider
 * each time one is built.
 */
package fr.peldatec.app.data.orders.mappers;

import dagger.internal.Factory;

import fr.peldatec.app.data.basket.mappers.ProductItemDataMapper;

import javax.inject.Provider;

public final class OrderDataMapper_Factory implements Factory<OrderDataMapper> {
  private final Provider<ProductItemDataMapper> dwProductItemDataMapperProvider;

  public OrderDataMapper_Factory(
      Provider<ProductItemDataMapper> dwProductItemDataMapperProvider) {
    this.dwProductItemDataMapperProvider = dwProductItemDataMapperProvider;
  }

  @Override
  public OrderDataMapper get() {
    // A new OrderDataMapper is built on every get call; the factory keeps no instance of its own.
    return new OrderDataMapper(dwProductItemDataMapperProvider.get());
  }

  public static OrderDataMapper_Factory create(
      Provider<ProductItemDataMapper> dwProductItemDataMapperProvider) {
    return new OrderDataMapper_Factory(dwProductItemDataMapperProvider);
  }

  /**
   * Builds the mapper directly from a ProductItemDataMapper the caller already has, skipping the
   * provider.
   */
  public static OrderDataMapper newOrderDataMapper(
      ProductItemDataMapper dwProductItemDataMapper) {
    return new OrderDataMapper(dwProductItemDataMapper);
  }
}
