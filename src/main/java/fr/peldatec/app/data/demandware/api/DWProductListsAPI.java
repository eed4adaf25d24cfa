/*
 * Reads public product lists through Retrofit as RxJava Observables, either by list id or by
 * searching on owner fields. No route takes a customer id.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWPublicProductListEntity;
import fr.peldatec.app.data.demandware.entities.DWPublicProductListItemResultEntity;
import fr.peldatec.app.data.demandware.entities.DWPublicProductListResultEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DWProductListsAPI {

  public static final String API_PATH = "shop/v17_8/product_lists";

  // ### GET ############################################################################################################
  @GET(API_PATH + "/{list_id}")
  Observable<DWPublicProductListEntity> getProductListsByID(@Path("list_id") String listId, @Query("expand") String expand);

  /**
   * Each of email, firstname and lastname is omitted when null, so any subset can be sent, and the
   * client itself requires none of them.
   */
  @GET(API_PATH)
  Observable<DWPublicProductListResultEntity> getProductLists(@Query("email") String email, @Query("firstname") String firstname, @Query("lastname") String lastname);

  /**
   * Has no start or count parameters, unlike the customer list items route, so the client cannot
   * page this result.
   */
  @GET(API_PATH + "/{list_id}/items")
  Observable<DWPublicProductListItemResultEntity> getProductListsByIDItems(@Path("list_id") String listId, @Query("expand") String expand);

}
