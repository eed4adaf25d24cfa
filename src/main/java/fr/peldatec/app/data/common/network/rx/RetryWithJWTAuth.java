/*
 * Decides, for an RxJava retryWhen, whether a failed REST call is retried after re-authentication.
 * Each emission of the returned observable resubscribes the source, and an error ends it. A first
 * HttpException that is a 401, or that arrives while RestAPI reports a session state other than
 * VALID, triggers a JWT auth chosen from the stored login state and then a cookie session call. A
 * first 400 retries at once. The retryCount field allows one retry, then resets so the next error
 * is passed on.
 */
package fr.peldatec.app.data.common.network.rx;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.common.network.enums.SessionActionEnum;
import fr.peldatec.app.data.demandware.entities.DWAuthRequestEntity;
import fr.peldatec.app.data.demandware.entities.DWAuthRequestType;
import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class RetryWithJWTAuth implements Func1<Observable<? extends Throwable>, Observable<?>> {

    RestAPI restAPI;
    /**
     * Shared across every error this instance handles; 0 means the next error may be retried.
     */
    int retryCount = 0;

    public RetryWithJWTAuth(RestAPI restAPI) {
        this.restAPI = restAPI;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {
        return observable
                .flatMap(new Func1<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> call(Throwable error) {
                        // Trace: a first 401 sets the count to 1 and re-authenticates; if the
                        // retried call fails again, the count is 1, so it is reset to 0 and that
                        // error is passed on.
                        if (retryCount == 0) {
                            retryCount++;
                            if (error instanceof HttpException) {
                                HttpException httpError = (HttpException) error;
                                if (httpError.code() == 401
                                        || restAPI.isDwSessionExpired() != SessionActionEnum.VALID) {
                                    DWAuthRequestEntity authRequestEntity;
                                    // Logged-in users get credentials, refresh or session auth
                                    // according to the session state; anyone else gets a guest
                                    // token.
                                    if (PreferencesHelper.isUserConnected()) {
                                        if (restAPI.isDwSessionExpired().equals(SessionActionEnum.RECONNECT)) {
                                            authRequestEntity = new DWAuthRequestEntity(DWAuthRequestType.credentials);
                                        } else if (restAPI.isDwSessionExpired().equals(SessionActionEnum.REFRESH)) {
                                            authRequestEntity = new DWAuthRequestEntity(DWAuthRequestType.refresh);
                                        } else {
                                            authRequestEntity =new DWAuthRequestEntity(DWAuthRequestType.session);
                                        }
                                    } else {
                                        authRequestEntity = new DWAuthRequestEntity(DWAuthRequestType.guest);
                                    }
                                    // re-authenticate, then refresh the cookie session
                                    return restAPI.authCustomerJWT(authRequestEntity, PreferencesHelper.getUserMail(), PreferencesHelper.getUserPassword())
                                            .flatMap(new Func1<DWCustomerEntity, Observable<?>>() {
                                                @Override
                                                public Observable<?> call(DWCustomerEntity dwCustomerEntity) {
                                                    return restAPI.getCookieSession();
                                                }
                                            })
                                            .doOnError(new Action1<Throwable>() {
                                                // The auth error also ends the retry stream, so the
                                                // source fails with it instead of the original HTTP
                                                // error.
                                                @Override
                                                public void call(Throwable throwable) {
                                                    // re-authentication failed: drop the stored JWT
                                                    restAPI.clearJWToken();
                                                }
                                            });
                                } else if (httpError.code() == 400 && retryCount < 2) {
                                    // Emitting null is enough to resubscribe, because retryWhen
                                    // ignores the value.
                                    return Observable.just(null);
                                }
                            }
                        }

                        // Reached by non-HTTP errors, other status codes and any second error; the
                        // reset lets the next failure retry again.
                        retryCount = 0;
                        return Observable.error(error);
                    }
                });
    }
}
