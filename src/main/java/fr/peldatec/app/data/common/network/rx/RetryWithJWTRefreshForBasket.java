/*
 * Recovers failed basket calls under an RxJava retryWhen, resubscribing the source whenever the
 * returned observable emits. setParameters must supply the RestAPI and the current basket id
 * before use, and basketId is updated in memory and in preferences as recovery finds or creates a
 * basket. On a 400 or 404 it reads the JSON error body to switch basket, recreate one from the
 * local database copy, or retry on a named fault. On a 401 or a session that is not VALID it
 * re-authenticates, and on a 409 or 412 it refetches the basket. The fourth HttpException, or any
 * other throwable, is passed on.
 */
package fr.peldatec.app.data.common.network.rx;

import android.text.TextUtils;

import fr.peldatec.app.data.basket.repositories.datasource.DatabaseBasketDataStore;
import fr.peldatec.app.data.common.entities.DWErrorEntity;
import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.common.network.enums.SessionActionEnum;
import fr.peldatec.app.data.demandware.entities.DWAuthRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWAuthRequestType;
import fr.peldatec.app.data.demandware.entities.DWBasketEntity;
import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.presentation.utils.json.JsonUtils;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

public class RetryWithJWTRefreshForBasket implements Func1<Observable<? extends Throwable>, Observable<?>> {

    /**
     * Local basket store, read when the server rejects the customer, to seed a new server basket.
     */
    private final DatabaseBasketDataStore mDatabaseBasketDataStore;

    /**
     * Both are set through setParameters, not the constructor, and stay null until it is called.
     */
    RestAPI dwRetrofitAdapter;
    String basketId;
    /**
     * Counts HttpExceptions since the last call(); non-HTTP errors leave it unchanged.
     */
    int retryCount = 0;

    @Inject
    public RetryWithJWTRefreshForBasket(DatabaseBasketDataStore databaseBasketDataStore) {
        mDatabaseBasketDataStore = databaseBasketDataStore;
    }

    /**
     * Returns this so it can be chained straight into retryWhen; the basket id given here is
     * overwritten when recovery finds another one.
     */
    public RetryWithJWTRefreshForBasket setParameters(RestAPI dwRetrofitAdapter, String basketId) {
        this.dwRetrofitAdapter = dwRetrofitAdapter;
        this.basketId = basketId;
        return this;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {

        // The reset happens when retryWhen subscribes, not per error. Any count left from an
        // earlier use is cleared.
        if (retryCount > 0) {
            retryCount = 0;
        }

        return observable
                .flatMap(new Func1<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> call(Throwable error) {
                        if (error instanceof HttpException) {
                            HttpException httpError = (HttpException) error;
                            retryCount++;

                            // Counts 1 to 3 may recover; the fourth HttpException falls through to
                            // the error below. Example: three 409s refetch three times, and a
                            // fourth 409 fails the source.
                            if (retryCount < 4) {
                                if (httpError.code() == 400
                                        || httpError.code() == 404) {

                                    try {
                                        // The error body stream is consumed here, so it can be
                                        // read only once per error.
                                        DWErrorEntity errorEntity = JsonUtils.deserializeJson(httpError.response().errorBody().byteStream(), DWErrorEntity.class);

                                        if (errorEntity != null) {
                                            // A basketIds argument switches the handler to that
                                            // basket: the id is stored, and a successful fetch
                                            // resubscribes the source.
                                            if (errorEntity.getFault() != null && errorEntity.getFault().getArguments() != null
                                                    && errorEntity.getFault().getArguments().containsKey("basketIds")) {
                                                basketId = (String) errorEntity.getFault().getArguments().get("basketIds");
                                                PreferencesHelper.setCurrentBasketId(basketId);
                                                // try to get basket using the retrieved basket id
                                                return dwRetrofitAdapter.getBasket(basketId);
                                            } else if (!TextUtils.isEmpty(errorEntity.getFault().getType())) {

                                                // InvalidCustomerException recreates the basket on
                                                // the server from the locally stored one, or from an
                                                // empty basket when none is stored.
                                                if (errorEntity.getFault().getType().equals("InvalidCustomerException")) {
                                                    return mDatabaseBasketDataStore.getBasket()
                                                            .flatMap(new Func1<DWBasketEntity, Observable<DWBasketEntity>>() {
                                                                @Override
                                                                public Observable<DWBasketEntity> call(DWBasketEntity basketEntity) {
                                                                    if (basketEntity == null) {
                                                                        basketEntity = new DWBasketEntity();
                                                                    }

                                                                    // try to create a basket
                                                                    return dwRetrofitAdapter.createBasket(basketEntity)
                                                                            .doOnNext(new Action1<DWBasketEntity>() {
                                                                                @Override
                                                                                public void call(DWBasketEntity resp) {
                                                                                    // Saving the new id in the field and in preferences
                                                                                    // lets a later 409 or 412 refetch this basket.
                                                                                    basketId = resp.getBasketId();
                                                                                    PreferencesHelper.setCurrentBasketId(basketId);
                                                                                }
                                                                            });
                                                                }
                                                            })
                                                            .flatMap(new Func1<DWBasketEntity, Observable<?>>() {
                                                                @Override
                                                                public Observable<?> call(DWBasketEntity respBasketEntity) {
                                                                    // The created basket is replaced by a null emission,
                                                                    // since only the signal matters to retryWhen.
                                                                    return Observable.just(null);
                                                                }
                                                            });
                                                } else if (errorEntity.getFault().getType().equals("CouponItemNotFoundException")) {
                                                    // The entity is flagged before emission; like any
                                                    // other emission, it resubscribes the source.
                                                    errorEntity.getFault().setForceNetworkResponse(true);
                                                    return Observable.just(errorEntity);
                                                } else {
                                                    // Any other named fault also retries the call.
                                                    return Observable.just(errorEntity);
                                                }
                                            }
                                        }
                                    } catch (Exception jsonError) {
                                        // Any exception from parsing or from the fault checks is
                                        // only logged; control then falls to the error return, as
                                        // it does for a null entity or one with no fault type.
                                        Timber.e(jsonError, "Error while deserializing error json");
                                    }

                                } else if (httpError.code() == 401
                                        || dwRetrofitAdapter.isDwSessionExpired() != SessionActionEnum.VALID) {

                                    // Reached for a 401, or for any code other than 400 and 404
                                    // while the session is not VALID; logged-in users get
                                    // credentials, refresh or session auth according to that
                                    // state, and others get a guest token.
                                    DWAuthRequestEntity authRequestEntity;
                                    if (PreferencesHelper.isUserConnected()) {
                                        if (dwRetrofitAdapter.isDwSessionExpired().equals(SessionActionEnum.RECONNECT)) {
                                            authRequestEntity = new DWAuthRequestEntity(DWAuthRequestType.credentials);
                                        } else if (dwRetrofitAdapter.isDwSessionExpired().equals(SessionActionEnum.REFRESH)) {
                                            authRequestEntity = new DWAuthRequestEntity(DWAuthRequestType.refresh);
                                        } else {
                                            authRequestEntity = new DWAuthRequestEntity(DWAuthRequestType.session);
                                        }
                                    } else {
                                        authRequestEntity = new DWAuthRequestEntity(DWAuthRequestType.guest);
                                    }

                                    // re-authenticate, then refresh the cookie session
                                    return dwRetrofitAdapter.authCustomerJWT(authRequestEntity, PreferencesHelper.getUserMail(), PreferencesHelper.getUserPassword())
                                            .flatMap(new Func1<DWCustomerEntity, Observable<?>>() {
                                                @Override
                                                public Observable<?> call(DWCustomerEntity dwCustomerEntity) {
                                                    return dwRetrofitAdapter.getCookieSession();
                                                }
                                            })
                                            .doOnError(new Action1<Throwable>() {
                                                // An auth failure clears the JWT, and its error ends
                                                // the retry stream, so the source fails with it.
                                                @Override
                                                public void call(Throwable throwable) {
                                                    // re-authentication failed: drop the stored JWT
                                                    dwRetrofitAdapter.clearJWToken();
                                                }
                                            });
                                } else if (httpError.code() == 409 || httpError.code() == 412) { // Conflict or Precondition failed
                                    // Uses the current basketId field, which an earlier recovery
                                    // in the same stream may have replaced.
                                    return dwRetrofitAdapter.getBasket(basketId);
                                }
                            }
                        }

                        // Every unhandled case ends here; retryCount is not reset, so it is
                        // cleared only on the next call().
                        return Observable.error(error);
                    }
                });
    }
}
