/*
 * Signs a customer in: it registers and then logs in, or logs in with credentials or social and
 * payment tokens, or opens a guest JWT session when nothing is set. Call setParametersForLogin or
 * setParametersForRegister before the UseCase base builds the observable, because
 * buildUseCaseObservable reads only the fields those setters fill. A successful login signs in
 * with a cookie session and saves the customer and credentials to PreferencesHelper and Statics.
 * It then zips the payment methods with the customer basket, which may first be merged with the
 * local basket, and queues background basket and wishlist refreshes. The mBasketSyncAndKeep flag
 * decides whether a local basket is pushed, kept or deleted.
 */
package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.data.demandware.entities.DWAuthRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWAuthRequestType;
import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificCustomerEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificLoginRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificPaymentMethodEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificRegisterRequestEntity;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.domain.customers.models.SignInUserRequest;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.executors.RxBus;
import fr.peldatec.app.presentation.common.models.EventRefreshBasket;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.json.JsonUtils;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.sync.models.BackgroundTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class UserSpecificInteractor extends UseCase {

    private static final String TAG = "UserSpecificInteractor";

    private ICustomersRepository mCustomersRepository;
    private final IBasketRepository mBasketRepository;
    private final GetWishlistProductsInteractor mGetWishlistProductsInteractor;
    private final BasketInteractor mBasketInteractor;

    /**
     * Login request read by buildUseCaseObservable when no register request is set;
     * setParametersForLogin never leaves it null.
     */
    private DWSpecificLoginRequestEntity mSpecificLoginRequest;
    /**
     * Tokens are passed unchanged to the repository login and, on success, written to the stored
     * connection values.
     */
    private String mUserTokenFacebook, mUserTokenPaypal;
    /**
     * Fallback refresh token, stored when the login response carries none of its own.
     */
    private String mUserRefreshTokenPaypal;
    /**
     * A non-null value selects the register-then-login path; setParametersForLogin clears it so a
     * later login does not register again.
     */
    private DWSpecificRegisterRequestEntity mSpecificRegisterRequest;
    /**
     * Basket policy flag: in specificLogin, false deletes the local basket when the customer has
     * no remote one; in autoJWTLoginAsGuest, true pushes the local basket through createBasket and
     * false returns it untouched.
     */
    private boolean mBasketSyncAndKeep = true;

    @Inject
    public UserSpecificInteractor(IThreadExecutor threadExecutor,
            IPostExecutionThread postExecutionThread,
            ICustomersRepository userRepository,
            IBasketRepository basketRepository,
            GetWishlistProductsInteractor getWishlistProductsInteractor,
            BasketInteractor basketInteractor
    ) {
        super(threadExecutor, postExecutionThread);
        this.mCustomersRepository = userRepository;
        this.mBasketRepository = basketRepository;
        this.mGetWishlistProductsInteractor = getWishlistProductsInteractor;
        this.mBasketInteractor = basketInteractor;
    }

    public void setParametersForLogin(DWSpecificLoginRequestEntity specificLoginRequestEntity,
            String userTokenFacebook, String userTokenPaypal, String userRefreshTokenPaypal) {
        // A null request becomes an empty one (null login and password, both flags false), so
        // getLogin can be called without a null check; with no tokens either, this leads to the
        // guest path.
        if (specificLoginRequestEntity == null) {
            specificLoginRequestEntity = new DWSpecificLoginRequestEntity(null, null, false, false);
        }
        mSpecificLoginRequest = specificLoginRequestEntity;
        mSpecificRegisterRequest = null;
        mUserTokenFacebook = userTokenFacebook;
        mUserTokenPaypal = userTokenPaypal;
        mUserRefreshTokenPaypal = userRefreshTokenPaypal;
        // Each setter resets the flag to true, so disableBasketSyncing only has effect when called
        // after the setter.
        mBasketSyncAndKeep = true;
    }

    public void setParametersForRegister(DWSpecificRegisterRequestEntity specificRegisterRequestEntity,
            String userTokenFacebook, String userTokenPaypal, String userRefreshTokenPaypal) {
        // This setter leaves mSpecificLoginRequest as it was; only the register path reads the
        // fields set here.
        mSpecificRegisterRequest = specificRegisterRequestEntity;
        mUserTokenFacebook = userTokenFacebook;
        mUserTokenPaypal = userTokenPaypal;
        mUserRefreshTokenPaypal = userRefreshTokenPaypal;
        mBasketSyncAndKeep = true;
    }

    public void disableBasketSyncing(){
        mBasketSyncAndKeep = false;
    }

    @Override
    protected Observable<SpecificCustomer> buildUseCaseObservable() {
        if (mSpecificRegisterRequest != null) {
            // Register path: the repository gets the Facebook token and the PayPal refresh token
            // but not the PayPal access token; all three tokens are passed on to the login that
            // follows.
            return mCustomersRepository.specificRegister(this.mSpecificRegisterRequest, this.mUserTokenFacebook, this.mUserRefreshTokenPaypal)
                    .concatMap(new Func1<SpecificCustomer, Observable<? extends SpecificCustomer>>() {
                        @Override
                        public Observable<? extends SpecificCustomer> call(SpecificCustomer specificCustomer) {
                            // Cookies are forced from the register response before anything else,
                            // including the error check, so the follow-up login call uses them.
                            PeldatecApplication.forceSetCookies();

                            // A failed registration is emitted unchanged and no login is
                            // attempted.
                            if (specificCustomer.isOnError()) {
                                return Observable.just(specificCustomer);
                            }

                            // The login reuses the login and password just registered, with both
                            // boolean flags false.
                            DWSpecificLoginRequestEntity requestEntity = new DWSpecificLoginRequestEntity(
                                    mSpecificRegisterRequest.getLogin(),
                                    mSpecificRegisterRequest.getPassword(),
                                    false,
                                    false
                            );
                            return specificLogin(requestEntity, mUserTokenFacebook, mUserTokenPaypal, mUserRefreshTokenPaypal);
                        }
                    });
        }

        // Guest case: with no login and all three tokens empty, no customer identity exists. For
        // example, setParametersForLogin(null, null, null, null) ends here.
        if (StringUtils.isEmpty(mSpecificLoginRequest.getLogin())
                && StringUtils.isEmpty(this.mUserTokenFacebook)
                && StringUtils.isEmpty(this.mUserTokenPaypal)
                && StringUtils.isEmpty(this.mUserRefreshTokenPaypal)) {
            return autoJWTLoginAsGuest();
        }

        //If user, check if he has installed old version
        if (StringUtils.isNotEmpty(mSpecificLoginRequest.getLogin())
                && PreferencesHelper.hasUserInstalledOldVersion() && !PreferencesHelper.hasOlderVersionBooleanBeenSent()) {
            // This mutates the request object held in mSpecificLoginRequest, which the caller
            // passed in.
            mSpecificLoginRequest.setInstalledOldApp(true);
            PreferencesHelper.setOlderVersionBooleanBeenSent(true);
        }

        return specificLogin(mSpecificLoginRequest, mUserTokenFacebook, mUserTokenPaypal, mUserRefreshTokenPaypal);
    }

    /**
     * Public so the register path can reuse it; errors from the login call never reach subscribers
     * as errors here, only as SpecificCustomer values that the caller must check with isOnError.
     */
    public Observable<SpecificCustomer> specificLogin(final DWSpecificLoginRequestEntity specificLoginRequest,
            final String userTokenFacebook, final String userTokenPaypal, final String userRefreshTokenPaypal) {
        return mCustomersRepository.specificLogin(specificLoginRequest, userTokenFacebook, userTokenPaypal, userRefreshTokenPaypal)
                .onErrorReturn(new Func1<Throwable, SpecificCustomer>() {
                    @Override
                    public SpecificCustomer call(Throwable throwable) {
                        DWSpecificCustomerEntity specificCustomerEntity = null;

                        if (throwable instanceof HttpException) {
                            HttpException exception = (HttpException)throwable;
                            try {
                                // The error body is parsed as the same customer entity type as a
                                // success response; an IOException leaves the entity null.
                                specificCustomerEntity = JsonUtils.deserializeJson(exception.response().errorBody().string(), DWSpecificCustomerEntity.class);
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }

                        // For a PayPal-token login whose fault arguments contain a refreshToken,
                        // user preferences and the saved user are cleared, and only the PayPal
                        // token and that new refresh token are kept. The argument is cast to
                        // String, so it must hold one.
                        if (StringUtils.isNotEmpty(userTokenPaypal) && specificCustomerEntity != null
                                && specificCustomerEntity.getFaultEntity() != null
                                && specificCustomerEntity.getFaultEntity().getArguments() != null) {
                            Object errorRefreshToken = specificCustomerEntity.getFaultEntity().getArguments().get("refreshToken");
                            String refreshToken = null;
                            if (errorRefreshToken != null) {
                                refreshToken = (String)errorRefreshToken;
                            }
                            if (StringUtils.isNotEmpty(refreshToken)) {
                                PreferencesHelper.setUserPrefs(null, null, null, null);
                                PreferencesHelper.setUserConnexionValues(null, null, null, userTokenPaypal, refreshToken);
                                Statics.saveUser(null);
                            }
                        }

                        return new SpecificCustomer(specificCustomerEntity);
                    }
                })
                .concatMap(new Func1<SpecificCustomer, Observable<SpecificCustomer>>() {
                    @Override
                    public Observable<SpecificCustomer> call(final SpecificCustomer specificCustomer) {
                        // Cookies are forced before the error check, so they are applied for
                        // failed logins too.
                        PeldatecApplication.forceSetCookies();

                        // Null or error customers are emitted as they are, skipping the session
                        // sign-in and all basket and preference work.
                        if (specificCustomer == null || specificCustomer.isOnError()) {
                            return Observable.just(specificCustomer);
                        }

                        // The cookie session sign-in uses the same login and password as the
                        // request; its result fills the base customer fields below.
                        return mCustomersRepository.signInWithCookieSession(new SignInUserRequest(specificLoginRequest.getLogin(), specificLoginRequest.getPassword()))
                                .flatMap(new Func1<DWCustomerEntity, Observable<SpecificCustomer>>() {
                                    @Override
                                    public Observable<SpecificCustomer> call(final DWCustomerEntity customerEntity) {
                                        specificCustomer.copyFromParent(customerEntity);
                                        PreferencesHelper.setUserPrefs(
                                                customerEntity.getCustomerId(),
                                                customerEntity.getFirstName(),
                                                customerEntity.getLastName(),
                                                customerEntity.getCPmkCardNumber()
                                        );
                                        // The refresh token from the login response wins; the
                                        // caller's PayPal refresh token is used only when it is
                                        // empty.
                                        String refreshToken = specificCustomer.getRefreshToken();
                                        if (StringUtils.isEmpty(refreshToken)) {
                                            refreshToken = userRefreshTokenPaypal;
                                        }
                                        PreferencesHelper.setUserConnexionValues(specificLoginRequest.getLogin(), specificLoginRequest.getPassword(), userTokenFacebook, userTokenPaypal, refreshToken);
                                        // A null opt-in value is stored as false, for both email
                                        // and SMS.
                                        PreferencesHelper.setAllowsMails(customerEntity.getCPmkOptinEmail() == null ? false : customerEntity.getCPmkOptinEmail());
                                        PreferencesHelper.setAllowsSms(customerEntity.getCPmkOptinSms() == null ? false : customerEntity.getCPmkOptinSms());
                                        // The customer is saved before the basket and payment
                                        // work, so Statics holds it even if the zip below fails.
                                        Statics.saveUser(specificCustomer);

                                        final List<String> expand = new ArrayList<>();
                                        expand.add("addresses");
                                        expand.add("paymentinstruments");
                                        // zip emits once both the payment methods and the basket
                                        // have arrived; an error in either fails the returned
                                        // observable, because the onErrorReturn above sits
                                        // upstream of it.
                                        return Observable.zip(
                                                mCustomersRepository.specificPaymentMethods(),
                                                mCustomersRepository.getCustomerBasket()
                                                        .flatMap(new Func1<Basket, Observable<Basket>>() {
                                                            @Override
                                                            public Observable<Basket> call(final Basket customerBasket) {
                                                                return mBasketRepository.getLocalBasket()
                                                                        .flatMap(new Func1<Basket, Observable<Basket>>() {
                                                                            @Override
                                                                            public Observable<Basket> call(Basket localBasket) {
                                                                                //Need to sync local basket with distant
                                                                                //Sync case
                                                                                if (localBasket != null && customerBasket != null
                                                                                        && StringUtils.areNotEquals(localBasket.getBasketId(), customerBasket.getBasketId())
                                                                                        && localBasket.getmProductItems() != null
                                                                                        && !localBasket.getmProductItems().isEmpty()
                                                                                        && !localBasket.isBasketOutdated()
                                                                                        ) {
                                                                                    // Merge case: both baskets exist, their IDs differ,
                                                                                    // and the local basket is non-empty and not
                                                                                    // outdated. Each local item is added to the remote
                                                                                    // basket. For example, a local basket "L" with 3
                                                                                    // items and a remote basket "R" lead to three
                                                                                    // updateBasket calls on "R", then one
                                                                                    // getBasket("R").
                                                                                    final String customerBasketId = customerBasket.getBasketId();
                                                                                    return Observable.from(localBasket.getmProductItems())
                                                                                            .flatMap(new Func1<ProductItem, Observable<Basket>>() {
                                                                                                @Override
                                                                                                public Observable<Basket> call(ProductItem productItem) {
                                                                                                    // A failed item update yields the remote basket
                                                                                                    // instead of an error, so one bad item does not
                                                                                                    // abort the merge.
                                                                                                    return mBasketRepository.updateBasket(customerBasketId, null, productItem)
                                                                                                            .onErrorReturn(new Func1<Throwable, Basket>() {
                                                                                                                @Override
                                                                                                                public Basket call(Throwable throwable) {
                                                                                                                    return customerBasket;
                                                                                                                }
                                                                                                            });
                                                                                                }
                                                                                            })
                                                                                            .toList()
                                                                                            .flatMap(new Func1<List<Basket>, Observable<Basket>>() {
                                                                                                @Override
                                                                                                public Observable<Basket> call(List<Basket> baskets) {
                                                                                                    // The per-item results are discarded; the remote
                                                                                                    // basket is fetched again by ID once every update
                                                                                                    // has finished.
                                                                                                    return mBasketRepository.getBasket(customerBasketId);
                                                                                                }
                                                                                            });
                                                                                }

                                                                                //Delete old local basket case
                                                                                if (customerBasket == null && localBasket != null && !mBasketSyncAndKeep) {
                                                                                    // With syncing disabled, no remote basket and a
                                                                                    // local basket present, the local basket is deleted
                                                                                    // and null is emitted. With syncing enabled, the
                                                                                    // same case falls through and keeps the local
                                                                                    // basket.
                                                                                    return mBasketRepository.deleteLocalBasket()
                                                                                            .flatMap(new Func1() {
                                                                                                @Override
                                                                                                public Object call(Object o) {
                                                                                                    return Observable.just(customerBasket);
                                                                                                }
                                                                                            });
                                                                                }

                                                                                // In every other case the remote basket, possibly
                                                                                // null, is emitted and the local basket is left
                                                                                // unchanged.
                                                                                return Observable.just(customerBasket);
                                                                            }
                                                                        });
                                                            }
                                                        }),
                                                new Func2<DWSpecificPaymentMethodEntity, Basket, SpecificCustomer>() {
                                                    @Override
                                                    public SpecificCustomer call(DWSpecificPaymentMethodEntity paymentMethodEntity, Basket basket) {
                                                        specificCustomer.setSpecificPaymentMethod(paymentMethodEntity);
                                                        specificCustomer.setBasket(basket);
                                                        // A null basket clears the stored current basket ID;
                                                        // otherwise the ID is stored and the local copy is
                                                        // overwritten with the resulting basket.
                                                        if (basket == null) {
                                                            PreferencesHelper.setCurrentBasketId(null);
                                                        } else {
                                                            PreferencesHelper.setCurrentBasketId(basket.getBasketId());
                                                            mBasketRepository.updateLocalBasket(basket);
                                                        }
                                                        // The basket interactor reads the ID just stored,
                                                        // null when there is no basket. Both refreshes are
                                                        // queued on the sync worker and do not delay the
                                                        // customer returned below.
                                                        mBasketInteractor.setParametersForGet(PreferencesHelper.getCurrentBasketId(), false);
                                                        BackgroundTask getBasketBackgroundTask = new BackgroundTask(mBasketInteractor, null,
                                                                mBasketInteractor.getClass().toString(), mBasketInteractor.getClass().toString(), true, false);
                                                        PeldatecApplication.getApplication().syncWorker.processTaskInBackground(getBasketBackgroundTask);
                                                        mGetWishlistProductsInteractor.setParameters(NetworkConnectivity.isConnected(PeldatecApplication.getApplication()));
                                                        BackgroundTask backgroundTask = new BackgroundTask(mGetWishlistProductsInteractor, null,
                                                                mGetWishlistProductsInteractor.getClass().toString(), mGetWishlistProductsInteractor.getClass().toString(), true, false);
                                                        PeldatecApplication.getApplication().syncWorker.processTaskInBackground(backgroundTask);
                                                        return specificCustomer;
                                                    }
                                                }
                                        );
                                    }
                                });
                    }
                });
    }

    /**
     * Guest session: the Customer returned by the JWT guest auth is not used; the resulting
     * SpecificCustomer carries only the basket. Public, and also reached from
     * buildUseCaseObservable when no identity is set.
     */
    public Observable<SpecificCustomer> autoJWTLoginAsGuest() {
        DWAuthRequestEntity authCustomerEntity = new DWAuthRequestEntity(DWAuthRequestType.guest);
        return mCustomersRepository.authCustomerJWT(authCustomerEntity)
                .concatMap(new Func1<Customer, Observable<SpecificCustomer>>() {
                    @Override
                    public Observable<SpecificCustomer> call(Customer customer) {
                        Observable<Basket> getBasketObservable;
                        // Only the emission of the cookie session matters: zip waits for it, and
                        // its value is ignored.
                        Observable getCookieSessionObservable = mCustomersRepository.getCookieSession();
                        // With syncing, whatever getLocalBasket emits is handed to createBasket;
                        // without it, the local basket is emitted as it is.
                        if (mBasketSyncAndKeep) {
                            getBasketObservable = mBasketRepository.getLocalBasket()
                                    .flatMap(new Func1<Basket, Observable<Basket>>() {
                                        @Override
                                        public Observable<Basket> call(final Basket localBasket) {
                                            return mBasketRepository.createBasket(localBasket);
                                        }
                                    });
                        } else {
                            getBasketObservable = mBasketRepository.getLocalBasket();
                        }
                        return Observable.zip(getBasketObservable, getCookieSessionObservable, new Func2<Basket, Object, SpecificCustomer>() {
                            @Override
                            public SpecificCustomer call(Basket basket, Object o) {
                                SpecificCustomer specificCustomer = new SpecificCustomer();
                                specificCustomer.setBasket(basket);
                                EventRefreshBasket event = new EventRefreshBasket(basket);
                                // RxBus subscribers get the guest basket before the customer is
                                // returned.
                                RxBus.getInstance().send(event);
                                return specificCustomer;
                            }
                        });
                    }
                });
    }
}
