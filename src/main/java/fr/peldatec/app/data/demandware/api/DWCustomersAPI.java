/*
 * Maps the customer resources of the shop API onto a Retrofit interface whose methods each return
 * an RxJava Observable that issues the request when subscribed. Routes nest from the customer id
 * down through addresses, baskets, orders, payment instruments and product lists, which in turn
 * hold items, so deeper calls need every parent id. Reads, creations and patches emit the parsed
 * entity and fail through onError on non-2xx answers. Password and delete calls emit a raw
 * Response<Void>, so the caller must check its status code itself.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWAuthRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWBasketsResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerAddressResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerOrderResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerPaymentInstrumentEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerPaymentInstrumentRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerPaymentInstrumentResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerProductListResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerRegistrationEntity;
import fr.peldatec.app.data.demandware.entities.DWPasswordChangeRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWPasswordResetEntity;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DWCustomersAPI {

  /**
   * Relative path under the versioned shop prefix, which Retrofit resolves against a base URL that
   * must end with a slash.
   */
  public static final String API_PATH = "shop/v17_8/customers";

  /**
   * Unlike API_PATH, this relative path has no shop version prefix, so a request built with it
   * resolves directly under the base URL.
   */
  public static final String PATH_JWT_AUTH = "customers/auth";

  // ### GET ############################################################################################################
  @GET(API_PATH + "/{customer_id}")
  Observable<DWCustomerEntity> getCustomersByID(@Path("customer_id") String customerId, @Query("expand") String expand);

  /**
   * start and count page the address list. Being primitive ints they are always sent, so 0 goes
   * out as an explicit value rather than being omitted.
   */
  @GET(API_PATH + "/{customer_id}/addresses")
  Observable<DWCustomerAddressResultEntity> getCustomersByIDAddresses(@Path("customer_id") String customerId, @Query("start") int start, @Query("count") int count);

  /**
   * Addresses are keyed by their name, which Retrofit URL-encodes into the path segment.
   */
  @GET(API_PATH + "/{customer_id}/addresses/{address_name}")
  Observable<DWCustomerAddressEntity> getCustomersByIDAddressesByID(@Path("customer_id") String customerId, @Path("address_name") String addressName);

  /**
   * Returns DWBasketsResultEntity, a different wrapper type from the single basket entity used by
   * the basket interface.
   */
  @GET(API_PATH + "/{customer_id}/baskets")
  Observable<DWBasketsResultEntity> getCustomersByIDBaskets(@Path("customer_id") String customerId);

  /**
   * The primitive queries are always sent, including cross-sites as true or false. from, until and
   * status are dropped when null, and their string format is not checked on the client.
   */
  @GET(API_PATH + "/{customer_id}/orders")
  Observable<DWCustomerOrderResultEntity> getCustomersByIDOrders(
      @Path("customer_id") String customerId,
      @Query("start") int start, @Query("count") int count, @Query("cross-sites") boolean crossSites, @Query("from") String from, @Query("until") String until, @Query("status") String status
  );

  /**
   * A null payment_method_id leaves the query parameter out of the URL.
   */
  @GET(API_PATH + "/{customer_id}/payment_instruments")
  Observable<DWCustomerPaymentInstrumentResultEntity> getCustomersByIDPaymentInstruments(@Path("customer_id") String customerId, @Query("payment_method_id") String paymentMethodId);

  /**
   * Reads one stored instrument by its id, the same id the delete route at the end takes.
   */
  @GET(API_PATH + "/{customer_id}/payment_instruments/{payment_instrument_id}")
  Observable<DWCustomerPaymentInstrumentEntity> getCustomersByIDPaymentInstrumentsByID(@Path("customer_id") String customerId, @Path("payment_instrument_id") String paymentInstrumentId);

  /**
   * expand is a plain string passed through unchanged and omitted when null. The same parameter
   * recurs on every product-list read below.
   */
  @GET(API_PATH + "/{customer_id}/product_lists")
  Observable<DWCustomerProductListResultEntity> getCustomersByIDProductLists(@Path("customer_id") String customerId, @Query("expand") String expand);

  /**
   * Reads one list by id with the optional expand parameter.
   */
  @GET(API_PATH + "/{customer_id}/product_lists/{list_id}")
  Observable<DWCustomerProductListEntity> getCustomersByIDProductListsByID(@Path("customer_id") String customerId, @Path("list_id") String listId, @Query("expand") String expand);

  /**
   * Paged like addresses: start and count are always sent, while expand drops out when null.
   */
  @GET(API_PATH + "/{customer_id}/product_lists/{list_id}/items")
  Observable<DWCustomerProductListItemResultEntity> getCustomersByIDProductListsByIDItems(@Path("customer_id") String customerId, @Path("list_id") String listId, @Query("expand") String expand, @Query("start") int start, @Query("count") int count);

  /**
   * Deepest read here: customer, list and item ids must all be non-null, because Retrofit rejects
   * a null path value before sending.
   */
  @GET(API_PATH + "/{customer_id}/product_lists/{list_id}/items/{item_id}")
  Observable<DWCustomerProductListItemEntity> getCustomersByIDProductListsByIDItemsByID(@Path("customer_id") String customerId, @Path("list_id") String listId, @Path("item_id") String itemId, @Query("expand") String expand);

  // ### POST ###########################################################################################################
  @POST(API_PATH)
  Observable<DWCustomerEntity> postCustomers(@Body DWCustomerRegistrationEntity registration);

  /**
   * The caller supplies the complete Authorization header value, which Retrofit omits when null,
   * alongside the auth request body. Only the customer entity is returned, so response headers are
   * not visible to the caller through this method.
   */
  @POST(API_PATH + "/auth")
  Observable<DWCustomerEntity> postCustomersAuth(@Body DWAuthRequestEntity auth, @Header("Authorization") String authHeader);

  /**
   * Creates an address and emits the stored address entity, not the whole customer.
   */
  @POST(API_PATH + "/{customer_id}/addresses")
  Observable<DWCustomerAddressEntity> postCustomersByIDAddresses(@Path("customer_id") String customerId, @Body DWCustomerAddressEntity address);

  /**
   * Posts with no body for a known customer id. The Response wrapper means a non-2xx status is
   * emitted as a normal value rather than as an error.
   */
  @POST(API_PATH + "/{customer_id}/password_reset")
  Observable<Response<Void>> postCustomersByIDPasswordReset(@Path("customer_id") String customerId);

  /**
   * Takes a request-specific instrument type but emits the stored
   * DWCustomerPaymentInstrumentEntity.
   */
  @POST(API_PATH + "/{customer_id}/payment_instruments")
  Observable<DWCustomerPaymentInstrumentEntity> postCustomersByIDPaymentInstruments(@Path("customer_id") String customerId, @Body DWCustomerPaymentInstrumentRequestEntity paymentInstrument);

  /**
   * The same DWCustomerProductListEntity type serves as both request body and response.
   */
  @POST(API_PATH + "/{customer_id}/product_lists")
  Observable<DWCustomerProductListEntity> postCustomersByIDProductLists(@Path("customer_id") String customerId, @Body DWCustomerProductListEntity productList);

  /**
   * Adds an item to one list, and the body and response share the item entity type.
   */
  @POST(API_PATH + "/{customer_id}/product_lists/{list_id}/items")
  Observable<DWCustomerProductListItemEntity> postCustomersByIDProductListsByIDItems(@Path("customer_id") String customerId, @Path("list_id") String listId, @Body DWCustomerProductListItemEntity productListItem);

  /**
   * Identifies the customer through the body entity instead of a path id. Response<Void> again
   * leaves status checking to the caller.
   */
  @POST(API_PATH + "/password_reset")
  Observable<Response<Void>> postCustomersPasswordReset(@Body DWPasswordResetEntity passwordReset);

  // ### POST Override ##################################################################################################
  @Headers("x-dw-http-method-override:PUT")
  @POST(API_PATH + "/{customer_id}/password")
  Observable<Response<Void>> putCustomersByIDPassword(@Path("customer_id") String customerId, @Body DWPasswordChangeRequestEntity passwordChange);

  // ### PATCH ##########################################################################################################
  @PATCH(API_PATH + "/{customer_id}")
  Observable<DWCustomerEntity> patchCustomersByID(@Path("customer_id") String customerId, @Body DWCustomerEntity customer);

  /**
   * Patches one address selected by name and emits the resulting address entity.
   */
  @PATCH(API_PATH + "/{customer_id}/addresses/{address_name}")
  Observable<DWCustomerAddressEntity> patchCustomersByIDAddressesByID(@Path("customer_id") String customerId, @Path("address_name") String addressName, @Body DWCustomerAddressEntity address);

  /**
   * Patches one list and emits the list entity.
   */
  @PATCH(API_PATH + "/{customer_id}/product_lists/{list_id}")
  Observable<DWCustomerProductListEntity> patchCustomersByIDProductListsByID(@Path("customer_id") String customerId, @Path("list_id") String listId, @Body DWCustomerProductListEntity productList);

  /**
   * Needs all three ids in the path and emits the patched item entity.
   */
  @PATCH(API_PATH + "/{customer_id}/product_lists/{list_id}/items/{item_id}")
  Observable<DWCustomerProductListItemEntity> patchCustomersByIDProductListsByIDItemsByID(@Path("customer_id") String customerId, @Path("list_id") String listId, @Path("item_id") String itemId, @Body DWCustomerProductListItemEntity productListItem);

  // ### DELETE #########################################################################################################
  @DELETE(API_PATH + "/{customer_id}/addresses/{address_name}")
  Observable<Response<Void>> deleteCustomersByIDAddressesByID(@Path("customer_id") String customerId, @Path("address_name") String addressName);

  /**
   * Each delete here yields Response<Void>, so a 404 or other non-2xx status is emitted as a
   * value. Subscribers must test isSuccessful rather than rely on onError.
   */
  @DELETE(API_PATH + "/{customer_id}/payment_instruments/{payment_instrument_id}")
  Observable<Response<Void>> deleteCustomersByIDPaymentInstrumentsByID(@Path("customer_id") String customerId, @Path("payment_instrument_id") String paymentInstrumentId);

  /**
   * Deletes a whole product list by its id.
   */
  @DELETE(API_PATH + "/{customer_id}/product_lists/{list_id}")
  Observable<Response<Void>> deleteCustomersByIDProductListsByID(@Path("customer_id") String customerId, @Path("list_id") String listId);

  /**
   * Deletes one item, which needs the customer, list and item ids.
   */
  @DELETE(API_PATH + "/{customer_id}/product_lists/{list_id}/items/{item_id}")
  Observable<Response<Void>> deleteCustomersByIDProductListsByIDItemsByID(@Path("customer_id") String customerId, @Path("list_id") String listId, @Path("item_id") String itemId);

}
