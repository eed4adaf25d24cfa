/*
 * Retrofit declaration of store lookups: a paged search by position or postal code, one store by
 * id, and several stores by an id list, each emitting the parsed entity through an RxJava
 * Observable.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWStoreEntity;
import fr.peldatec.app.data.demandware.entities.DWStoreResultEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DWStoresAPI {
    String API_PATH = "shop/v17_8/stores";

    /**
     * latitude, longitude and max_distance are primitive doubles, so they are always sent, 0.0
     * included, even when a postal code is given; only null Strings drop out.
     */
    @GET(API_PATH)
    Observable<DWStoreResultEntity> getStores(@Query("latitude") double latitude,
                                              @Query("longitude") double longitude,
                                              @Query("country_code") String country_code,
                                              @Query("postal_code") String postal_code,
                                              @Query("distance_unit") String distance_unit,
                                              @Query("max_distance") double max_distance,
                                              @Query("start") int start,
                                              @Query("count") int count);

    @GET(API_PATH + "/{id}")
    Observable<DWStoreEntity> getStoresByID(@Path("id") String id);

    /**
     * The ids path value, the ids joined with commas, sits inside literal parentheses in the URL,
     * unlike getProductsByIDs, where the caller supplies the whole segment.
     */
    @GET(API_PATH + "/({ids})")
    Observable<DWStoreResultEntity> getStoresByIDs(@Path("ids") String ids);
}
