/*
 * Fills the fragment's presenter field from a Provider. injectMembers asks the provider for a
 * value on each call and writes it through the static helper, which assigns the package-visible
 * field directly.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesPresenter;

import javax.inject.Provider;

public final class AccountDetailsMyAdressesFragment_MembersInjector implements MembersInjector<AccountDetailsMyAdressesFragment> {
  private final Provider<IAccountDetailsMyAddressesPresenter> mAccountDetailsMyAddressesPresenterProvider;

  public AccountDetailsMyAdressesFragment_MembersInjector(
      Provider<IAccountDetailsMyAddressesPresenter> mAccountDetailsMyAddressesPresenterProvider) {
    this.mAccountDetailsMyAddressesPresenterProvider = mAccountDetailsMyAddressesPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AccountDetailsMyAdressesFragment> create(Provider<IAccountDetailsMyAddressesPresenter> mAccountDetailsMyAddressesPresenterProvider) {
    return new AccountDetailsMyAdressesFragment_MembersInjector(mAccountDetailsMyAddressesPresenterProvider);
  }

  @Override
  public void injectMembers(AccountDetailsMyAdressesFragment instance) {
    // get() is called once per injection; whether repeated calls return the same presenter depends
    // on how the provider is scoped.
    injectMAccountDetailsMyAddressesPresenter(instance, mAccountDetailsMyAddressesPresenterProvider.get());
  }

  public static void injectMAccountDetailsMyAddressesPresenter(AccountDetailsMyAdressesFragment instance, IAccountDetailsMyAddressesPresenter mAccountDetailsMyAddressesPresenter) {
    // Works only because the field is not private and this class shares the fragment's package.
    instance.mAccountDetailsMyAddressesPresenter = mAccountDetailsMyAddressesPresenter;
  }
}
