package fr.peldatec.app.data.product.repositories.datasource;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.demandware.entities.DWProductEntity;
import fr.peldatec.app.data.demandware.entities.DWProductResultEntity;
import fr.peldatec.app.data.demandware.entities.DWProductSearchResultEntity;
import fr.peldatec.app.data.demandware.entities.DWProductSearchViewResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificAlertStockRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificAlertStockResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificProductRecommendationEntity;
import fr.peldatec.app.data.product.mappers.ProductEntityDataMapper;
import fr.peldatec.app.domain.product.models.Product;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

/**
 * Network Product's data store.
 * Handle all product calls from network.
 */
@Singleton
public class NetworkProductDataStore {
    /**
     * This store only issues requests. None of its methods read or write the blob cache.
     */
    private final RestAPI mRestAPI;
    private ProductEntityDataMapper mProductEntityDataMapper;

    /**
     * Construct a {@link NetworkProductDataStore} based on rest API and product data mapper.
     *
     * @param productEntityDataMapper {@link ProductEntityDataMapper} data mapper
     * @param rest                    {@link RestAPI}.
     */
    @Inject
    public NetworkProductDataStore(RestAPI rest, ProductEntityDataMapper productEntityDataMapper) {
        this.mRestAPI = rest;
        this.mProductEntityDataMapper = productEntityDataMapper;
    }

    /**
     * Get Product detail by id.
     *
     * @param productId Specifies the Product ID.
     * @param type_id   Specifies the Product Type ID.
     * @param expand    Specifies the Product Expand parameters.
     * @param currency  Specifies the Product Currency parameter.
     * @return The observable for {@link DWProductEntity}.
     */
    public Observable<DWProductEntity> getProductById(String productId,
                                                      String type_id,
                                                      List<String> expand,
                                                      List<String> currency) {

        // Arguments are passed straight through, nulls included.
        return this.mRestAPI.getDWProductById(productId, type_id, expand, currency);
    }

    /**
     * Get products.
     *
     * @param ids      Specifies the Product Ids.
     * @param type_id  Specifies the Product Type ID.
     * @param expand   Specifies the Product Expand parameters.
     * @param currency Specifies the Product Currency parameter.
     * @return The observable {@link DWProductResultEntity}.
     */
    public Observable<DWProductResultEntity> getProducts(List<String> ids,
                                                         String type_id,
                                                         List<String> expand,
                                                         List<String> currency) {

        return this.mRestAPI.getDWProducts(ids, type_id, expand, currency);
    }

    /**
     * Search products from search criteria
     *
     * @param count      Specifies The number of products to retrieve
     * @param query      Specifies The products search query
     * @param refinement Specifies The search request refinement filters
     * @param sort       Specifies The products sort option
     * @param expand     Specifies The products expand parameters
     * @param filter     Specifies The products filter parameters
     * @param start      Specifies The start of the count window of products to be returned
     * @return The observable for {@link DWProductSearchResultEntity}
     */
    public Observable<DWProductSearchResultEntity> searchProducts(int count,
                                                                  String query,
                                                                  List<String> refinement,
                                                                  String sort,
                                                                  Map<String, String> expand,
                                                                  String filter,
                                                                  int start) {

        return this.mRestAPI.getDWSearchProducts(count, query, refinement, sort, expand, filter, start);
    }

    /**
     * Search view products from search criteria
     *
     * @param count      Specifies The number of products to retrieve
     * @param query      Specifies The products search query
     * @param refinement Specifies The search request refinement filters
     * @param sort       Specifies The products sort option
     * @param expand     Specifies The products expand parameters
     * @param filter     Specifies The products filter parameters
     * @param start      Specifies The start of the count window of products to be returned
     * @return The observable for {@link DWProductSearchViewResultEntity}
     */
    public Observable<DWProductSearchViewResultEntity> searchViewProducts(int count,
                                                                          String query,
                                                                          List<String> refinement,
                                                                          String sort,
                                                                          Map<String, String> expand,
                                                                          String filter,
                                                                          int start) {

        return this.mRestAPI.getDWSearchViewProducts(count, query, refinement, sort, expand, filter, start);
    }

    /**
     * Get products recommendations by id.
     *
     * @param productId The product id.
     * @param number    The number of recommendation products
     * @return The observable for {@link Product}.
     */
    public Observable<Product> getProductRecommendations(String productId, int number) {

        // Each emitted entity is mapped to the domain Product. The cast throws ClassCastException
        // if the mapper returns another type.
        return mRestAPI.getDWProductRecommendations(productId, number)
                .map(new Func1<DWProductEntity, Product>() {
                    @Override
                    public Product call(DWProductEntity productEntity) {
                        return mProductEntityDataMapper.transform(productEntity);
                    }
                });

    }

    /**
     * Get products images by id.
     *
     * @param productId  The product id.
     * @param color      The product color name.
     * @param allImages  Whether all images are requested.
     * @param imageSizes The product image sizes.
     * @return The observable for {@link Product}.
     */
    public Observable<Product> getProductImages(String productId,
                                                String color,
                                                boolean allImages,
                                                List<String> imageSizes) {

        // Same mapping as getProductRecommendations, applied to the image response.
        return mRestAPI.getDWProductImages(productId, color, allImages, imageSizes)
                .map(new Func1<DWProductEntity, Product>() {
                    @Override
                    public Product call(DWProductEntity productEntity) {
                        return mProductEntityDataMapper.transform(productEntity);
                    }
                });

    }

    /**
     * Specific product Get product recommendation entity by product id and size.
     *
     * @param productId The product id
     * @param size      The recommendation list size
     * @return The observable for {@link DWProductResultEntity}.
     */
    public Observable<DWProductResultEntity> specificProductRecommendation(String productId, int size) {
        // Two requests run in sequence: the recommendation call yields product ids, then flatMap
        // fetches those products through getProducts.
        return mRestAPI.specificProductRecommendation(productId, size)
                .flatMap(new Func1<DWSpecificProductRecommendationEntity, Observable<DWProductResultEntity>>() {
                    @Override
                    public Observable<DWProductResultEntity> call(DWSpecificProductRecommendationEntity recommendationEntity) {
                        List<String> listProductId = recommendationEntity.getRecommendations();
                        // A null or empty id list skips the second request and emits an empty
                        // result, so subscribers still get one item per recommendation response.
                        if (listProductId != null && !listProductId.isEmpty()) {
                            // Fixed expand set for recommended products. Type and currency are
                            // sent as null.
                            List<String> expand = Arrays.asList("availability", "images", "prices", "promotions", "variations");
                            return getProducts(listProductId, null, expand, null);
                        } else
                            return Observable.just(new DWProductResultEntity());
                    }
                });
    }

    /**
     * Specific send stock alert mail.
     *
     * @param stockRequestEntity The body content request.
     * @return The observable for {@link DWSpecificAlertStockResultEntity}.
     */
    public Observable<DWSpecificAlertStockResultEntity> specificSendAlertStockMail(DWSpecificAlertStockRequestEntity stockRequestEntity) {

        return this.mRestAPI.specificSendAlertStockMail(stockRequestEntity);

    }
}
