/*
 * Dagger members injector that fills the payments fragment's presenter field from a provider. The
 * provider comes in through the constructor or create. Each injectMembers call asks the provider
 * for a presenter and writes it straight into the fragment's package-visible field.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyPaymentsPresenter;

import javax.inject.Provider;

public final class AccountDetailsMyPaymentsFragment_MembersInjector
		implements MembersInjector<AccountDetailsMyPaymentsFragment> {
	private final Provider<IAccountDetailsMyPaymentsPresenter>
			mAccountDetailsMyPaymentsPresenterProvider;

	public AccountDetailsMyPaymentsFragment_MembersInjector(
			Provider<IAccountDetailsMyPaymentsPresenter> mAccountDetailsMyPaymentsPresenterProvider) {
		this.mAccountDetailsMyPaymentsPresenterProvider =
				mAccountDetailsMyPaymentsPresenterProvider;
	}

	public static MembersInjector<AccountDetailsMyPaymentsFragment> create(
			Provider<IAccountDetailsMyPaymentsPresenter> mAccountDetailsMyPaymentsPresenterProvider) {
		return new AccountDetailsMyPaymentsFragment_MembersInjector(
				mAccountDetailsMyPaymentsPresenterProvider);
	}

	@Override
	public void injectMembers(AccountDetailsMyPaymentsFragment instance) {
		// get is called on every injection, so whether the same presenter is reused depends on the
		// provider's scope.
		injectMAccountDetailsMyPaymentsPresenter(
				instance, mAccountDetailsMyPaymentsPresenterProvider.get());
	}

	public static void injectMAccountDetailsMyPaymentsPresenter(
			AccountDetailsMyPaymentsFragment instance,
			IAccountDetailsMyPaymentsPresenter mAccountDetailsMyPaymentsPresenter) {
		instance.mAccountDetailsMyPaymentsPresenter = mAccountDetailsMyPaymentsPresenter;
	}
}
