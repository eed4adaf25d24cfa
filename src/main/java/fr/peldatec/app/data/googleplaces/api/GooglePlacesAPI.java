package fr.peldatec.app.data.googleplaces.api;

import fr.peldatec.app.data.googleplaces.entities.GooglePlacesEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit API.
 */
public interface GooglePlacesAPI {

    /**
     * Get the places list near the given location.
     *
     * @param latlng  the latitude / longitude.
     * @param rankBy  the rank key / value.
     * @param type    the type key / value.
     * @param keyword the keyword key / value.
     * @param key     the key of google place api.
     * @return the place list.
     */
    @GET("nearbysearch/json")
    Observable<GooglePlacesEntity> getGooglePlaces(@Query("location") String latlng,
                                                   @Query("rankby") String rankBy,
                                                   @Query("type") String type,
                                                   @Query("keyword") String keyword,
                                                   @Query("key") String key);


}
