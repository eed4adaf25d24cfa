/*
 * Builds AccountForgottenPresenter instances for Dagger injection. get asks its provider for a
 * ResetPasswordInteractor on each call and passes it to the constructor. The static create wraps a
 * provider in a new factory, and newAccountForgottenPresenter builds a presenter from an
 * interactor that is passed in.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.ResetPasswordInteractor;

import javax.inject.Provider;

public final class AccountForgottenPresenter_Factory implements Factory<AccountForgottenPresenter> {
  private final Provider<ResetPasswordInteractor> resetPasswordInteractorProvider;

  public AccountForgottenPresenter_Factory(
      Provider<ResetPasswordInteractor> resetPasswordInteractorProvider) {
    this.resetPasswordInteractorProvider = resetPasswordInteractorProvider;
  }

  @Override
  public AccountForgottenPresenter get() {
    return new AccountForgottenPresenter(resetPasswordInteractorProvider.get());
  }

  public static AccountForgottenPresenter_Factory create(
      Provider<ResetPasswordInteractor> resetPasswordInteractorProvider) {
    return new AccountForgottenPresenter_Factory(resetPasswordInteractorProvider);
  }

  public static AccountForgottenPresenter newAccountForgottenPresenter(
      ResetPasswordInteractor resetPasswordInteractor) {
    return new AccountForgottenPresenter(resetPasswordInteractor);
  }
}
