/*
 * Retrofit declaration of product lookups: one product or several by identifier, plus GET calls on
 * sub-paths of a single product, each returning an RxJava Observable of the parsed body. Every
 * sub-path call except shipping methods is parsed into the same product entity as the full product
 * call, so callers read one response shape whichever sub-resource they asked for. Null String
 * query arguments are left out of the URL, while primitive arguments are always sent.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWProductEntity;
import fr.peldatec.app.data.demandware.entities.DWProductResultEntity;
import fr.peldatec.app.data.demandware.entities.DWShippingMethodResultEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DWProductsAPI {
    String API_PATH = "shop/v17_8/products";

    /**
     * The id fills the segment after products, e.g. "123" gives products/123; all_images is a
     * primitive boolean, so it is always sent as true or false, never omitted.
     */
    @GET(API_PATH + "/{id}")
    Observable<DWProductEntity> getProductsByID(@Path("id") String id,
                                                @Query("expand") String expand,
                                                @Query("inventory_ids") String inventory_ids,
                                                @Query("currency") String currency,
                                                @Query("locale") String locale,
                                                @Query("all_images") boolean all_images);

    @GET(API_PATH + "/{id}/availability")
    Observable<DWProductEntity> getProductsByIDAvailability(@Path("id") String id,
                                                @Query("inventory_ids") String inventory_ids,
                                                @Query("locale") String locale);

    /**
     * The view_type list expands to one parameter per element, e.g. ["large","small"] gives
     * view_type=large&view_type=small; a null list adds none.
     */
    @GET(API_PATH + "/{id}/images")
    Observable<DWProductEntity> getProductsByIDImages(@Path("id") String id,
                                               @Query("view_type") List<String> view_type,
                                               @Query("all_images") boolean all_images,
                                               @Query("variation_attribute") String variation_attribute,
                                               @Query("locale") String locale);

    @GET(API_PATH + "/{id}/links")
    Observable<DWProductEntity> getProductsByIDLinks(@Path("id") String id,
                                               @Query("type") String type,
                                               @Query("direction") String direction,
                                               @Query("locale") String locale);

    @GET(API_PATH + "/{id}/options")
    Observable<DWProductEntity> getProductsByIDOptions(@Path("id") String id,
                                               @Query("locale") String locale);

    @GET(API_PATH + "/{id}/prices")
    Observable<DWProductEntity> getProductsByIDPrices(@Path("id") String id,
                                               @Query("locale") String locale);

    @GET(API_PATH + "/{id}/promotions")
    Observable<DWProductEntity> getProductsByIDPromotions(@Path("id") String id,
                                               @Query("currency") String currency,
                                               @Query("locale") String locale);

    /**
     * recommendation_type is an int, so it is always sent, 0 included.
     */
    @GET(API_PATH + "/{id}/recommendations")
    Observable<DWProductEntity> getProductsByIDRecommendations(@Path("id") String id,
                                               @Query("recommendation_type") int recommendation_type,
                                               @Query("locale") String locale);

    @GET(API_PATH + "/{id}/set_products")
    Observable<DWProductEntity> getProductsByIDSetProducts(@Path("id") String id,
                                               @Query("locale") String locale);

    /**
     * The only call here with no query parameters, and the only sub-path parsed into a shipping
     * method result instead of a product entity.
     */
    @GET(API_PATH + "/{id}/shipping_methods")
    Observable<DWShippingMethodResultEntity> getProductsByIDShippingMethods(@Path("id") String id);

    @GET(API_PATH + "/{id}/variations")
    Observable<DWProductEntity> getProductsByIDVariations(@Path("id") String id,
                                               @Query("locale") String locale);

    /**
     * Builds the same URL form as getProductsByID, products/ followed by one path segment, so the
     * two differ only in how the response is parsed; the caller composes the ids string.
     */
    @GET(API_PATH + "/{ids}")
    Observable<DWProductResultEntity> getProductsByIDs(@Path("ids") String ids,
                                               @Query("expand") String expand,
                                               @Query("inventory_ids") String inventory_ids,
                                               @Query("currency") String currency,
                                               @Query("locale") String locale,
                                               @Query("all_images") boolean all_images);
}
