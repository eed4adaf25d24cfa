/*
 * Builds ProductRepository for Dagger from five providers: the network and database data stores,
 * the single-product mapper, the search-view result mapper and the search result mapper. The
 * constructor and the static create only store the providers. Each get call resolves all five and
 * constructs a new repository, so the providers given decide whether repositories share stores or
 * mappers. newProductRepository constructs a repository straight from ready instances without
 * touching any provider.
 */
package fr.peldatec.app.data.product.repositories;

import dagger.internal.Factory;

import fr.peldatec.app.data.product.mappers.ProductEntityDataMapper;
import fr.peldatec.app.data.product.mappers.ProductSearchResultEntityDataMapper;
import fr.peldatec.app.data.product.mappers.ProductSearchViewResultEntityDataMapper;
import fr.peldatec.app.data.product.repositories.datasource.DatabaseProductDataStore;
import fr.peldatec.app.data.product.repositories.datasource.NetworkProductDataStore;

import javax.inject.Provider;

public final class ProductRepository_Factory implements Factory<ProductRepository> {
  /**
   * Provider of the store the repository tries first; its value becomes the repository's network
   * source.
   */
  private final Provider<NetworkProductDataStore> networkProductDataStoreProvider;

  /**
   * Provider of the database store, used for fallback reads and for saving results.
   */
  private final Provider<DatabaseProductDataStore> databaseProductDataStoreProvider;

  private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

  /**
   * Provider of the mapper the repository applies in searchProductsForSearchView.
   */
  private final Provider<ProductSearchViewResultEntityDataMapper> productSearchViewResultEntityDataMapperProvider;

  private final Provider<ProductSearchResultEntityDataMapper> productSearchResultEntityDataMapperProvider;

  public ProductRepository_Factory(
      Provider<NetworkProductDataStore> networkProductDataStoreProvider,
      Provider<DatabaseProductDataStore> databaseProductDataStoreProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
      Provider<ProductSearchViewResultEntityDataMapper> productSearchViewResultEntityDataMapperProvider,
      Provider<ProductSearchResultEntityDataMapper> productSearchResultEntityDataMapperProvider) {
    this.networkProductDataStoreProvider = networkProductDataStoreProvider;
    this.databaseProductDataStoreProvider = databaseProductDataStoreProvider;
    this.productEntityDataMapperProvider = productEntityDataMapperProvider;
    this.productSearchViewResultEntityDataMapperProvider = productSearchViewResultEntityDataMapperProvider;
    this.productSearchResultEntityDataMapperProvider = productSearchResultEntityDataMapperProvider;
  }

  /**
   * Resolves the providers in the order of ProductRepository's constructor parameters and caches
   * nothing, so two calls give two repositories.
   */
  @Override
  public ProductRepository get() {
    return new ProductRepository(networkProductDataStoreProvider.get(),
        databaseProductDataStoreProvider.get(), productEntityDataMapperProvider.get(),
        productSearchViewResultEntityDataMapperProvider.get(),
        productSearchResultEntityDataMapperProvider.get());
  }

  /**
   * Wraps the providers in a new factory; no store or mapper is created until get runs.
   */
  public static ProductRepository_Factory create(
      Provider<NetworkProductDataStore> networkProductDataStoreProvider,
      Provider<DatabaseProductDataStore> databaseProductDataStoreProvider,
      Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
      Provider<ProductSearchViewResultEntityDataMapper> productSearchViewResultEntityDataMapperProvider,
      Provider<ProductSearchResultEntityDataMapper> productSearchResultEntityDataMapperProvider) {
    return new ProductRepository_Factory(networkProductDataStoreProvider, databaseProductDataStoreProvider, productEntityDataMapperProvider, productSearchViewResultEntityDataMapperProvider, productSearchResultEntityDataMapperProvider);
  }

  /**
   * For callers that already hold the five dependencies; it calls the same constructor as get.
   */
  public static ProductRepository newProductRepository(
      NetworkProductDataStore networkProductDataStore,
      DatabaseProductDataStore databaseProductDataStore,
      ProductEntityDataMapper productEntityDataMapper,
      ProductSearchViewResultEntityDataMapper productSearchViewResultEntityDataMapper,
      ProductSearchResultEntityDataMapper productSearchResultEntityDataMapper) {
    return new ProductRepository(networkProductDataStore, databaseProductDataStore, productEntityDataMapper, productSearchViewResultEntityDataMapper, productSearchResultEntityDataMapper);
  }
}
