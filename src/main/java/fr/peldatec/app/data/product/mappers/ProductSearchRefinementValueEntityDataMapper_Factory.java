/*
 * Supplies ProductSearchRefinementValueEntityDataMapper instances; with nothing to resolve, create
 * always returns the same shared factory, while get and the static helper each construct a fresh
 * mapper.
 */
package fr.peldatec.app.data.product.mappers;

import dagger.internal.Factory;

public final class ProductSearchRefinementValueEntityDataMapper_Factory
    implements Factory<ProductSearchRefinementValueEntityDataMapper> {
  private static final ProductSearchRefinementValueEntityDataMapper_Factory INSTANCE =
      new ProductSearchRefinementValueEntityDataMapper_Factory();

  @Override
  public ProductSearchRefinementValueEntityDataMapper get() {
    return new ProductSearchRefinementValueEntityDataMapper();
  }

  public static ProductSearchRefinementValueEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ProductSearchRefinementValueEntityDataMapper newProductSearchRefinementValueEntityDataMapper() {
    return new ProductSearchRefinementValueEntityDataMapper();
  }
}
