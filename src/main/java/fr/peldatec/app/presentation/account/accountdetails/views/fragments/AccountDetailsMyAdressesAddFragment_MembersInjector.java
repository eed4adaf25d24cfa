/*
 * Fills the two presenter fields of AccountDetailsMyAdressesAddFragment from Dagger providers. The
 * providers are held from construction, and each injectMembers call writes whatever their get()
 * returns at that moment.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesAddPresenter;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;

import javax.inject.Provider;

public final class AccountDetailsMyAdressesAddFragment_MembersInjector
    implements MembersInjector<AccountDetailsMyAdressesAddFragment> {
  private final Provider<IAccountDetailsMyAddressesAddPresenter>
      mAccountDetailsMyAddressesAddPresenterProvider;

  private final Provider<ICapAdressePresenter> mCapAdressePresenterProvider;

  public AccountDetailsMyAdressesAddFragment_MembersInjector(
      Provider<IAccountDetailsMyAddressesAddPresenter> mAccountDetailsMyAddressesAddPresenterProvider,
      Provider<ICapAdressePresenter> mCapAdressePresenterProvider) {
    this.mAccountDetailsMyAddressesAddPresenterProvider =
        mAccountDetailsMyAddressesAddPresenterProvider;
    this.mCapAdressePresenterProvider = mCapAdressePresenterProvider;
  }

  public static MembersInjector<AccountDetailsMyAdressesAddFragment> create(
      Provider<IAccountDetailsMyAddressesAddPresenter> mAccountDetailsMyAddressesAddPresenterProvider,
      Provider<ICapAdressePresenter> mCapAdressePresenterProvider) {
    return new AccountDetailsMyAdressesAddFragment_MembersInjector(
        mAccountDetailsMyAddressesAddPresenterProvider, mCapAdressePresenterProvider);
  }

  /**
   * Assigns the add presenter first, then the CapAdresse presenter, each taken from its provider
   * on this call.
   */
  @Override
  public void injectMembers(AccountDetailsMyAdressesAddFragment instance) {
    injectMAccountDetailsMyAddressesAddPresenter(
        instance, mAccountDetailsMyAddressesAddPresenterProvider.get());
    injectMCapAdressePresenter(instance, mCapAdressePresenterProvider.get());
  }

  /**
   * Writes the field directly. This needs the fragment field to be visible from this package,
   * which is why it is not private.
   */
  public static void injectMAccountDetailsMyAddressesAddPresenter(
      AccountDetailsMyAdressesAddFragment instance,
      IAccountDetailsMyAddressesAddPresenter mAccountDetailsMyAddressesAddPresenter) {
    instance.mAccountDetailsMyAddressesAddPresenter = mAccountDetailsMyAddressesAddPresenter;
  }

  public static void injectMCapAdressePresenter(
      AccountDetailsMyAdressesAddFragment instance, ICapAdressePresenter mCapAdressePresenter) {
    instance.mCapAdressePresenter = mCapAdressePresenter;
  }
}
