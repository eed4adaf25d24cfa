/*
 * Runs a content search through a single Retrofit GET emitted as an RxJava Observable. start and
 * count are primitive ints and always sent. Each refinement map entry becomes its own query
 * parameter, and each sort element repeats the sort parameter, e.g. [a, b] gives sort=a&sort=b.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWContentSearchResultEntity;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DWContentSearchAPI {

  public static final String API_PATH = "shop/v17_8/content_search";

  // ### GET ############################################################################################################
  @GET(API_PATH)
  Observable<DWContentSearchResultEntity> getContentSearch(
      @Query("q") String query, @QueryMap Map<String, String> refinements, @Query("sort") List<String> sort, @Query("start") int start, @Query("count") int count, @Query("locale") String locale
  );

}
