/*
 * Supplies the fragment's presenter. injectMembers takes one presenter from the provider on each
 * call and assigns it through the static helper, which writes the fragment field directly, so that
 * field cannot be private.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsPreferencesPresenter;

import javax.inject.Provider;

public final class AccountDetailsPreferencesFragment_MembersInjector implements MembersInjector<AccountDetailsPreferencesFragment> {
  private final Provider<IAccountDetailsPreferencesPresenter> mAccountDetailsPreferencesPresenterProvider;

  public AccountDetailsPreferencesFragment_MembersInjector(Provider<IAccountDetailsPreferencesPresenter> mAccountDetailsPreferencesPresenterProvider) {
    this.mAccountDetailsPreferencesPresenterProvider = mAccountDetailsPreferencesPresenterProvider;
  }

  public static MembersInjector<AccountDetailsPreferencesFragment> create(Provider<IAccountDetailsPreferencesPresenter> mAccountDetailsPreferencesPresenterProvider) {
    return new AccountDetailsPreferencesFragment_MembersInjector(mAccountDetailsPreferencesPresenterProvider);
  }

  @Override
  public void injectMembers(AccountDetailsPreferencesFragment instance) {
    // The provider is queried on every injection, so each injected fragment receives whatever the
    // provider returns at that moment.
    injectMAccountDetailsPreferencesPresenter(instance, mAccountDetailsPreferencesPresenterProvider.get());
  }

  public static void injectMAccountDetailsPreferencesPresenter(AccountDetailsPreferencesFragment instance, IAccountDetailsPreferencesPresenter mAccountDetailsPreferencesPresenter) {
    instance.mAccountDetailsPreferencesPresenter = mAccountDetailsPreferencesPresenter;
  }
}
