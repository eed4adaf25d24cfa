/*
 * Builds ProductSearchViewResultEntityDataMapper instances for Dagger from providers of its three
 * nested mappers: refinement, sorting option and hit. The factory only holds the providers. Each
 * get call resolves all three and constructs a new mapper, so the providers passed to the
 * constructor or to the static create decide whether nested mappers are shared. The static
 * newProductSearchViewResultEntityDataMapper builds a mapper directly from existing instances.
 */
package fr.peldatec.app.data.product.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchViewResultEntityDataMapper_Factory
    implements Factory<ProductSearchViewResultEntityDataMapper> {
  /**
   * Provider of the first constructor argument; get calls it once for each mapper it builds.
   */
  private final Provider<ProductSearchRefinementEntityDataMapper> productSearchRefinementEntityDataMapperProvider;

  private final Provider<ProductSearchSortingOptionEntityDataMapper> productSearchSortingOptionEntityDataMapperProvider;

  private final Provider<ProductSearchHitEntityDataMapper> productSearchHitEntityDataMapperProvider;

  public ProductSearchViewResultEntityDataMapper_Factory(
      Provider<ProductSearchRefinementEntityDataMapper> productSearchRefinementEntityDataMapperProvider,
      Provider<ProductSearchSortingOptionEntityDataMapper> productSearchSortingOptionEntityDataMapperProvider,
      Provider<ProductSearchHitEntityDataMapper> productSearchHitEntityDataMapperProvider) {
    this.productSearchRefinementEntityDataMapperProvider = productSearchRefinementEntityDataMapperProvider;
    this.productSearchSortingOptionEntityDataMapperProvider = productSearchSortingOptionEntityDataMapperProvider;
    this.productSearchHitEntityDataMapperProvider = productSearchHitEntityDataMapperProvider;
  }

  /**
   * Nothing is cached here; two get calls give two distinct mappers, each holding whatever the
   * providers returned at that moment.
   */
  @Override
  public ProductSearchViewResultEntityDataMapper get() {
    return new ProductSearchViewResultEntityDataMapper(
        productSearchRefinementEntityDataMapperProvider.get(),
        productSearchSortingOptionEntityDataMapperProvider.get(),
        productSearchHitEntityDataMapperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static ProductSearchViewResultEntityDataMapper_Factory create(
      Provider<ProductSearchRefinementEntityDataMapper> productSearchRefinementEntityDataMapperProvider,
      Provider<ProductSearchSortingOptionEntityDataMapper> productSearchSortingOptionEntityDataMapperProvider,
      Provider<ProductSearchHitEntityDataMapper> productSearchHitEntityDataMapperProvider) {
    return new ProductSearchViewResultEntityDataMapper_Factory(productSearchRefinementEntityDataMapperProvider, productSearchSortingOptionEntityDataMapperProvider, productSearchHitEntityDataMapperProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three mappers.
   */
  public static ProductSearchViewResultEntityDataMapper newProductSearchViewResultEntityDataMapper(
      ProductSearchRefinementEntityDataMapper productSearchRefinementEntityDataMapper, ProductSearchSortingOptionEntityDataMapper productSearchSortingOptionEntityDataMapper, ProductSearchHitEntityDataMapper productSearchHitEntityDataMapper) {
    return new ProductSearchViewResultEntityDataMapper(productSearchRefinementEntityDataMapper, productSearchSortingOptionEntityDataMapper, productSearchHitEntityDataMapper);
  }
}
