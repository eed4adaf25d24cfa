/*
 * Builds ProductSearchResultEntityDataMapper instances for Dagger from three providers, one for
 * each nested mapper the result mapper needs. The constructor, or the static create, only stores
 * the providers. Each get call then asks every provider for an instance and passes them to a new
 * mapper, so get returns a fresh mapper each time. Whether the nested mappers are shared depends
 * on the providers handed in. newProductSearchResultEntityDataMapper skips the providers and
 * builds a mapper from instances the caller already has.
 */
package fr.peldatec.app.data.product.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSearchResultEntityDataMapper_Factory
    implements Factory<ProductSearchResultEntityDataMapper> {
  /**
   * Supplies the refinement mapper, which get passes as the first argument of the result mapper's
   * constructor.
   */
  private final Provider<ProductSearchRefinementEntityDataMapper> productSearchRefinementEntityDataMapperProvider;

  private final Provider<ProductSearchSortingOptionEntityDataMapper> productSearchSortingOptionEntityDataMapperProvider;

  private final Provider<ProductSearchHitEntityDataMapper> productSearchHitEntityDataMapperProvider;

  public ProductSearchResultEntityDataMapper_Factory(
      Provider<ProductSearchRefinementEntityDataMapper> productSearchRefinementEntityDataMapperProvider,
      Provider<ProductSearchSortingOptionEntityDataMapper> productSearchSortingOptionEntityDataMapperProvider,
      Provider<ProductSearchHitEntityDataMapper> productSearchHitEntityDataMapperProvider) {
    this.productSearchRefinementEntityDataMapperProvider = productSearchRefinementEntityDataMapperProvider;
    this.productSearchSortingOptionEntityDataMapperProvider = productSearchSortingOptionEntityDataMapperProvider;
    this.productSearchHitEntityDataMapperProvider = productSearchHitEntityDataMapperProvider;
  }

  /**
   * Resolves the providers again on every call and caches nothing here, so two calls give two
   * distinct mappers.
   */
  @Override
  public ProductSearchResultEntityDataMapper get() {
    return new ProductSearchResultEntityDataMapper(
        productSearchRefinementEntityDataMapperProvider.get(),
        productSearchSortingOptionEntityDataMapperProvider.get(),
        productSearchHitEntityDataMapperProvider.get());
  }

  /**
   * Static entry that wraps the three providers in a new factory; it does not call get, so no
   * mapper is built until get runs.
   */
  public static ProductSearchResultEntityDataMapper_Factory create(
      Provider<ProductSearchRefinementEntityDataMapper> productSearchRefinementEntityDataMapperProvider,
      Provider<ProductSearchSortingOptionEntityDataMapper> productSearchSortingOptionEntityDataMapperProvider,
      Provider<ProductSearchHitEntityDataMapper> productSearchHitEntityDataMapperProvider) {
    return new ProductSearchResultEntityDataMapper_Factory(productSearchRefinementEntityDataMapperProvider, productSearchSortingOptionEntityDataMapperProvider, productSearchHitEntityDataMapperProvider);
  }

  /**
   * Builds a mapper straight from the given instances without any provider, for callers that
   * already hold the dependencies.
   */
  public static ProductSearchResultEntityDataMapper newProductSearchResultEntityDataMapper(
      ProductSearchRefinementEntityDataMapper productSearchRefinementEntityDataMapper, ProductSearchSortingOptionEntityDataMapper productSearchSortingOptionEntityDataMapper, ProductSearchHitEntityDataMapper productSearchHitEntityDataMapper) {
    return new ProductSearchResultEntityDataMapper(productSearchRefinementEntityDataMapper, productSearchSortingOptionEntityDataMapper, productSearchHitEntityDataMapper);
  }
}
