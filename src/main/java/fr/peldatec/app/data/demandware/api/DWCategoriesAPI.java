/*
 * Retrofit interface for reading catalog categories, one by id or several in one call, each as an
 * RxJava Observable. levels is always sent since it is a primitive int.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWCategoryEntity;
import fr.peldatec.app.data.demandware.entities.DWCategoryResultEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DWCategoriesAPI {

  public static final String API_PATH = "shop/v17_8/categories";

  // ### GET ############################################################################################################
  @GET(API_PATH + "/{id}")
  Observable<DWCategoryEntity> getCategoriesByID(@Path("id") String id, @Query("levels") int levels, @Query("locale") String locale);

  /**
   * The caller passes all ids pre-joined in one string, which Retrofit URL-encodes and places
   * inside literal parentheses.
   */
  @GET(API_PATH + "/({ids})")
  Observable<DWCategoryResultEntity> getCategoriesByIDs(@Path("ids") String ids, @Query("levels") int levels, @Query("locale") String locale);

}
