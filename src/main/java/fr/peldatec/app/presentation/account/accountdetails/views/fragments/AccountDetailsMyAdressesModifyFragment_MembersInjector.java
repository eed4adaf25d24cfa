/*
 * Fills the fragment's two presenter fields from providers. injectMembers gets one value from each
 * provider per call and hands it to a static helper that assigns the field directly, so those
 * fields cannot be private.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesModifyPresenter;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;

import javax.inject.Provider;

public final class AccountDetailsMyAdressesModifyFragment_MembersInjector implements MembersInjector<AccountDetailsMyAdressesModifyFragment>
{
	private final Provider<IAccountDetailsMyAddressesModifyPresenter> mAccountDetailsMyAddressesModifyPresenterProvider;
	private final Provider<ICapAdressePresenter> mCapAdressePresenterProvider;

	/**
	 * Keeps the providers; create is a static shortcut to this constructor.
	 */
	public AccountDetailsMyAdressesModifyFragment_MembersInjector(Provider<IAccountDetailsMyAddressesModifyPresenter> mAccountDetailsMyAddressesModifyPresenterProvider, Provider<ICapAdressePresenter> mCapAdressePresenterProvider)
	{
		this.mAccountDetailsMyAddressesModifyPresenterProvider = mAccountDetailsMyAddressesModifyPresenterProvider;
		this.mCapAdressePresenterProvider = mCapAdressePresenterProvider;
	}

	public static MembersInjector<AccountDetailsMyAdressesModifyFragment> create(Provider<IAccountDetailsMyAddressesModifyPresenter> mAccountDetailsMyAddressesModifyPresenterProvider, Provider<ICapAdressePresenter> mCapAdressePresenterProvider)
	{
		return new AccountDetailsMyAdressesModifyFragment_MembersInjector(mAccountDetailsMyAddressesModifyPresenterProvider, mCapAdressePresenterProvider);
	}

	/**
	 * Each call asks both providers again, so whether the fragment gets a new or a shared
	 * presenter depends on how each provider is scoped.
	 */
	@Override
	public void injectMembers(AccountDetailsMyAdressesModifyFragment instance)
	{
		injectMAccountDetailsMyAddressesModifyPresenter(instance, mAccountDetailsMyAddressesModifyPresenterProvider.get());
		injectMCapAdressePresenter(instance, mCapAdressePresenterProvider.get());
	}

	/**
	 * Writes the field directly, and can also be used on its own to set one presenter without the
	 * other.
	 */
	public static void injectMAccountDetailsMyAddressesModifyPresenter(AccountDetailsMyAdressesModifyFragment instance, IAccountDetailsMyAddressesModifyPresenter mAccountDetailsMyAddressesModifyPresenter)
	{
		instance.mAccountDetailsMyAddressesModifyPresenter = mAccountDetailsMyAddressesModifyPresenter;
	}

	public static void injectMCapAdressePresenter(AccountDetailsMyAdressesModifyFragment instance, ICapAdressePresenter mCapAdressePresenter)
	{
		instance.mCapAdressePresenter = mCapAdressePresenter;
	}
}
