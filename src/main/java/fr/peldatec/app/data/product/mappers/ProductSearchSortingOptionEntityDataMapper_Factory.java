/*
 * Supplies ProductSearchSortingOptionEntityDataMapper instances to Dagger; the mapper takes no
 * dependencies, so one stateless factory serves all callers.
 */
package fr.peldatec.app.data.product.mappers;

import dagger.internal.Factory;

public final class ProductSearchSortingOptionEntityDataMapper_Factory
    implements Factory<ProductSearchSortingOptionEntityDataMapper> {
  /**
   * The single shared factory that create hands out; it holds no state, yet get still builds a new
   * mapper on each call.
   */
  private static final ProductSearchSortingOptionEntityDataMapper_Factory INSTANCE = new ProductSearchSortingOptionEntityDataMapper_Factory();

  @Override
  public ProductSearchSortingOptionEntityDataMapper get() {
    return new ProductSearchSortingOptionEntityDataMapper();
  }

  public static ProductSearchSortingOptionEntityDataMapper_Factory create() {
    return INSTANCE;
  }

  public static ProductSearchSortingOptionEntityDataMapper newProductSearchSortingOptionEntityDataMapper() {
    return new ProductSearchSortingOptionEntityDataMapper();
  }
}
