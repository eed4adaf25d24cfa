/*
 * Supplies ProductSearchRefinementEntityDataMapper instances for injection, drawing the refinement
 * value mapper from a stored provider when get is called rather than when the factory is built.
 */
package fr.peldatec.app.data.product.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchRefinementEntityDataMapper_Factory
    implements Factory<ProductSearchRefinementEntityDataMapper> {
  /**
   * Kept as a Provider so the dependency is fetched on each get call instead of being captured
   * once at construction.
   */
  private final Provider<ProductSearchRefinementValueEntityDataMapper>
      dwProductSearchRefinementValueDataMapperProvider;

  public ProductSearchRefinementEntityDataMapper_Factory(
      Provider<ProductSearchRefinementValueEntityDataMapper>
          dwProductSearchRefinementValueDataMapperProvider) {
    this.dwProductSearchRefinementValueDataMapperProvider =
        dwProductSearchRefinementValueDataMapperProvider;
  }

  @Override
  public ProductSearchRefinementEntityDataMapper get() {
    // Each call builds a new refinement mapper around whatever the provider returns at that
    // moment.
    return new ProductSearchRefinementEntityDataMapper(
        dwProductSearchRefinementValueDataMapperProvider.get());
  }

  public static ProductSearchRefinementEntityDataMapper_Factory create(
      Provider<ProductSearchRefinementValueEntityDataMapper>
          dwProductSearchRefinementValueDataMapperProvider) {
    return new ProductSearchRefinementEntityDataMapper_Factory(
        dwProductSearchRefinementValueDataMapperProvider);
  }

  /**
   * Skips the provider for callers that already hold a value mapper.
   */
  public static ProductSearchRefinementEntityDataMapper newProductSearchRefinementEntityDataMapper(
      ProductSearchRefinementValueEntityDataMapper dwProductSearchRefinementValueDataMapper) {
    return new ProductSearchRefinementEntityDataMapper(dwProductSearchRefinementValueDataMapper);
  }
}
