/*
 * Hands out ProductSearchHitEntityDataMapper instances; as the mapper needs no dependencies,
 * create returns one shared factory, while get and the static helper each build a new mapper.
 */
package fr.peldatec.app.data.product.mappers;

import dagger.internal.Factory;

public final class ProductSearchHitEntityDataMapper_Factory
    implements Factory<ProductSearchHitEntityDataMapper> {
  private static final ProductSearchHitEntityDataMapper_Factory INSTANCE =
      new ProductSearchHitEntityDataMapper_Factory();

  @Override
  public ProductSearchHitEntityDataMapper get() {
    return new ProductSearchHitEntityDataMapper();
  }

  public static ProductSearchHitEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ProductSearchHitEntityDataMapper newProductSearchHitEntityDataMapper() {
    return new ProductSearchHitEntityDataMapper();
  }
}
