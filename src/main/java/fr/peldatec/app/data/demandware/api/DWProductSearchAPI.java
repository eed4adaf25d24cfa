/*
 * Retrofit declaration of the product search endpoint, each method returning an RxJava Observable
 * of the parsed response. Two methods share the same GET path and parameters and differ only in
 * the entity the body is parsed into. The third targets the prices sub-path and takes no expand
 * value.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWProductSearchResultEntity;
import fr.peldatec.app.data.demandware.entities.DWProductSearchViewResultEntity;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DWProductSearchAPI {
    /**
     * Having no leading slash, this path is appended to the base URL's path instead of replacing
     * it; Retrofit needs that base URL to end with a slash.
     */
    String API_PATH = "shop/v17_8/product_search";

    /**
     * Each refine entry becomes its own query parameter next to q and sort, and a null String
     * argument drops its parameter. start and count are ints and so are always sent, e.g.
     * start=0&count=20 for a first page of twenty.
     */
    @GET(API_PATH)
    Observable<DWProductSearchResultEntity> getProductSearch(@Query("q") String q,
                                                             @QueryMap Map<String, String> refine,
                                                             @Query("sort") String sort,
                                                             @Query("start") int start,
                                                             @Query("count") int count,
                                                             @Query("expand") String expand,
                                                             @Query("currency") String currency,
                                                             @Query("locale") String locale);

    @GET(API_PATH + "/prices")
    Observable<DWProductSearchResultEntity> getProductSearchPrices(@Query("q") String q,
                                                                   @QueryMap Map<String, String> refine,
                                                                   @Query("sort") String sort,
                                                                   @Query("start") int start,
                                                                   @Query("count") int count,
                                                                   @Query("currency") String currency,
                                                                   @Query("locale") String locale);

    /**
     * Same URL and query as getProductSearch, parsed into a different entity, so a path or
     * parameter change to one must be made to the other too.
     */
    @GET(API_PATH)
    Observable<DWProductSearchViewResultEntity> getProductSearchView(@Query("q") String q,
                                                                     @QueryMap Map<String, String> refine,
                                                                     @Query("sort") String sort,
                                                                     @Query("start") int start,
                                                                     @Query("count") int count,
                                                                     @Query("expand") String expand,
                                                                     @Query("currency") String currency,
                                                                     @Query("locale") String locale);


}
