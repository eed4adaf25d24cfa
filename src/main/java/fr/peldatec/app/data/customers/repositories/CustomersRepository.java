/*
 * Implements the customer repository by delegating almost every call to the network customer data
 * store and returning its Observables. The sign-in variants differ only in the DWAuthRequestType
 * and credentials passed to authCustomerJWT. Log-out chains a server session clear with local
 * clean-up through the wishlist repository and the database store, and the basket lookup narrows a
 * list of baskets to its first entry. Dependencies arrive through the injected constructor and are
 * held in final fields.
 */
package fr.peldatec.app.data.customers.repositories;

import fr.peldatec.app.data.customers.repositories.datasource.DatabaseCustomerDataStore;
import fr.peldatec.app.data.customers.repositories.datasource.NetworkCustomerDataStore;
import fr.peldatec.app.data.demandware.entities.DWAuthRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWAuthRequestType;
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
import fr.peldatec.app.data.orders.repositories.OrdersRepository;
import fr.peldatec.app.data.wishlist.repositories.WishlistRepository;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.domain.customers.models.SignInUserRequest;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.orders.models.Order;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class CustomersRepository implements ICustomersRepository {

    private static final String TAG = "CustomersRepository";

    private final DatabaseCustomerDataStore mDatabaseCustomerDataStore;
    private final NetworkCustomerDataStore mNetworkCustomerDataStore;
    private final WishlistRepository mWishlistRepository;
    private final OrdersRepository mOrdersRepository;

    @Inject
    public CustomersRepository(DatabaseCustomerDataStore databaseItemDataStore,
                               NetworkCustomerDataStore networkItemDataStore,
                               WishlistRepository wishlistRepository,
                               OrdersRepository ordersRepository) {
        this.mDatabaseCustomerDataStore = databaseItemDataStore;
        this.mNetworkCustomerDataStore = networkItemDataStore;
        this.mWishlistRepository = wishlistRepository;
        this.mOrdersRepository = ordersRepository;
    }

    @Override
    public Observable<Customer> authCustomerJWT(DWAuthRequestEntity dwAuthRequestEntity) {
        // The caller supplies the full auth request, so no email or password is forwarded; both
        // credential arguments are null.
        return mNetworkCustomerDataStore.authCustomerJWT(dwAuthRequestEntity, null, null);
    }

    @Override
    public Observable<Customer> signInUser(SignInUserRequest signInUserRequest) {
        // A credentials-type request is built here, and the email and password from the sign-in
        // request travel beside it as separate arguments rather than inside it.
        DWAuthRequestEntity authRequestEntity = new DWAuthRequestEntity(DWAuthRequestType.credentials);
        return mNetworkCustomerDataStore.authCustomerJWT(authRequestEntity, signInUserRequest.getEmail(), signInUserRequest.getPassword());
    }

    @Override
    public Observable logOutUser() {

        // Nothing local is cleared until this server call emits: each Void item it emits drives
        // one pass through both steps below, and an error from it skips them and goes straight to
        // the subscriber.
        Observable<Void> logOutFromServer = mNetworkCustomerDataStore.clearSession();

        return logOutFromServer.map(new Func1<Void, Object>() {
            @Override
            public Object call(Void aVoid) {
                // The wishlist is cleared first; its return value only becomes the item handed to
                // the next step, which ignores it.
                return mWishlistRepository.clearLocalWishlist();
            }
        }).map(new Func1<Object, Object>() {
            @Override
            public Object call(Object o) {
                // The stored user is deleted last, after the wishlist, and the result of this call
                // is what subscribers finally receive.
                return mDatabaseCustomerDataStore.deleteUser();
            }
        });

    }

    @Override
    public Observable<Customer> signInWithCookieSession(SignInUserRequest signInUserRequest) {
        // Same call as signInUser but with a session-type request; the email and password are
        // still forwarded alongside it.
        DWAuthRequestEntity authRequestEntity = new DWAuthRequestEntity(DWAuthRequestType.session);
        return mNetworkCustomerDataStore.authCustomerJWT(authRequestEntity, signInUserRequest.getEmail(), signInUserRequest.getPassword());
    }

    @Override
    public Observable getCookieSession() {
        return mNetworkCustomerDataStore.getCookieSession();
    }

    @Override
    public Observable<SpecificCustomer> specificLogin(DWSpecificLoginRequestEntity dwSpecificLoginRequestEntity, String token, String userName, String password) {
        // The token and credentials go straight through to the network store's specific login with
        // no local handling.
        return mNetworkCustomerDataStore.loginSpecific(dwSpecificLoginRequestEntity,token, userName, password);
    }

    @Override
    public Observable<SpecificCustomer> specificRegister(DWSpecificRegisterRequestEntity dwSpecificRegisterRequestEntity, String userName, String password) {
        return mNetworkCustomerDataStore.registerSpecific(dwSpecificRegisterRequestEntity, userName, password);
    }

    @Override
    public Observable<DWUserExistResultEntity> specificUserExist(String email) {
        return mNetworkCustomerDataStore.userExistSpecific(email);
    }

    /**
     * Response<Void> lets callers read the HTTP status of the reset even though no body is
     * expected.
     */
    @Override
    public Observable<Response<Void>> resetCustomerPassword(String email) {
        return mNetworkCustomerDataStore.resetCustomerPassword(email);
    }

    /**
     * expandOptions is forwarded unchanged to the network store; an empty or null list is passed
     * through as is.
     */
    @Override
    public Observable<Customer> getUser(List<String> expandOptions) {
        return mNetworkCustomerDataStore.getCustomer(expandOptions);
    }

    @Override
    public Observable<Customer> addUser(DWCustomerRegistrationEntity dwCustomerRegistrationEntity) {
        return mNetworkCustomerDataStore.addCustomer(dwCustomerRegistrationEntity);
    }

    @Override
    public Observable<Customer> updateUser(DWCustomerEntity dwCustomerEntity) {
        return mNetworkCustomerDataStore.updateCustomer(dwCustomerEntity);
    }

    @Override
    public Observable<DWCustomerOrderResultEntity> getCustomerOrderResult() {
        return mNetworkCustomerDataStore.getCustomerOrderResult();
    }
    /**
     * Emits domain Order lists from the network store, where getCustomerOrderResult emits the raw
     * result entity; this class adds no storage step of its own.
     */
    @Override
    public Observable<List<Order>> getCustomerOrderResultWithLocalSave() {
        return mNetworkCustomerDataStore.getCustomerOrderResultWithLocalSave();
    }

    @Override
    public Observable<Basket> getCustomerBasket() {
        // Only the first basket is emitted: for baskets [b1, b2] the result is b1, and for a null
        // or empty list the item is null, which RxJava 1 passes on to subscribers.
        return mNetworkCustomerDataStore.getCustomerBaskets().map(new Func1<List<Basket>, Basket>() {
            @Override
            public Basket call(List<Basket> baskets) {
                Basket returnValue = null;
                if ((baskets != null) && (!baskets.isEmpty())) {
                    returnValue = baskets.get(0);
                }
                return returnValue;
            }
        });

    }

    @Override
    public Observable<DWCustomerAddressEntity> addCustomerAddress(DWCustomerAddressEntity customerAddressEntity) {
        return mNetworkCustomerDataStore.addCustomerAddress(customerAddressEntity);
    }

    @Override
    public Observable<DWCustomerAddressEntity> getCustomerAddress(String addressID) {
        return mNetworkCustomerDataStore.getCustomerAddress(addressID);
    }

    @Override
    public Observable<DWCustomerAddressEntity> updateCustomerAddress(String addressID, DWCustomerAddressEntity customerAddressEntity) {
        // Both the address ID and the new address body go to the network store; the updated
        // address comes back as the emitted entity.
        return mNetworkCustomerDataStore.updateCustomerAddress(addressID, customerAddressEntity);
    }

    @Override
    public Observable<Response<Void>> removeCustomerAddress(String addressID) {
        return mNetworkCustomerDataStore.removeCustomerAddress(addressID);
    }

    @Override
    public Observable<DWCustomerPaymentInstrumentEntity> addCustomerPaymentInstrument(DWCustomerPaymentInstrumentRequestEntity paymentInstrumentRequestEntity) {
        return mNetworkCustomerDataStore.addCustomerPaymentInstrument(paymentInstrumentRequestEntity);
    }

    @Override
    public Observable<Response<Void>> removeCustomerPaymentInstrument(String paymentInstrumentID) {
        // As with address removal, only a Response<Void> comes back, so success is judged from its
        // HTTP status.
        return mNetworkCustomerDataStore.removeCustomerPaymentInstrument(paymentInstrumentID);
    }

    @Override
    public Observable<DWSpecificPaymentMethodEntity> specificPaymentMethods() {
        return mNetworkCustomerDataStore.specificPaymentMethods();
    }


}
