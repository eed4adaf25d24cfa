/*
 * Retrofit declaration of named controller endpoints outside the versioned shop paths, so each
 * path resolves directly against the base URL of the instance that builds it. Reads are GETs, some
 * with query parameters. Login, register, user-exist and stock alert calls are POSTs whose request
 * entity is serialized as the body by the Retrofit converter. The three login and three register
 * calls all emit the same customer entity, so callers handle one response type whichever path was
 * taken.
 */
package fr.peldatec.app.data.demandware.api;

import fr.peldatec.app.data.demandware.entities.DWContentSlotEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerOrderResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificAlertStockRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificAlertStockResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificCheckVersionResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificCustomerEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificLoginRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificPaymentMethodEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificProductRecommendationEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificRegisterRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificSocialLoginRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificUserExistRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWUserExistResultEntity;
import fr.peldatec.app.data.flags.entities.DWSpecificFlagOrderResultEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface DWSpecificAPI {
    /**
     * zoneId and nbRecommendation are ints and always sent; a null ids or type is left out of the
     * query.
     */
    @GET("PeldatecMobile-GetProductRecommendations")
    Observable<DWSpecificProductRecommendationEntity> getNuukikProductRecommendation(@Query("ids") String ids,
                                                               @Query("zoneId") int zoneId,
                                                               @Query("type") String type,
                                                               @Query("nbRecommendation") int nbRecommendation);

    /**
     * Parsed into an entity from the flags package instead of the demandware entities package;
     * flagsNb is an int and always sent.
     */
    @GET("PeldatecMobile-GetProductFlagsOrder")
    Observable<DWSpecificFlagOrderResultEntity> getFlagOrder(@Query("categoryID") String categoryID,
                                                             @Query("productID") String productID,
                                                             @Query("flagsNb") int flagsNb);

    @POST("PeldatecMobile-UserExist")
    Observable<DWUserExistResultEntity> getUserExistMethods(@Body DWSpecificUserExistRequestEntity userExistRequest);

    @POST("PeldatecMobile-Connect")
    Observable<DWSpecificCustomerEntity> loginCustom(@Body DWSpecificLoginRequestEntity loginRequest);

    /**
     * The PayPal and Facebook logins share one social login request type and differ only in the
     * path posted to.
     */
    @POST("PeldatecMobile-PaypalConnect")
    Observable<DWSpecificCustomerEntity> loginPaypalCustom(@Body DWSpecificSocialLoginRequestEntity loginRequest);

    @POST("PeldatecMobile-FacebookConnect")
    Observable<DWSpecificCustomerEntity> loginFacebookCustom(@Body DWSpecificSocialLoginRequestEntity loginRequest);

    /**
     * All three register paths take the same request entity, so a field added to it reaches each
     * of them.
     */
    @POST("PeldatecMobile-Register")
    Observable<DWSpecificCustomerEntity> registerCustom(@Body DWSpecificRegisterRequestEntity registerRequest);

    @POST("PeldatecMobile-PaypalRegister")
    Observable<DWSpecificCustomerEntity> registerPaypalCustom(@Body DWSpecificRegisterRequestEntity registerRequest);

    @POST("PeldatecMobile-FacebookRegister")
    Observable<DWSpecificCustomerEntity> registerFacebookCustom(@Body DWSpecificRegisterRequestEntity registerRequest);

    @GET("PeldatecMobile-GetOrders")
    Observable<DWCustomerOrderResultEntity> getCustomerOrders();

    /**
     * All three values are Strings, so any passed as null is left out of the query.
     */
    @GET("PeldatecMobile-CheckVersion")
    Observable<DWSpecificCheckVersionResultEntity> checkVersion(@Query("currentVersion") String currentVersion,
                                                                  @Query("os") String os,
                                                                  @Query("nocache") String nocache);

    @GET("PeldatecMobile-GetPaymentMethods")
    Observable<DWSpecificPaymentMethodEntity> getPaymentMethods();

    /**
     * The prefix here is Mobile-, not PeldatecMobile- like the rest.
     */
    @GET("Mobile-GetContentSlot")
    Observable<DWContentSlotEntity> getContentSlot(@Query("id") String id);

    @POST("PeldatecMobile-ProductSetStockAlert")
    Observable<DWSpecificAlertStockResultEntity> sendAlertStockMail(@Body DWSpecificAlertStockRequestEntity alertStockRequest);
}
