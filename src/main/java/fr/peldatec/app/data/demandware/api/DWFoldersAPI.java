/*
 * Retrofit interface reading content folders, singly or several at once, as RxJava Observables.
 * levels is an int and always sent.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWContentFolderEntity;
import fr.peldatec.app.data.demandware.entities.DWContentFolderResultEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DWFoldersAPI {

  public static final String API_PATH = "shop/v17_8/folders";

  // ### GET ############################################################################################################
  @GET(API_PATH + "/{id}")
  Observable<DWContentFolderEntity> getFoldersByID(@Path("id") String id, @Query("levels") int levels, @Query("locale") String locale);

  /**
   * All ids arrive pre-joined in one string, URL-encoded and wrapped in literal parentheses as in
   * the category lookup.
   */
  @GET(API_PATH + "/({ids})")
  Observable<DWContentFolderResultEntity> getFoldersByIDs(@Path("ids") String ids, @Query("levels") int levels, @Query("locale") String locale);

}
