/*
 * Sets the fragment's presenter field from a Provider: create or the constructor stores the
 * provider, and each injectMembers call takes whatever its get() returns and writes it through the
 * static injectMAccountUnconnectedPresenter, which can also be called directly with a ready
 * presenter.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsUnconnectedPresenter;

import javax.inject.Provider;

public final class AccountDetailsUnconnectedFragment_MembersInjector implements MembersInjector<AccountDetailsUnconnectedFragment> {
    private final Provider<IAccountDetailsUnconnectedPresenter> mAccountUnconnectedPresenterProvider;

    public AccountDetailsUnconnectedFragment_MembersInjector(Provider<IAccountDetailsUnconnectedPresenter> mAccountUnconnectedPresenterProvider) {
        this.mAccountUnconnectedPresenterProvider = mAccountUnconnectedPresenterProvider;
    }

    public static MembersInjector<AccountDetailsUnconnectedFragment> create(Provider<IAccountDetailsUnconnectedPresenter> mAccountUnconnectedPresenterProvider) {
        return new AccountDetailsUnconnectedFragment_MembersInjector(mAccountUnconnectedPresenterProvider);
    }

    @Override
    public void injectMembers(AccountDetailsUnconnectedFragment instance) {
        injectMAccountUnconnectedPresenter(instance, mAccountUnconnectedPresenterProvider.get());
    }

    public static void injectMAccountUnconnectedPresenter(AccountDetailsUnconnectedFragment instance, IAccountDetailsUnconnectedPresenter mAccountUnconnectedPresenter) {
        // A direct field write, which works because the fragment's field has package visibility
        // and this class shares its package.
        instance.mAccountUnconnectedPresenter = mAccountUnconnectedPresenter;
    }
}
