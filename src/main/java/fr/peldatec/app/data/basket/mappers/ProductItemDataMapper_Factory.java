/*
 * Dagger Factory for the stateless ProductItemDataMapper. create returns one shared factory, and
 * get builds a new mapper on each call.
 */
package fr.peldatec.app.data.basket.mappers;

import dagger.internal.Factory;

public final class ProductItemDataMapper_Factory implements Factory<ProductItemDataMapper> {
  private static final ProductItemDataMapper_Factory INSTANCE = new ProductItemDataMapper_Factory();

  @Override
  public ProductItemDataMapper get() {
    return new ProductItemDataMapper();
  }

  public static ProductItemDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ProductItemDataMapper newProductItemDataMapper() {
    return new ProductItemDataMapper();
  }
}
