/*
 * Builds AccountPresenter instances for Dagger injection. get asks its provider for a
 * UserSpecificInteractor on each call and passes it to the constructor. The static create wraps a
 * provider in a new factory, and newAccountPresenter builds a presenter from an interactor that is
 * passed in.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  public AccountPresenter_Factory(
      Provider<UserSpecificInteractor> userSpecificInteractorProvider) {
    this.userSpecificInteractorProvider = userSpecificInteractorProvider;
  }

  @Override
  public AccountPresenter get() {
    return new AccountPresenter(userSpecificInteractorProvider.get());
  }

  public static AccountPresenter_Factory create(
      Provider<UserSpecificInteractor> userSpecificInteractorProvider) {
    return new AccountPresenter_Factory(userSpecificInteractorProvider);
  }

  public static AccountPresenter newAccountPresenter(
      UserSpecificInteractor userSpecificInteractor) {
    return new AccountPresenter(userSpecificInteractor);
  }
}
