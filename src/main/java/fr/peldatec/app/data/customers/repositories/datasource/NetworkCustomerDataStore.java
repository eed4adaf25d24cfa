/*
 * Exposes customer REST calls from RestAPI as RxJava Observables. Some calls pass API entities
 * straight through. Others map each response with the injected mappers: customer,
 * specific-customer, basket and order mappers, each turning its result into a domain model. Apart
 * from those collaborators the class holds no state. clearSession changes the RestAPI itself by
 * setting its JWT to null.
 */
package fr.peldatec.app.data.customers.repositories.datasource;

import fr.peldatec.app.data.basket.mappers.BasketDataMapper;
import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.customers.mappers.CustomerEntityDataMapper;
import fr.peldatec.app.data.customers.mappers.SpecificCustomerEntityDataMapper;
import fr.peldatec.app.data.demandware.entities.DWAuthRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWBasketsResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerOrderResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerPaymentInstrumentEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerPaymentInstrumentRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerRegistrationEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificCustomerEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificLoginRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificPaymentMethodEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificRegisterRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWUserExistResultEntity;
import fr.peldatec.app.data.orders.mappers.OrderDataMapper;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.orders.models.Order;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * {@link NetworkCustomerDataStore} implementation based on connections to the api (Retrofit).
 */
@Singleton
public class NetworkCustomerDataStore {

    /**
     * Every call in this class goes through this shared API client, so clearSession's token reset
     * affects every method here.
     */
    private final RestAPI mRestAPI;
    /**
     * Used only by getCustomerBaskets.
     */
    private final BasketDataMapper mBasketDataMapper;
    /**
     * Shared by authCustomerJWT, getCustomer, addCustomer and updateCustomer to turn
     * DWCustomerEntity into Customer.
     */
    private CustomerEntityDataMapper mCustomerDataMapper;
    /**
     * Used by loginSpecific and registerSpecific.
     */
    private SpecificCustomerEntityDataMapper mSpecificCustomerEntityDataMapper;
    /**
     * Used only by getCustomerOrderResultWithLocalSave.
     */
    private OrderDataMapper mOrderDataMapper;

    /**
     * Construct a {@link NetworkCustomerDataStore} with the containing needed components.
     */
    @Inject
    public NetworkCustomerDataStore(RestAPI restAPI, BasketDataMapper basketDataMapper,
                                    CustomerEntityDataMapper customerDataMapper,
                                    SpecificCustomerEntityDataMapper specificCustomerEntityDataMapper,
                                    OrderDataMapper orderDataMapper) {
        mRestAPI = restAPI;
        mBasketDataMapper = basketDataMapper;
        mCustomerDataMapper = customerDataMapper;
        mSpecificCustomerEntityDataMapper = specificCustomerEntityDataMapper;
        mOrderDataMapper = orderDataMapper;
    }

    /**
     * @return the authenticated customer
     */
    public Observable<Customer> authCustomerJWT(DWAuthRequestEntity dwAuthRequest,
                                                String clientId,
                                                String siteId) {
        // Each emitted DWCustomerEntity is mapped to a Customer, and errors from the API
        // Observable reach the subscriber unmapped.
        return mRestAPI.authCustomerJWT(dwAuthRequest, clientId, siteId)
                .map(new Func1<DWCustomerEntity, Customer>() {
                    @Override
                    public Customer call(DWCustomerEntity dwCustomerEntity) {
                        return mCustomerDataMapper.transform(dwCustomerEntity);
                    }
                });
    }

    /**
     * @return the cookie session
     */
    public Observable getCookieSession() {
        // Returns a raw Observable, so callers get no type for the emitted value.
        return mRestAPI.getCookieSession();
    }

    /**
     * @return null Observable
     */
    public Observable<Void> clearSession() {
        // Takes effect immediately at call time, before anyone subscribes to the returned
        // Observable.
        mRestAPI.setJWToken(null);

        // Emits a single null, which in RxJava 1 serves only as a completion signal.
        return Observable.just(null);
    }

    /**
     * @return specific customer
     */
    public Observable<SpecificCustomer> loginSpecific(DWSpecificLoginRequestEntity dwSpecificLoginRequestEntity,
                                                      String clientId,
                                                      String accessToken,
                                                      String siteId) {
        // The client id, access token and site id are passed to the API call unchanged.
        return mRestAPI.specificLogin(dwSpecificLoginRequestEntity, clientId, accessToken, siteId)
                .map(new Func1<DWSpecificCustomerEntity, SpecificCustomer>() {
                    @Override
                    public SpecificCustomer call(DWSpecificCustomerEntity dwSpecificCustomerEntity) {
                        // Converts the API's specific-customer entity into the domain
                        // SpecificCustomer.
                        return mSpecificCustomerEntityDataMapper.transform(dwSpecificCustomerEntity);
                    }
                });
    }

    /**
     * @return specific customer
     */
    public Observable<SpecificCustomer> registerSpecific(DWSpecificRegisterRequestEntity dwSpecificRegisterRequestEntity,
                                                         String clientId,
                                                         String accessToken) {
        // Unlike loginSpecific, no site id is sent with this request.
        return mRestAPI.specificRegister(dwSpecificRegisterRequestEntity, clientId, accessToken)
                .map(new Func1<DWSpecificCustomerEntity, SpecificCustomer>() {
                    @Override
                    public SpecificCustomer call(DWSpecificCustomerEntity dwSpecificCustomerEntity) {
                        return mSpecificCustomerEntityDataMapper.transform(dwSpecificCustomerEntity);
                    }
                });
    }

    /**
     * @return customer existence
     */
    public Observable<DWUserExistResultEntity> userExistSpecific(String email) {
        // Returns the API result entity without mapping.
        return mRestAPI.specificUserExistMethods(email);
    }

    /**
     * @return response
     */
    public Observable<Response<Void>> resetCustomerPassword(String email) {
        // Response<Void> gives callers the HTTP status with no body to parse.
        return mRestAPI.resetCustomerPassword(email);
    }

    /**
     * @return customer
     */
    public Observable<Customer> getCustomer(List<String> expand) {
        // The expand list goes to the API unchanged.
        return mRestAPI.getCustomer(expand)
                .map(new Func1<DWCustomerEntity, Customer>() {
                    @Override
                    public Customer call(DWCustomerEntity dwCustomerEntity) {
                        return mCustomerDataMapper.transform(dwCustomerEntity);
                    }
                });
    }

    /**
     * @return customer
     */
    public Observable<Customer> addCustomer(DWCustomerRegistrationEntity dwCustomerRegistrationEntity) {
        // The registration entity is sent as-is, and the created customer returned by the server
        // is mapped to Customer.
        return mRestAPI.addCustomer(dwCustomerRegistrationEntity)
                .map(new Func1<DWCustomerEntity, Customer>() {
                    @Override
                    public Customer call(DWCustomerEntity dwCustomerEntity) {
                        return mCustomerDataMapper.transform(dwCustomerEntity);
                    }
                });
    }

    /**
     * @return customer
     */
    public Observable<Customer> updateCustomer(DWCustomerEntity dwCustomerEntity) {
        return mRestAPI.updateCustomer(dwCustomerEntity)
                .map(new Func1<DWCustomerEntity, Customer>() {
                    // This parameter hides the method argument, so the server's response is what
                    // gets mapped, not the entity passed in.
                    @Override
                    public Customer call(DWCustomerEntity dwCustomerEntity) {
                        return mCustomerDataMapper.transform(dwCustomerEntity);
                    }
                });
    }

    /**
     * @return a list of basket
     */
    public Observable<List<Basket>> getCustomerBaskets() {
        return mRestAPI.getCustomerBaskets()
                .map(new Func1<DWBasketsResultEntity, List<Basket>>() {
                    @Override
                    public List<Basket> call(DWBasketsResultEntity dwBasketsResultEntity) {
                        // Only the baskets list is mapped, and every other field of the result
                        // entity is dropped.
                        return mBasketDataMapper.transform(dwBasketsResultEntity.getBaskets());
                    }
                });
    }

    /**
     * @return a DWCustomerOrderResultEntity
     */
    public Observable<DWCustomerOrderResultEntity> getCustomerOrderResult() {
        // Same endpoint as getCustomerOrderResultWithLocalSave, but the raw result entity is
        // returned unmapped.
        return mRestAPI.getCustomerOrderResult();
    }

    /**
     * @return a list of Order
     */
    public Observable<List<Order>> getCustomerOrderResultWithLocalSave() {
        return mRestAPI.getCustomerOrderResult()
                .map(new Func1<DWCustomerOrderResultEntity, List<Order>>() {
                    @Override
                    public List<Order> call(DWCustomerOrderResultEntity orderResultEntity) {
                        // Only getData() is passed to the order mapper, so any other field of the
                        // result is discarded.
                        return mOrderDataMapper.transform(orderResultEntity.getData());
                    }
                });
    }

    /**
     * @return a DWCustomerAddressEntity
     */
    public Observable<DWCustomerAddressEntity> addCustomerAddress(DWCustomerAddressEntity dwCustomerAddressEntity) {
        // Address calls return API entities with no mapping into domain models.
        return mRestAPI.addCustomerAddress(dwCustomerAddressEntity);
    }

    /**
     * @return a DWCustomerAddressEntity
     */
    public Observable<DWCustomerAddressEntity> getCustomerAddress(String addressId) {
        return mRestAPI.getCustomerAddress(addressId);
    }

    /**
     * @return a DWCustomerAddressEntity
     */
    public Observable<DWCustomerAddressEntity> updateCustomerAddress(String addressId, DWCustomerAddressEntity dwCustomerAddressEntity) {
        // The address id selects the address, and the entity holds the new values.
        return mRestAPI.updateCustomerAddress(addressId, dwCustomerAddressEntity);
    }

    /**
     * @return a response
     */
    public Observable<Response<Void>> removeCustomerAddress(String addressId) {
        // Removal success is shown only by the HTTP status in the Response.
        return mRestAPI.removeCustomerAddress(addressId);
    }

    /**
     * @return a DWCustomerPaymentInstrumentEntity
     */
    public Observable<DWCustomerPaymentInstrumentEntity> addCustomerPaymentInstrument(DWCustomerPaymentInstrumentRequestEntity customerPaymentInstrumentRequestEntity) {
        // The request entity goes through unchanged, and the created instrument entity is
        // returned.
        return mRestAPI.addCustomerPaymentInstrument(customerPaymentInstrumentRequestEntity);
    }

    /**
     * @return a response
     */
    public Observable<Response<Void>> removeCustomerPaymentInstrument(String instrumentId) {
        // Like address removal, the outcome is read from the Response status.
        return mRestAPI.removeCustomerPaymentInstrument(instrumentId);
    }

    /**
     * @return a DWSpecificPaymentMethodEntity
     */
    public Observable<DWSpecificPaymentMethodEntity> specificPaymentMethods() {
        // Returns the API's payment method entity with no mapping.
        return mRestAPI.specificPaymentMethods();
    }
}
