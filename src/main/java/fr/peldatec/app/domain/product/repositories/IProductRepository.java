/*
 * Declares the product data operations that domain code depends on. They cover lookup by id or by
 * id list, images, recommendations, two search variants and a stock-alert mail request. Each
 * result comes back as an RxJava 1 Observable, so callers choose when to subscribe and on which
 * scheduler.
 */
package fr.peldatec.app.domain.product.repositories;

import fr.peldatec.app.data.demandware.entities.DWSpecificAlertStockRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificAlertStockResultEntity;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.ProductSearchResult;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface IProductRepository {

  Observable<Product> getProductById(String productId, String type,
      List<String> expand, List<String> select);

  Observable<Product> getProductImages(String productId, String type,
      boolean detail, List<String> expand);

  Observable<List<Product>> getProducts(List<String> productIds, String type,
      List<String> expand, List<String> select);

  Observable<Product> getProductsRecommendations(String productId, int count);

  /**
   * expand is a single String here, unlike the List<String> that the lookup methods take.
   */
  Observable<ProductSearchResult> searchProducts(int start, String searchText, List<String> refine,
      String sort, Map<String, String> filters, String expand, int count);

  /**
   * Takes exactly the same parameter list as searchProducts, so swapping one call for the other
   * needs no argument changes.
   */
  Observable<ProductSearchResult> searchProductsForSearchView(int start, String searchText, List<String> refine,
      String sort, Map<String, String> filters, String expand, int count);

  Observable<List<Product>> specificProductRecommendation(String type, int count);

  /**
   * Takes and returns the DW entity types directly rather than domain models.
   */
  Observable<DWSpecificAlertStockResultEntity> specificSendAlertStockMail(DWSpecificAlertStockRequestEntity
                                                                              dwSpecificAlertStockRequestEntity);
}
