/*
 * Builds AccountCreatePresenter instances for Dagger from two providers, passed in the
 * constructor's order: the UserExistInteractor first, then the UserSpecificInteractor.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.UserExistInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;

import javax.inject.Provider;

public final class AccountCreatePresenter_Factory implements Factory<AccountCreatePresenter> {
  /**
   * Held unresolved and read only in get.
   */
  private final Provider<UserExistInteractor> userExistInteractorProvider;

  private final Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  public AccountCreatePresenter_Factory(
      Provider<UserExistInteractor> userExistInteractorProvider,
      Provider<UserSpecificInteractor> userSpecificInteractorProvider) {
    this.userExistInteractorProvider = userExistInteractorProvider;
    this.userSpecificInteractorProvider = userSpecificInteractorProvider;
  }

  @Override
  public AccountCreatePresenter get() {
    return new AccountCreatePresenter(
        userExistInteractorProvider.get(), userSpecificInteractorProvider.get());
  }

  /**
   * Wraps the two providers without resolving them; nothing is fetched until get.
   */
  public static AccountCreatePresenter_Factory create(
      Provider<UserExistInteractor> userExistInteractorProvider,
      Provider<UserSpecificInteractor> userSpecificInteractorProvider) {
    return new AccountCreatePresenter_Factory(userExistInteractorProvider, userSpecificInteractorProvider);
  }

  /** Proxies {@link AccountCreatePresenter#AccountCreatePresenter(UserExistInteractor, UserSpecificInteractor)}. */
  public static AccountCreatePresenter newAccountCreatePresenter(
      UserExistInteractor userExistInteractor, UserSpecificInteractor userSpecificInteractor) {
    return new AccountCreatePresenter(userExistInteractor, userSpecificInteractor);
  }
}
