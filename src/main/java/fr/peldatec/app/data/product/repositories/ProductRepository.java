/*
 * Serves product data to the domain layer by asking the network data store first and falling back
 * to the database data store when the network call fails. For single products, product lists and
 * both kinds of search, the fallback entity is dropped when the device is online and the cache
 * entry has expired. Any non-null entity that reaches the stream is written back to the database,
 * and the entity is then mapped to a domain model. Recommendations, images, the specific
 * recommendation request and the stock alert mail go to the network only, with no cache and no
 * fallback. All four cached flows share one expiry check: creation time plus time to live,
 * compared with the current clock.
 */
package fr.peldatec.app.data.product.repositories;

import fr.peldatec.app.data.demandware.entities.DWProductEntity;
import fr.peldatec.app.data.demandware.entities.DWProductResultEntity;
import fr.peldatec.app.data.demandware.entities.DWProductSearchResultEntity;
import fr.peldatec.app.data.demandware.entities.DWProductSearchViewResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificAlertStockRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificAlertStockResultEntity;
import fr.peldatec.app.data.product.mappers.ProductEntityDataMapper;
import fr.peldatec.app.data.product.mappers.ProductSearchResultEntityDataMapper;
import fr.peldatec.app.data.product.mappers.ProductSearchViewResultEntityDataMapper;
import fr.peldatec.app.data.product.repositories.datasource.DatabaseProductDataStore;
import fr.peldatec.app.data.product.repositories.datasource.NetworkProductDataStore;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.ProductSearchResult;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ProductRepository implements IProductRepository {

  /**
   * The source tried first; its errors trigger the database fallback in the cached methods and
   * reach subscribers unchanged in the network-only ones.
   */
  private final NetworkProductDataStore mNetworkProductDataStore;
  /**
   * Read when the network fails and written after every emission, receiving the same request
   * arguments for both the read and the write.
   */
  private final DatabaseProductDataStore mDatabaseProductDataStore;
  private final ProductEntityDataMapper mProductEntityDataMapper;
  private final ProductSearchViewResultEntityDataMapper mProductSearchViewResultEntityDataMapper;
  private final ProductSearchResultEntityDataMapper mProductSearchResultEntityDataMapper;

  @Inject public ProductRepository(NetworkProductDataStore networkProductDataStore,
      DatabaseProductDataStore databaseProductDataStore,
      ProductEntityDataMapper productEntityDataMapper,
      ProductSearchViewResultEntityDataMapper productSearchViewResultEntityDataMapper,
      ProductSearchResultEntityDataMapper productSearchResultEntityDataMapper) {
    mNetworkProductDataStore = networkProductDataStore;
    mDatabaseProductDataStore = databaseProductDataStore;
    mProductEntityDataMapper = productEntityDataMapper;
    mProductSearchViewResultEntityDataMapper = productSearchViewResultEntityDataMapper;
    mProductSearchResultEntityDataMapper = productSearchResultEntityDataMapper;
  }

  @Override
  public Observable<Product> getProductById(final String productId, final String currencyCode,
      final List<String> expandList, final List<String> inventoryIdList) {

    // onErrorReturn replaces any network error with a single fallback value and then completes, so
    // subscribers never see the error itself; that value may be null, which the later steps must
    // handle.
    return mNetworkProductDataStore.getProductById(productId, currencyCode, expandList,
        inventoryIdList).onErrorReturn(new Func1<Throwable, DWProductEntity>() {
      @Override
      public DWProductEntity call(Throwable throwable) {
        // The database lookup runs synchronously inside the error handler, on whatever thread
        // delivered the network error.
        DWProductEntity dwProductEntity =
            mDatabaseProductDataStore.getProductById(productId, currencyCode, expandList,
                inventoryIdList);

        if (dwProductEntity == null) {
          return null;
        }

        // Offline, a stale cache entry is still returned rather than nothing; expiry is enforced
        // only when connected, e.g. an entry created at 1000 with a time to live of 500 is
        // rejected from time 1500 onwards, since 1000 + 500 <= 1500.
        if (NetworkConnectivity.isConnected(PeldatecApplication.getApplication())) {
          if (dwProductEntity.getCacheCreationDate() + dwProductEntity.getTimeToLive() <= Calendar
              .getInstance()
              .getTimeInMillis()) {
            return null;
          }
        }

        return dwProductEntity;
      }
    }).doOnNext(new Action1<DWProductEntity>() {
      // Runs for network results and for database fallbacks alike, so an entity read from the
      // cache is saved back under the same arguments.
      @Override public void call(DWProductEntity productEntity) {
        if (productEntity != null) {
          mDatabaseProductDataStore.saveGetProduct(productEntity, productId, currencyCode,
              expandList, inventoryIdList);
        }
      }
    }).map(new Func1<DWProductEntity, Product>() {
      @Override public Product call(DWProductEntity productEntity) {
        // A null entity, from a cache miss or an expired entry, becomes an empty Product, so a
        // failure with no usable cache reaches subscribers as an empty Product rather than as an
        // error.
        if (productEntity == null) {
          return new Product();
        } else {
          return mProductEntityDataMapper.transform(productEntity);
        }
      }
    });
  }

  @Override public Observable<List<Product>> getProducts(final List<String> productIdList,
      final String currencyCode, final List<String> expandList, final List<String> inventoryIdList) {

    // Follows the same network-then-database pattern as getProductById, with the whole id list
    // plus the currency, expand and inventory arguments passed to both stores.
    return mNetworkProductDataStore.getProducts(productIdList, currencyCode, expandList,
        inventoryIdList).onErrorReturn(new Func1<Throwable, DWProductResultEntity>() {
      @Override
      public DWProductResultEntity call(Throwable throwable) {
        DWProductResultEntity dwProductResultEntity =
            mDatabaseProductDataStore.getProducts(productIdList, currencyCode, expandList,
                inventoryIdList);

        if (dwProductResultEntity == null) {
          return null;
        }

        // Same expiry rule as for single products: enforced only while connected.
        if (NetworkConnectivity.isConnected(PeldatecApplication.getApplication())) {
          if (dwProductResultEntity.getCacheCreationDate() + dwProductResultEntity.getTimeToLive()
              <= Calendar.getInstance().getTimeInMillis()) {
            return null;
          }
        }

        return dwProductResultEntity;
      }
    }).doOnNext(new Action1<DWProductResultEntity>() {
      @Override public void call(DWProductResultEntity productEntityList) {
        if (productEntityList != null) {
          mDatabaseProductDataStore.saveGetProducts(productEntityList, productIdList, currencyCode,
              expandList, inventoryIdList);
        }
      }
    }).map(new Func1<DWProductResultEntity, List<Product>>() {
      @Override public List<Product> call(DWProductResultEntity dwProductResultEntity) {
        // A null or empty id list, or a null entity from the fallback, gives an empty list.
        // Otherwise the entity's data list is mapped.
        if (productIdList == null || productIdList.size() == 0 || dwProductResultEntity == null) {
          return new ArrayList<>();
        }
        return mProductEntityDataMapper.transform(dwProductResultEntity.getData());
      }
    });
  }

  @Override public Observable<ProductSearchResult> searchProducts(final int count,
      final String currencyCode, final List<String> expandList, final String query,
      final Map<String, String> refineMap, final String sort, final int start) {

    // The database read and the save receive the same seven arguments as the network call.
    return mNetworkProductDataStore.searchProducts(count, currencyCode, expandList, query,
        refineMap, sort, start).onErrorReturn(new Func1<Throwable, DWProductSearchResultEntity>() {
      @Override public DWProductSearchResultEntity call(Throwable throwable) {
        DWProductSearchResultEntity dwProductSearchResultEntity =
            mDatabaseProductDataStore.searchProducts(count, currencyCode, expandList, query,
                refineMap, sort, start);
        // A null from here passes through doOnNext, which skips the save, and reaches the mapper
        // at the end unchanged.
        if (dwProductSearchResultEntity == null) return null;
        if (NetworkConnectivity.isConnected(PeldatecApplication.getApplication())) {
          if (dwProductSearchResultEntity.getCacheCreationDate() + dwProductSearchResultEntity
              .getTimeToLive() <= Calendar.getInstance().getTimeInMillis()) {
            return null;
          }
        }

        return dwProductSearchResultEntity;
      }
    }).doOnNext(new Action1<DWProductSearchResultEntity>() {
      @Override public void call(DWProductSearchResultEntity dwProductSearchResultEntity) {
        if (dwProductSearchResultEntity != null) {
          mDatabaseProductDataStore.saveSearchProducts(dwProductSearchResultEntity, count,
              currencyCode, expandList, query, refineMap, sort, start);
        }
      }
    }).map(new Func1<DWProductSearchResultEntity, ProductSearchResult>() {
      @Override public ProductSearchResult call(
          DWProductSearchResultEntity dwProductSearchResultEntity) {
        return mProductSearchResultEntityDataMapper.transform(dwProductSearchResultEntity);
      }
    });
  }

  @Override
  public Observable<ProductSearchResult> searchProductsForSearchView(final int count,
      final String currencyCode, final List<String> expandList, final String query,
      final Map<String, String> refineMap, final String sort, final int start) {

    // The network returns view entities, but the database reads and saves plain search result
    // entities through the same searchProducts and saveSearchProducts calls used by
    // searchProducts, so a result stored by either search method can serve the other's fallback
    // when the arguments match.
    return mNetworkProductDataStore.searchViewProducts(count, currencyCode, expandList, query,
        refineMap, sort, start)
        .onErrorReturn(new Func1<Throwable, DWProductSearchViewResultEntity>() {
          @Override public DWProductSearchViewResultEntity call(Throwable throwable) {
            DWProductSearchResultEntity dwProductSearchResultEntity =
                mDatabaseProductDataStore.searchProducts(count, currencyCode, expandList, query,
                    refineMap, sort, start);
            if (dwProductSearchResultEntity == null) return null;
            if (NetworkConnectivity.isConnected(PeldatecApplication.getApplication())) {
              if (dwProductSearchResultEntity.getCacheCreationDate()
                  + dwProductSearchResultEntity.getTimeToLive() <= Calendar.getInstance()
                  .getTimeInMillis()) {
                return null;
              }
            }

            // Wraps the cached search result in a view entity so the fallback value matches the
            // stream's type and goes through the same view mapper as a network result.
            return new DWProductSearchViewResultEntity(dwProductSearchResultEntity);
          }
        })
        .doOnNext(new Action1<DWProductSearchViewResultEntity>() {
          @Override public void call(
              DWProductSearchViewResultEntity dwProductSearchViewResultEntity) {
            if (dwProductSearchViewResultEntity != null) {
              // Converts back to a search result entity before saving, since saveSearchProducts
              // takes that type; this keeps one stored format for both search methods.
              mDatabaseProductDataStore.saveSearchProducts(
                  new DWProductSearchResultEntity(dwProductSearchViewResultEntity), count,
                  currencyCode, expandList, query, refineMap, sort, start);
            }
          }
        })
        .map(new Func1<DWProductSearchViewResultEntity, ProductSearchResult>() {
          @Override public ProductSearchResult call(
              DWProductSearchViewResultEntity dwProductSearchViewResultEntity) {
            return mProductSearchViewResultEntityDataMapper.transform(
                dwProductSearchViewResultEntity);
          }
        });
  }

  /**
   * Network only: no database fallback, no save and no mapping, so network errors reach the
   * subscriber unchanged.
   */
  @Override
  public Observable<Product> getProductsRecommendations(String productId, int nbOfProducts) {
    return mNetworkProductDataStore.getProductRecommendations(productId, nbOfProducts);
  }

  /**
   * Also a direct pass-through to the network store.
   */
  @Override public Observable<Product> getProductImages(String productId, String multiSKU,
      boolean withDetails, List<String> types) {

    return mNetworkProductDataStore.getProductImages(productId, multiSKU, withDetails, types);
  }

  @Override
  public Observable<List<Product>> specificProductRecommendation(String requestBody, int count) {
    // Maps the response's data list to products; there is no onErrorReturn here, so a failed
    // request reaches subscribers as an error rather than as an empty list.
    return mNetworkProductDataStore.specificProductRecommendation(requestBody, count)
        .map(new Func1<DWProductResultEntity, List<Product>>() {
          @Override public List<Product> call(DWProductResultEntity dwProductResultEntity) {
            return mProductEntityDataMapper.transform(dwProductResultEntity.getData());
          }
        });
  }

  /**
   * Returns the network store's result entity as it is, without mapping it to a domain model.
   */
  @Override public Observable<DWSpecificAlertStockResultEntity> specificSendAlertStockMail(
      DWSpecificAlertStockRequestEntity dwSpecificAlertStockRequestEntity) {

    return mNetworkProductDataStore.specificSendAlertStockMail(dwSpecificAlertStockRequestEntity);
  }
}
