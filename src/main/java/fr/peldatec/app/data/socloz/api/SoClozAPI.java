package fr.peldatec.app.data.socloz.api;

import fr.peldatec.app.data.socloz.entities.GetInfoAvailabilityProductResponseEntity;
import fr.peldatec.app.data.socloz.entities.GetInfoStockProductResponseEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit interface. Paths are relative, so they resolve against the base URL of the Retrofit
 * instance that creates it. The product id replaces {idInternalProduct}, and coordinates go out as
 * lat and long. getInfoStockProduct sends its id as part_num.
 */
public interface SoClozAPI {


    /**
     * GET Retrieve availability information for a product
     *
     * @param idInternalProduct The internal ID of the product
     * @param appKey            The application key
     * @param latitude          User's latitude
     * @param longitude         User's longitude
     */

    @GET("availabilities/{idInternalProduct}")
    Observable<GetInfoAvailabilityProductResponseEntity> getAvailabilityProduct(@Path("idInternalProduct") String idInternalProduct, @Query("app_key") String appKey,
                                                                                @Query("lat") double latitude, @Query("long") double longitude);

    /**
     * GET Retrieve info stock a product
     *
     * @param appKey            The application key
     */

    @GET("products")
    Observable<GetInfoStockProductResponseEntity> getInfoStockProduct(@Query("part_num") String idProduct, @Query("app_key") String appKey);
}
