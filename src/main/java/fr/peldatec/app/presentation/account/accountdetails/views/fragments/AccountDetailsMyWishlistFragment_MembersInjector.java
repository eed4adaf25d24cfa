/*
 * Dagger members injector for the wishlist fragment, holding one provider for the presenter and
 * one for the flags helper. injectMembers takes a value from each provider and writes it into the
 * fragment's package-visible fields, presenter first. The static inject methods let each field be
 * set on its own. The fetched values are not checked, so whatever a provider returns is stored as
 * it is.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyWishlistPresenter;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;

import javax.inject.Provider;

public final class AccountDetailsMyWishlistFragment_MembersInjector
		implements MembersInjector<AccountDetailsMyWishlistFragment> {
	private final Provider<IAccountDetailsMyWishlistPresenter>
			mAccountDetailsMyWishlistPresenterProvider;
	private final Provider<FlagsHelper> mFlagsHelperProvider;

	public AccountDetailsMyWishlistFragment_MembersInjector(
			Provider<IAccountDetailsMyWishlistPresenter> mAccountDetailsMyWishlistPresenterProvider,
			Provider<FlagsHelper> mFlagsHelperProvider) {
		this.mAccountDetailsMyWishlistPresenterProvider =
				mAccountDetailsMyWishlistPresenterProvider;
		this.mFlagsHelperProvider = mFlagsHelperProvider;
	}

	public static MembersInjector<AccountDetailsMyWishlistFragment> create(
			Provider<IAccountDetailsMyWishlistPresenter> mAccountDetailsMyWishlistPresenterProvider,
			Provider<FlagsHelper> mFlagsHelperProvider) {
		return new AccountDetailsMyWishlistFragment_MembersInjector(
				mAccountDetailsMyWishlistPresenterProvider, mFlagsHelperProvider);
	}

	@Override
	public void injectMembers(AccountDetailsMyWishlistFragment instance) {
		injectMAccountDetailsMyWishlistPresenter(
				instance, mAccountDetailsMyWishlistPresenterProvider.get());
		// get is called on every injection, so whether the same helper instance is shared depends
		// on the provider's scope.
		injectMFlagsHelper(instance, mFlagsHelperProvider.get());
	}

	public static void injectMAccountDetailsMyWishlistPresenter(
			AccountDetailsMyWishlistFragment instance,
			IAccountDetailsMyWishlistPresenter mAccountDetailsMyWishlistPresenter) {
		instance.mAccountDetailsMyWishlistPresenter = mAccountDetailsMyWishlistPresenter;
	}

	public static void injectMFlagsHelper(AccountDetailsMyWishlistFragment instance,
			FlagsHelper mFlagsHelper) {
		instance.mFlagsHelper = mFlagsHelper;
	}
}
