/*
 * Exposes the order resources of the shop API through Retrofit, each call wrapped in an RxJava
 * Observable. An order is created by posting a basket entity, after which every route is keyed by
 * the order number. Every call that changes an order, including the delete, emits a DWOrderEntity,
 * so failures reach the subscriber only through onError as an HttpException. No PUT override
 * header is used here.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWBasketEntity;
import fr.peldatec.app.data.demandware.entities.DWNoteEntity;
import fr.peldatec.app.data.demandware.entities.DWNotesResultEntity;
import fr.peldatec.app.data.demandware.entities.DWOrderEntity;
import fr.peldatec.app.data.demandware.entities.DWOrderPaymentInstrumentRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWPaymentMethodResultEntity;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface DWOrdersAPI {

  /**
   * Relative path appended to the base URL like the other shop paths.
   */
  public static final String API_PATH = "shop/v17_8/orders";

  // ### GET ############################################################################################################
  @GET(API_PATH + "/{order_no}")
  Observable<DWOrderEntity> getOrdersByID(@Path("order_no") String orderNo);

  /**
   * Notes come back in their own result wrapper, while adding a note emits the whole order.
   */
  @GET(API_PATH + "/{order_no}/notes")
  Observable<DWNotesResultEntity> getOrdersByIDNotes(@Path("order_no") String orderNo);

  /**
   * Same payment-method result type as the basket route, here keyed by order number.
   */
  @GET(API_PATH + "/{order_no}/payment_methods")
  Observable<DWPaymentMethodResultEntity> getOrdersByIDPaymentMethods(@Path("order_no") String orderNo);

  // ### POST ###########################################################################################################
  @POST(API_PATH)
  Observable<DWOrderEntity> postOrders(@Body DWBasketEntity basket);

  /**
   * The emission is the order, not the note list, so a refreshed list of notes needs
   * getOrdersByIDNotes.
   */
  @POST(API_PATH + "/{order_no}/notes")
  Observable<DWOrderEntity> postOrdersByIDNotes(@Path("order_no") String orderNo, @Body DWNoteEntity note);

  /**
   * Uses an order-specific payment instrument request type, distinct from the basket one.
   */
  @POST(API_PATH + "/{order_no}/payment_instruments")
  Observable<DWOrderEntity> postOrdersByIDPaymentInstruments(@Path("order_no") String orderNo, @Body DWOrderPaymentInstrumentRequestEntity paymentInstrument);

  // ### PATCH ##########################################################################################################
  @PATCH(API_PATH + "/{order_no}")
  Observable<DWOrderEntity> patchOrdersByID(@Path("order_no") String orderNo, @Body DWOrderEntity order);

  /**
   * Reuses the POST route's request type, and both the order number and instrument id are required
   * path values.
   */
  @PATCH(API_PATH + "/{order_no}/payment_instruments/{payment_instrument_id}")
  Observable<DWOrderEntity> patchOrdersByIDPaymentInstrumentsByID(@Path("order_no") String orderNo, @Path("payment_instrument_id") String paymentInstrumentId, @Body DWOrderPaymentInstrumentRequestEntity paymentInstrument);

  // ### DELETE ##########################################################################################################
  @DELETE(API_PATH + "/{order_no}/payment_instruments/{payment_instrument_id}")
  Observable<DWOrderEntity> deleteOrdersByIDPaymentInstrumentsByID(@Path("order_no") String orderNo, @Path("payment_instrument_id") String paymentInstrumentId);

}
