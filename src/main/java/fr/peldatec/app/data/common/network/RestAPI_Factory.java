/*
 * Supplies RestAPI instances for Dagger injection: get() pulls a RetryWithJWTRefreshForBasket from
 * the stored provider and passes it to a new RestAPI on every call, while the static create and
 * newRestAPI build the factory or a RestAPI directly.
 */
package fr.peldatec.app.data.common.network;

import dagger.internal.Factory;

import fr.peldatec.app.data.common.network.rx.RetryWithJWTRefreshForBasket;

import javax.inject.Provider;

public final class RestAPI_Factory implements Factory<RestAPI> {
  private final Provider<RetryWithJWTRefreshForBasket> retryWithJWTRefreshForBasketProvider;

  public RestAPI_Factory(Provider<RetryWithJWTRefreshForBasket> retryWithJWTRefreshForBasketProvider) {
    this.retryWithJWTRefreshForBasketProvider = retryWithJWTRefreshForBasketProvider;
  }

  @Override
  public RestAPI get() {
    return new RestAPI(
        retryWithJWTRefreshForBasketProvider.get());
  }

  public static RestAPI_Factory create(Provider<RetryWithJWTRefreshForBasket> retryWithJWTRefreshForBasketProvider) {
    return new RestAPI_Factory(retryWithJWTRefreshForBasketProvider);
  }

  /**
   * Bypasses the provider, for callers that already hold the retry handler.
   */
  public static RestAPI newRestAPI(RetryWithJWTRefreshForBasket retryWithJWTRefreshForBasket) {
    return new RestAPI(retryWithJWTRefreshForBasket);
  }
}
