/*
 * Sets the presenter field of the benefit detail fragment from a provider when the account
 * component injects the fragment.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyBenefitDetailPresenter;

import javax.inject.Provider;

public final class AccountDetailsMyBenefitDetailFragment_MembersInjector implements MembersInjector<AccountDetailsMyBenefitDetailFragment> {
  private final Provider<IAccountDetailsMyBenefitDetailPresenter> mAccountPresenterProvider;

  public AccountDetailsMyBenefitDetailFragment_MembersInjector(Provider<IAccountDetailsMyBenefitDetailPresenter> mAccountPresenterProvider) {  
    this.mAccountPresenterProvider = mAccountPresenterProvider;
  }

  public static MembersInjector<AccountDetailsMyBenefitDetailFragment> create(Provider<IAccountDetailsMyBenefitDetailPresenter> mAccountPresenterProvider) {  
      return new AccountDetailsMyBenefitDetailFragment_MembersInjector(mAccountPresenterProvider);
  }

  @Override
  public void injectMembers(AccountDetailsMyBenefitDetailFragment instance) {  
    // Takes a value from the provider on each call; whether that value is a new presenter depends
    // on how the provider is scoped.
    injectMAccountPresenter(instance, mAccountPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because mAccountPresenter is not private and this
   * class is in the fragment's package.
   */
  public static void injectMAccountPresenter(AccountDetailsMyBenefitDetailFragment instance, IAccountDetailsMyBenefitDetailPresenter mAccountPresenter) {  
    instance.mAccountPresenter = mAccountPresenter;
  }
}
