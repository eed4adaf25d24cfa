/*
 * Retrofit interface reading content assets by one id or several ids, returned as RxJava
 * Observables. A null locale omits that query parameter.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.data.demandware.entities.DWContentResultEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DWContentAPI {

  public static final String API_PATH = "shop/v17_8/content";

  // ### GET ############################################################################################################
  @GET(API_PATH + "/{id}")
  Observable<DWContentEntity> getContentByID(@Path("id") String id, @Query("locale") String locale);

  /**
   * Several ids go in one pre-joined string inside literal parentheses, the same shape as the
   * category and folder lookups.
   */
  @GET(API_PATH + "/({ids})")
  Observable<DWContentResultEntity> getContentByIDs(@Path("ids") String ids, @Query("locale") String locale);

}
