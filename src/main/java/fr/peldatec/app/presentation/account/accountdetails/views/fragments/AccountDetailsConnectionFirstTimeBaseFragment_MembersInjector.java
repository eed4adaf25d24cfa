/*
 * Fills the injected fields of AccountDetailsConnectionFirstTimeBaseFragment from two providers.
 * injectMembers first sets the account presenter through AccountBaseFragment's injector and then
 * sets this fragment's own mAccountPresenter and mCapAdressePresenter.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountPresenter;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountBaseFragment_MembersInjector;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;

import javax.inject.Provider;

public final class AccountDetailsConnectionFirstTimeBaseFragment_MembersInjector implements MembersInjector<AccountDetailsConnectionFirstTimeBaseFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again.
   */
  private final Provider<IAccountPresenter> mAccountPresenterProvider;

  private final Provider<ICapAdressePresenter> mCapAdressePresenterProvider;

  public AccountDetailsConnectionFirstTimeBaseFragment_MembersInjector(Provider<IAccountPresenter> mAccountPresenterProvider, Provider<ICapAdressePresenter> mCapAdressePresenterProvider) {  
    this.mAccountPresenterProvider = mAccountPresenterProvider;
    this.mCapAdressePresenterProvider = mCapAdressePresenterProvider;
  }

  public static MembersInjector<AccountDetailsConnectionFirstTimeBaseFragment> create(Provider<IAccountPresenter> mAccountPresenterProvider, Provider<ICapAdressePresenter> mCapAdressePresenterProvider) {
    return new AccountDetailsConnectionFirstTimeBaseFragment_MembersInjector(mAccountPresenterProvider, mCapAdressePresenterProvider);
  }

  @Override
  public void injectMembers(AccountDetailsConnectionFirstTimeBaseFragment instance) {  
    // get() is called separately for each assignment, so the parent's field and this fragment's
    // field each receive whatever their own call returns.
    AccountBaseFragment_MembersInjector.injectMAccountPresenter(instance, mAccountPresenterProvider.get());
    injectMAccountPresenter(instance, mAccountPresenterProvider.get());
    injectMCapAdressePresenter(instance, mCapAdressePresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly; the static form lets callers inject a single field.
   */
  public static void injectMAccountPresenter(AccountDetailsConnectionFirstTimeBaseFragment instance, IAccountPresenter mAccountPresenter) {
    instance.mAccountPresenter = mAccountPresenter;
  }

  public static void injectMCapAdressePresenter(AccountDetailsConnectionFirstTimeBaseFragment instance, ICapAdressePresenter mCapAdressePresenter) {
    instance.mCapAdressePresenter = mCapAdressePresenter;
  }
}
