/*
 * Hands AccountDetailsMyPaymentsPresenter objects to Dagger. It resolves a UserGetInteractor from
 * the held Provider on each get() call, or takes one directly through the static constructor
 * helper.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;

import javax.inject.Provider;

public final class AccountDetailsMyPaymentsPresenter_Factory implements Factory<AccountDetailsMyPaymentsPresenter> {
  private final Provider<UserGetInteractor> userGetInteractorProvider;

  public AccountDetailsMyPaymentsPresenter_Factory(Provider<UserGetInteractor> userGetInteractorProvider) {
    this.userGetInteractorProvider = userGetInteractorProvider;
  }

  @Override
  public AccountDetailsMyPaymentsPresenter get() {
    // A new presenter on every call, each built with a freshly requested interactor.
    return new AccountDetailsMyPaymentsPresenter(userGetInteractorProvider.get());
  }

  public static AccountDetailsMyPaymentsPresenter_Factory create(Provider<UserGetInteractor> userGetInteractorProvider) {
    return new AccountDetailsMyPaymentsPresenter_Factory(userGetInteractorProvider);
  }

  /**
   * Builds directly from an interactor the caller already holds.
   */
  public static AccountDetailsMyPaymentsPresenter newAccountDetailsMyPaymentsPresenter(UserGetInteractor userGetInteractor) {
    return new AccountDetailsMyPaymentsPresenter(userGetInteractor);
  }
}
