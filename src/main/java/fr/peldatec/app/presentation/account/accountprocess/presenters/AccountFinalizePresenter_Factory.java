/*
 * Builds AccountFinalizePresenter instances for Dagger from a single UserExistInteractor provider.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.UserExistInteractor;

import javax.inject.Provider;

public final class AccountFinalizePresenter_Factory implements Factory<AccountFinalizePresenter> {
  /**
   * Held unresolved until get.
   */
  private final Provider<UserExistInteractor> userExistInteractorProvider;

  public AccountFinalizePresenter_Factory(Provider<UserExistInteractor> userExistInteractorProvider) {
    this.userExistInteractorProvider = userExistInteractorProvider;
  }

  @Override
  public AccountFinalizePresenter get() {
    return new AccountFinalizePresenter(userExistInteractorProvider.get());
  }

  /**
   * Wraps the provider without resolving it; nothing is fetched until get.
   */
  public static AccountFinalizePresenter_Factory create(Provider<UserExistInteractor> userExistInteractorProvider) {
    return new AccountFinalizePresenter_Factory(userExistInteractorProvider);
  }

  /** Proxies {@link AccountFinalizePresenter#AccountFinalizePresenter(UserExistInteractor)}. */
  public static AccountFinalizePresenter newAccountFinalizePresenter(
      UserExistInteractor userExistInteractor) {
    return new AccountFinalizePresenter(userExistInteractor);
  }
}
