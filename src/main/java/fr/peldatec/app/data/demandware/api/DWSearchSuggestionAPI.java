/*
 * Retrofit declaration of one GET on the search suggestion path, emitting the parsed suggestion
 * result through an RxJava Observable.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWSuggestionResultEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DWSearchSuggestionAPI {
    String API_PATH = "shop/v17_8/search_suggestion";

    /**
     * count is an int and always sent; a null currency or locale omits that parameter.
     */
    @GET(API_PATH)
    Observable<DWSuggestionResultEntity> getSearchSuggestion(@Query("q") String q,
                                                             @Query("count") int count,
                                                             @Query("currency") String currency,
                                                             @Query("locale") String locale);
}
