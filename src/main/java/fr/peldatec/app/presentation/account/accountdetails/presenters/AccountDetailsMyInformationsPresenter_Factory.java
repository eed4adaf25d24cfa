/*
 * Supplies AccountDetailsMyInformationsPresenter objects to Dagger. Each get() call pulls a
 * UserGetInteractor from the held Provider, and the static methods wrap a Provider or build from
 * an interactor directly.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;

import javax.inject.Provider;

public final class AccountDetailsMyInformationsPresenter_Factory implements Factory<AccountDetailsMyInformationsPresenter> {
  private final Provider<UserGetInteractor> userGetInteractorProvider;

  public AccountDetailsMyInformationsPresenter_Factory(Provider<UserGetInteractor> userGetInteractorProvider) {
    this.userGetInteractorProvider = userGetInteractorProvider;
  }

  @Override
  public AccountDetailsMyInformationsPresenter get() {
    // Builds a new presenter per call, with the interactor resolved at that moment.
    return new AccountDetailsMyInformationsPresenter(userGetInteractorProvider.get());
  }

  public static AccountDetailsMyInformationsPresenter_Factory create(Provider<UserGetInteractor> userGetInteractorProvider) {
    return new AccountDetailsMyInformationsPresenter_Factory(userGetInteractorProvider);
  }

  /**
   * Builds a presenter from a ready interactor, without any Provider lookup.
   */
  public static AccountDetailsMyInformationsPresenter newAccountDetailsMyInformationsPresenter(UserGetInteractor userGetInteractor) {
    return new AccountDetailsMyInformationsPresenter(userGetInteractor);
  }
}
