/*
 * Fills the fragment's injected presenter field from a Provider: injectMembers asks the provider
 * for a presenter on every call and assigns it, and the static helper does the same assignment
 * with a presenter supplied directly.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyInformationsPresenter;

import javax.inject.Provider;

public final class AccountDetailsMyInformationsFragment_MembersInjector implements MembersInjector<AccountDetailsMyInformationsFragment> {
  /**
   * Queried once per injectMembers call; whether that yields a shared or a fresh presenter depends
   * on how the provider is bound.
   */
  private final Provider<IAccountDetailsMyInformationsPresenter> mAccountDetailsMyInformationsPresenterProvider;

  public AccountDetailsMyInformationsFragment_MembersInjector(Provider<IAccountDetailsMyInformationsPresenter> mAccountDetailsMyInformationsPresenterProvider) {
    this.mAccountDetailsMyInformationsPresenterProvider = mAccountDetailsMyInformationsPresenterProvider;
  }

  public static MembersInjector<AccountDetailsMyInformationsFragment> create(Provider<IAccountDetailsMyInformationsPresenter> mAccountDetailsMyInformationsPresenterProvider) {
    return new AccountDetailsMyInformationsFragment_MembersInjector(mAccountDetailsMyInformationsPresenterProvider);}

  @Override
  public void injectMembers(AccountDetailsMyInformationsFragment instance) {
    injectMAccountDetailsMyInformationsPresenter(instance, mAccountDetailsMyInformationsPresenterProvider.get());
  }

  public static void injectMAccountDetailsMyInformationsPresenter(AccountDetailsMyInformationsFragment instance, IAccountDetailsMyInformationsPresenter mAccountDetailsMyInformationsPresenter) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.mAccountDetailsMyInformationsPresenter = mAccountDetailsMyInformationsPresenter;
  }
}
