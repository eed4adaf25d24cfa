/*
 * Sets the presenter field of the benefits list fragment from a provider when the account
 * component injects the fragment.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyBenefitsPresenter;

import javax.inject.Provider;

public final class AccountDetailsMyBenefitsFragment_MembersInjector implements MembersInjector<AccountDetailsMyBenefitsFragment> {
  private final Provider<IAccountDetailsMyBenefitsPresenter> mAccountPresenterProvider;

  public AccountDetailsMyBenefitsFragment_MembersInjector(Provider<IAccountDetailsMyBenefitsPresenter> mAccountPresenterProvider) {  
    this.mAccountPresenterProvider = mAccountPresenterProvider;
  }

  public static MembersInjector<AccountDetailsMyBenefitsFragment> create(Provider<IAccountDetailsMyBenefitsPresenter> mAccountPresenterProvider) {  
      return new AccountDetailsMyBenefitsFragment_MembersInjector(mAccountPresenterProvider);
  }

  @Override
  public void injectMembers(AccountDetailsMyBenefitsFragment instance) {  
    // Takes a value from the provider on each call; whether that value is a new presenter depends
    // on how the provider is scoped.
    injectMAccountPresenter(instance, mAccountPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because mAccountPresenter is not private and this
   * class is in the fragment's package.
   */
  public static void injectMAccountPresenter(AccountDetailsMyBenefitsFragment instance, IAccountDetailsMyBenefitsPresenter mAccountPresenter) {  
    instance.mAccountPresenter = mAccountPresenter;
  }
}
