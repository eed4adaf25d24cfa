/*
 * Builds AccountCreationPresenter instances for Dagger, passing the UserSpecificInteractor
 * provider's value first and the UserUpdateInteractor second, which is the constructor's order.
 * Swapping them would not compile, since the types differ.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.interactors.UserUpdateInteractor;

import javax.inject.Provider;

public final class AccountCreationPresenter_Factory implements Factory<AccountCreationPresenter> {
  /**
   * Kept unresolved until get.
   */
  private final Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  private final Provider<UserUpdateInteractor> userUpdateInteractorProvider;

  public AccountCreationPresenter_Factory(
      Provider<UserSpecificInteractor> userSpecificInteractorProvider,
      Provider<UserUpdateInteractor> userUpdateInteractorProvider) {
    this.userSpecificInteractorProvider = userSpecificInteractorProvider;
    this.userUpdateInteractorProvider = userUpdateInteractorProvider;
  }

  @Override
  public AccountCreationPresenter get() {
    return new AccountCreationPresenter(
        userSpecificInteractorProvider.get(), userUpdateInteractorProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static AccountCreationPresenter_Factory create(
      Provider<UserSpecificInteractor> userSpecificInteractorProvider,
      Provider<UserUpdateInteractor> userUpdateInteractorProvider) {
    return new AccountCreationPresenter_Factory(userSpecificInteractorProvider, userUpdateInteractorProvider);
  }

  /** Proxies {@link AccountCreationPresenter#AccountCreationPresenter(UserSpecificInteractor, UserUpdateInteractor)}. */
  public static AccountCreationPresenter newAccountCreationPresenter(
      UserSpecificInteractor userSpecificInteractor, UserUpdateInteractor userUpdateInteractor) {
    return new AccountCreationPresenter(userSpecificInteractor, userUpdateInteractor);
  }
}
