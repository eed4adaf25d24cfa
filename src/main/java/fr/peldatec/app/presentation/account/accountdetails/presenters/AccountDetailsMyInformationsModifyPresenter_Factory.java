/*
 * Creates AccountDetailsMyInformationsModifyPresenter objects for Dagger. It either draws a
 * UserUpdateInteractor from a held Provider on each get() call, or builds one directly through the
 * static helpers.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.UserUpdateInteractor;

import javax.inject.Provider;

public final class AccountDetailsMyInformationsModifyPresenter_Factory implements Factory<AccountDetailsMyInformationsModifyPresenter> {
  private final Provider<UserUpdateInteractor> userUpdateInteractorProvider;

  public AccountDetailsMyInformationsModifyPresenter_Factory(Provider<UserUpdateInteractor> userUpdateInteractorProvider) {
    this.userUpdateInteractorProvider = userUpdateInteractorProvider;
  }

  @Override
  public AccountDetailsMyInformationsModifyPresenter get() {
    // Asks the Provider for an interactor on every call, so each presenter receives whatever that
    // Provider hands out.
    return new AccountDetailsMyInformationsModifyPresenter(userUpdateInteractorProvider.get());
  }

  public static AccountDetailsMyInformationsModifyPresenter_Factory create(Provider<UserUpdateInteractor> userUpdateInteractorProvider) {
    return new AccountDetailsMyInformationsModifyPresenter_Factory(userUpdateInteractorProvider);
  }

  /**
   * Skips the Provider entirely and passes the given interactor straight to the presenter's
   * constructor.
   */
  public static AccountDetailsMyInformationsModifyPresenter newAccountDetailsMyInformationsModifyPresenter(UserUpdateInteractor userUpdateInteractor) {
    return new AccountDetailsMyInformationsModifyPresenter(userUpdateInteractor);
  }
}
