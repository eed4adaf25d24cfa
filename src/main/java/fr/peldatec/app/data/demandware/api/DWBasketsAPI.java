/*
 * Declares the basket endpoints of the shop API as a Retrofit interface. Retrofit generates the
 * implementation and turns each annotated method into an HTTP request relative to its base URL.
 * The call is wrapped in an RxJava Observable that performs the request when subscribed. Every
 * route starts from API_PATH, and all but creation and reference take the basket id as a path
 * segment. Every call that changes a basket answers with a DWBasketEntity, except deleting the
 * basket itself, which yields only the raw Response.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWBasketEntity;
import fr.peldatec.app.data.demandware.entities.DWBasketPaymentInstrumentRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWBasketReferenceEntity;
import fr.peldatec.app.data.demandware.entities.DWCouponItemEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerInfoEntity;
import fr.peldatec.app.data.demandware.entities.DWGiftCertificateItemEntity;
import fr.peldatec.app.data.demandware.entities.DWOrderAddressEntity;
import fr.peldatec.app.data.demandware.entities.DWPaymentMethodResultEntity;
import fr.peldatec.app.data.demandware.entities.DWPriceAdjustmentRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWProductItemEntity;
import fr.peldatec.app.data.demandware.entities.DWShipmentEntity;
import fr.peldatec.app.data.demandware.entities.DWShippingMethodEntity;
import fr.peldatec.app.data.demandware.entities.DWShippingMethodResultEntity;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DWBasketsAPI {

  /**
   * Relative path with no leading slash, so Retrofit appends it to the base URL's path, and that
   * base URL must end in a slash. The version segment is shared by every route here, so changing
   * the API version means editing this one constant.
   */
  public static final String API_PATH = "shop/v17_8/baskets";

  // ### GET ############################################################################################################
  @GET(API_PATH + "/{basket_id}")
  Observable<DWBasketEntity> getBasketsByID(@Path("basket_id") String basketId);

  /**
   * The basket id is URL-encoded into the path. A null id makes Retrofit throw an
   * IllegalArgumentException before any request is sent, and this holds for every path value in
   * this interface.
   */
  @GET(API_PATH + "/{basket_id}/payment_methods")
  Observable<DWPaymentMethodResultEntity> getBasketsByIDPaymentMethods(@Path("basket_id") String basketId);

  /**
   * Both ids are path segments, e.g. basket "b1" and shipment "s1" give
   * shop/v17_8/baskets/b1/shipments/s1/shipping_methods.
   */
  @GET(API_PATH + "/{basket_id}/shipments/{shipment_id}/shipping_methods")
  Observable<DWShippingMethodResultEntity> getBasketsByIDShipmentsByIDShippingMethods(@Path("basket_id") String basketId, @Path("shipment_id") String shipmentId);

  // ### POST ###########################################################################################################
  @POST(API_PATH)
  Observable<DWBasketEntity> postBaskets(@Body DWBasketEntity basket);

  /**
   * Because the return type is the entity itself rather than a Response, a non-2xx answer reaches
   * the subscriber as an HttpException through onError, not as an emission. The same holds for
   * every entity-returning method here.
   */
  @POST(API_PATH + "/{basket_id}/coupons")
  Observable<DWBasketEntity> postBasketsByIDCoupons(@Path("basket_id") String basketId, @Body DWCouponItemEntity couponItem);

  /**
   * Gift certificate items go to their own sub-resource, separate from the product items route
   * below.
   */
  @POST(API_PATH + "/{basket_id}/gift_certificate_items")
  Observable<DWBasketEntity> postBasketsByIDGiftCertificateItems(@Path("basket_id") String basketId, @Body DWGiftCertificateItemEntity giftCertificateItem);

  /**
   * The body is a list, so several products are added in one request and serialized as an array by
   * the configured converter. An empty list still sends a request.
   */
  @POST(API_PATH + "/{basket_id}/items")
  Observable<DWBasketEntity> postBasketsByIDItems(@Path("basket_id") String basketId, @Body List<DWProductItemEntity> productItems);

  /**
   * Uses a request-specific payment instrument type rather than a basket entity, and the PATCH
   * route below reuses the same type.
   */
  @POST(API_PATH + "/{basket_id}/payment_instruments")
  Observable<DWBasketEntity> postBasketsByIDPaymentInstruments(@Path("basket_id") String basketId, @Body DWBasketPaymentInstrumentRequestEntity paymentInstrument);

  /**
   * Adds a price adjustment, which the delete route at the end removes again by its own id.
   */
  @POST(API_PATH + "/{basket_id}/price_adjustments")
  Observable<DWBasketEntity> postBasketsByIDPriceAdjustments(@Path("basket_id") String basketId, @Body DWPriceAdjustmentRequestEntity priceAdjustment);

  /**
   * Creates an additional shipment from a DWShipmentEntity. The shipment-scoped routes address
   * shipments by their id.
   */
  @POST(API_PATH + "/{basket_id}/shipments")
  Observable<DWBasketEntity> postBasketsByIDShipments(@Path("basket_id") String basketId, @Body DWShipmentEntity shipment);

  /**
   * Literal segment "reference" directly after the collection path, with no basket id. The body is
   * a reference entity, not a full basket.
   */
  @POST(API_PATH + "/reference")
  Observable<DWBasketEntity> postBasketsReference(@Body DWBasketReferenceEntity basketReference);

  // ### POST Override ##################################################################################################
  @Headers("x-dw-http-method-override:PUT")
  @POST(API_PATH + "/{basket_id}/billing_address")
  Observable<DWBasketEntity> putBasketsByIDBillingAddress(
      @Path("basket_id") String basketId,
      @Query("use_as_shipping") boolean useAsShipping, @Query("customer_address_id") String customerAddressId,
      @Body DWOrderAddressEntity address
  );

  /**
   * Sent as POST carrying the x-dw-http-method-override header set to PUT, like the billing
   * address route above, so the server is asked to handle it as a PUT that replaces the basket's
   * customer info.
   */
  @Headers("x-dw-http-method-override:PUT")
  @POST(API_PATH + "/{basket_id}/customer")
  Observable<DWBasketEntity> putBasketsByIDCustomer(@Path("basket_id") String basketId, @Body DWCustomerInfoEntity customerInfo);

  /**
   * use_as_billing is a primitive boolean and is therefore always sent as true or false.
   * customer_address_id is dropped from the URL when null, so passing null sends the address body
   * alone.
   */
  @Headers("x-dw-http-method-override:PUT")
  @POST(API_PATH + "/{basket_id}/shipments/{shipment_id}/shipping_address")
  Observable<DWBasketEntity> putBasketsByIDShipmentsByIDShippingAddress(
      @Path("basket_id") String basketId, @Path("shipment_id") String shipmentId,
      @Query("use_as_billing") boolean useAsBilling, @Query("customer_address_id") String customerAddressId,
      @Body DWOrderAddressEntity address
  );

  /**
   * Same PUT override header as above, and both basket and shipment ids are required path values.
   */
  @Headers("x-dw-http-method-override:PUT")
  @POST(API_PATH + "/{basket_id}/shipments/{shipment_id}/shipping_method")
  Observable<DWBasketEntity> putBasketsByIDShipmentsByIDShippingMethod(@Path("basket_id") String basketId, @Path("shipment_id") String shipmentId, @Body DWShippingMethodEntity shippingMethod);


  // ### PATCH ##########################################################################################################
  @PATCH(API_PATH + "/{basket_id}")
  Observable<DWBasketEntity> patchBasketsByID(@Path("basket_id") String basketId, @Body DWBasketEntity basket);

  /**
   * Addresses one line item by item_id. The body is the same entity type as each element of the
   * list posted to the items route.
   */
  @PATCH(API_PATH + "/{basket_id}/items/{item_id}")
  Observable<DWBasketEntity> patchBasketsByIDItemsByID(@Path("basket_id") String basketId, @Path("item_id") String itemId, @Body DWProductItemEntity productItem);

  /**
   * Reuses the request type of the payment instrument POST route, with the instrument id in the
   * path.
   */
  @PATCH(API_PATH + "/{basket_id}/payment_instruments/{payment_instrument_id}")
  Observable<DWBasketEntity> patchBasketsByIDPaymentInstrumentsByID(@Path("basket_id") String basketId, @Path("payment_instrument_id") String paymentInstrumentId, @Body DWBasketPaymentInstrumentRequestEntity paymentInstrument);

  /**
   * Patches one shipment by id with the same entity type used to create it.
   */
  @PATCH(API_PATH + "/{basket_id}/shipments/{shipment_id}")
  Observable<DWBasketEntity> patchBasketsByIDShipmentsByID(@Path("basket_id") String basketId, @Path("shipment_id") String shipmentId, @Body DWShipmentEntity shipment);


  // ### DELETE #########################################################################################################
  @DELETE(API_PATH + "/{basket_id}")
  Observable<Response<Void>> deleteBasketsByID(@Path("basket_id") String basketId);

  /**
   * Unlike deleting the whole basket, removing a coupon emits a basket entity, so errors arrive
   * through onError rather than as a Response status.
   */
  @DELETE(API_PATH + "/{basket_id}/coupons/{coupon_item_id}")
  Observable<DWBasketEntity> deleteBasketsByIDCouponsByID(@Path("basket_id") String basketId, @Path("coupon_item_id") String couponItemId);

  /**
   * Removes one line item by item_id and emits the basket entity.
   */
  @DELETE(API_PATH + "/{basket_id}/items/{item_id}")
  Observable<DWBasketEntity> deleteBasketsByIDItemsByID(@Path("basket_id") String basketId, @Path("item_id") String itemId);

  /**
   * Removes one payment instrument by its id.
   */
  @DELETE(API_PATH + "/{basket_id}/payment_instruments/{payment_instrument_id}")
  Observable<DWBasketEntity> deleteBasketsByIDPaymentInstrumentsByID(@Path("basket_id") String basketId, @Path("payment_instrument_id") String paymentInstrumentId);

  /**
   * Removes a price adjustment added through the price adjustments POST route.
   */
  @DELETE(API_PATH + "/{basket_id}/price_adjustments/{price_adjustment_id}")
  Observable<DWBasketEntity> deleteBasketsByIDPriceAdjustmentsByID(@Path("basket_id") String basketId, @Path("price_adjustment_id") String priceAdjustmentId);

}
