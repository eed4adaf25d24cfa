/*
 * Fills AccountDetailsConnectedFragment's presenter field for the dependency injector. It holds
 * one Provider, and injectMembers takes a value from it on each call and hands it to the static
 * setter. The setter writes the package-private field directly, which works only because this
 * class shares the fragment's package.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsConnectedPresenter;

import javax.inject.Provider;

public final class AccountDetailsConnectedFragment_MembersInjector implements MembersInjector<AccountDetailsConnectedFragment> {
  private final Provider<IAccountDetailsConnectedPresenter> mAccountDetailsConnectedPresenterProvider;

  public AccountDetailsConnectedFragment_MembersInjector(Provider<IAccountDetailsConnectedPresenter> mAccountDetailsConnectedPresenterProvider) {  
    this.mAccountDetailsConnectedPresenterProvider = mAccountDetailsConnectedPresenterProvider;
  }

  public static MembersInjector<AccountDetailsConnectedFragment> create(Provider<IAccountDetailsConnectedPresenter> mAccountDetailsConnectedPresenterProvider) {  
      return new AccountDetailsConnectedFragment_MembersInjector(mAccountDetailsConnectedPresenterProvider);
  }

  @Override
  public void injectMembers(AccountDetailsConnectedFragment instance) {  
    // Each call asks the provider again, so whether repeated injections get the same presenter
    // depends on the provider's scope.
    injectMAccountDetailsConnectedPresenter(instance, mAccountDetailsConnectedPresenterProvider.get());
  }

  public static void injectMAccountDetailsConnectedPresenter(AccountDetailsConnectedFragment instance, IAccountDetailsConnectedPresenter mAccountDetailsConnectedPresenter) {  
    // A direct field write with no null check; a null from the provider is stored as is.
    instance.mAccountDetailsConnectedPresenter = mAccountDetailsConnectedPresenter;
  }
}
