/*
 * Declares the customer data operations as RxJava Observables: authentication and sign-in,
 * registration, profile, addresses, payment instruments, basket, orders, and login or registration
 * through the specific endpoints. Most calls return domain models or data entities. Calls whose
 * only result is the HTTP outcome return a retrofit Response with no body.
 */
package fr.peldatec.app.domain.customers.repositories;

import fr.peldatec.app.data.demandware.entities.DWAuthRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerOrderResultEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerPaymentInstrumentEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerPaymentInstrumentRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerRegistrationEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificLoginRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificPaymentMethodEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificRegisterRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWUserExistResultEntity;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.domain.customers.models.SignInUserRequest;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.orders.models.Order;

import java.util.List;

import retrofit2.Response;

import rx.Observable;

public interface ICustomersRepository {

    /**
     * Emits the authenticated customer as the Customer domain model, not as the raw entity.
     */
    Observable<Customer> authCustomerJWT(DWAuthRequestEntity request);

    Observable<DWCustomerOrderResultEntity> getCustomerOrderResult();

    Observable<Customer> addUser(DWCustomerRegistrationEntity customerRegistrationEntity);

    /**
     * Only the response status and headers carry the outcome, since the body type is Void.
     */
    Observable<Response<Void>> removeCustomerAddress(String customerAddressId);

    Observable<Response<Void>> removeCustomerPaymentInstrument(String customerPaymentInstrumentId);

    Observable<DWCustomerAddressEntity> addCustomerAddress(DWCustomerAddressEntity customerAddressEntity);

    Observable<DWCustomerAddressEntity> updateCustomerAddress(String customerAddressId, DWCustomerAddressEntity customerAddressEntity);

    Observable<DWCustomerPaymentInstrumentEntity> addCustomerPaymentInstrument(DWCustomerPaymentInstrumentRequestEntity customerPaymentInstrument);

    Observable<Customer> updateUser(DWCustomerEntity userEntity);

    /**
     * The string list is passed through as the expansion options for the customer request.
     */
    Observable<Customer> getUser(List<String> expand);

    Observable<Basket> getCustomerBasket();

    /**
     * A raw Observable, so the emitted type is not fixed by this interface.
     */
    Observable getCookieSession();

    Observable<Response<Void>> resetCustomerPassword(String email);

    Observable<Customer> signInUser(SignInUserRequest request);

    Observable<Customer> signInWithCookieSession(SignInUserRequest request);

    /**
     * A raw Observable, like getCookieSession.
     */
    Observable logOutUser();

    Observable<DWCustomerAddressEntity> getCustomerAddress(String customerAddressId);

    /**
     * Takes the login, password and bearer value as separate arguments alongside the request
     * entity. It emits the SpecificCustomer model.
     */
    Observable<SpecificCustomer> specificLogin(DWSpecificLoginRequestEntity specificLoginRequestEntity, String login, String password, String bearer);

    Observable<SpecificCustomer> specificRegister(DWSpecificRegisterRequestEntity request, String login, String password);

    Observable<DWSpecificPaymentMethodEntity> specificPaymentMethods();

    Observable<DWUserExistResultEntity> specificUserExist(String login);

    /**
     * Emits a list of Order domain models, unlike getCustomerOrderResult, which emits the result
     * entity.
     */
    Observable<List<Order>> getCustomerOrderResultWithLocalSave();
}
