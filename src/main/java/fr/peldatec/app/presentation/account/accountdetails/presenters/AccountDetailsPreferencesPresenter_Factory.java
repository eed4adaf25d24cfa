/*
 * Dagger factory for the preferences presenter. It holds one provider per interactor and builds a
 * new presenter on each get. The static helpers either wrap two providers or construct the
 * presenter directly from two interactor instances.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;
import fr.peldatec.app.domain.customers.interactors.UserUpdateInteractor;

import javax.inject.Provider;

public final class AccountDetailsPreferencesPresenter_Factory
    implements Factory<AccountDetailsPreferencesPresenter> {
  private final Provider<UserGetInteractor> userGetInteractorProvider;

  private final Provider<UserUpdateInteractor> userUpdateInteractorProvider;

  public AccountDetailsPreferencesPresenter_Factory(
      Provider<UserGetInteractor> userGetInteractorProvider,
      Provider<UserUpdateInteractor> userUpdateInteractorProvider) {
    this.userGetInteractorProvider = userGetInteractorProvider;
    this.userUpdateInteractorProvider = userUpdateInteractorProvider;
  }

  @Override
  public AccountDetailsPreferencesPresenter get() {
    // Arguments go in the constructor's order, get interactor first and update interactor second.
    // Swapping them would not compile, since the two types differ.
    return new AccountDetailsPreferencesPresenter(
        userGetInteractorProvider.get(), userUpdateInteractorProvider.get());
  }

  public static AccountDetailsPreferencesPresenter_Factory create(
      Provider<UserGetInteractor> userGetInteractorProvider,
      Provider<UserUpdateInteractor> userUpdateInteractorProvider) {
    // Provider order matches the instance constructor, get before update.
    return new AccountDetailsPreferencesPresenter_Factory(
        userGetInteractorProvider, userUpdateInteractorProvider);
  }

  public static AccountDetailsPreferencesPresenter newAccountDetailsPreferencesPresenter(
      UserGetInteractor userGetInteractor, UserUpdateInteractor userUpdateInteractor) {
    // Builds a presenter from ready interactor instances, bypassing the providers.
    return new AccountDetailsPreferencesPresenter(userGetInteractor, userUpdateInteractor);
  }
}
