/*
 * Fills the two @Inject fields of AccountDetailsMyWishlistModifyFragment from Dagger providers
 * that are fixed at construction. Each injectMembers call asks both providers for a value and
 * writes the presenter first, then the FlagsHelper, directly into the fragment's package-visible
 * fields. The static inject methods set a single field each, which requires this class to share
 * the fragment's package.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyWishlistModifyPresenter;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;

import javax.inject.Provider;

public final class AccountDetailsMyWishlistModifyFragment_MembersInjector implements MembersInjector<AccountDetailsMyWishlistModifyFragment> {
  private final Provider<IAccountDetailsMyWishlistModifyPresenter> mAccountDetailsMyWishlistModifyPresenterProvider;

  private final Provider<FlagsHelper> mFlagsHelperProvider;

  public AccountDetailsMyWishlistModifyFragment_MembersInjector(Provider<IAccountDetailsMyWishlistModifyPresenter> mAccountDetailsMyWishlistModifyPresenterProvider, Provider<FlagsHelper> mFlagsHelperProvider) {  
    this.mAccountDetailsMyWishlistModifyPresenterProvider = mAccountDetailsMyWishlistModifyPresenterProvider;  
    this.mFlagsHelperProvider = mFlagsHelperProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AccountDetailsMyWishlistModifyFragment> create(Provider<IAccountDetailsMyWishlistModifyPresenter> mAccountDetailsMyWishlistModifyPresenterProvider, Provider<FlagsHelper> mFlagsHelperProvider) {
      return new AccountDetailsMyWishlistModifyFragment_MembersInjector(mAccountDetailsMyWishlistModifyPresenterProvider, mFlagsHelperProvider);
  }

  @Override
  public void injectMembers(AccountDetailsMyWishlistModifyFragment instance) {
    // get() is called on every injection, so whether fragments share instances depends on each
    // provider's scope.
    injectMAccountDetailsMyWishlistModifyPresenter(instance, mAccountDetailsMyWishlistModifyPresenterProvider.get());
    injectMFlagsHelper(instance, mFlagsHelperProvider.get());
  }

  public static void injectMAccountDetailsMyWishlistModifyPresenter(AccountDetailsMyWishlistModifyFragment instance, IAccountDetailsMyWishlistModifyPresenter mAccountDetailsMyWishlistModifyPresenter) {
    instance.mAccountDetailsMyWishlistModifyPresenter = mAccountDetailsMyWishlistModifyPresenter;
  }

  public static void injectMFlagsHelper(AccountDetailsMyWishlistModifyFragment instance, FlagsHelper mFlagsHelper) {
    instance.mFlagsHelper = mFlagsHelper;
  }
}
