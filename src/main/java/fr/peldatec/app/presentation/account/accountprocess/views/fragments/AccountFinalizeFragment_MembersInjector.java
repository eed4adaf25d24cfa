/*
 * Fills the three presenter fields of AccountFinalizeFragment from Dagger Providers, including
 * mAccountPresenter, which belongs to the base class and is set through
 * AccountBaseFragment_MembersInjector. Each injectMembers call invokes get() once on each
 * provider, base-class field first. The static inject methods assign the package-private fields
 * directly, so they work only from this package.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountFinalizePresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountPresenter;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;

import javax.inject.Provider;

public final class AccountFinalizeFragment_MembersInjector
    implements MembersInjector<AccountFinalizeFragment> {
  private final Provider<IAccountPresenter> mAccountPresenterProvider;

  private final Provider<IAccountFinalizePresenter> mAccountFinalizePresenterProvider;

  private final Provider<ICapAdressePresenter> mCapAdressePresenterProvider;

  public AccountFinalizeFragment_MembersInjector(
      Provider<IAccountPresenter> mAccountPresenterProvider,
      Provider<IAccountFinalizePresenter> mAccountFinalizePresenterProvider,
      Provider<ICapAdressePresenter> mCapAdressePresenterProvider) {
    this.mAccountPresenterProvider = mAccountPresenterProvider;
    this.mAccountFinalizePresenterProvider = mAccountFinalizePresenterProvider;
    this.mCapAdressePresenterProvider = mCapAdressePresenterProvider;
  }

  /**
   * Static factory that is equivalent to the constructor.
   */
  public static MembersInjector<AccountFinalizeFragment> create(
      Provider<IAccountPresenter> mAccountPresenterProvider,
      Provider<IAccountFinalizePresenter> mAccountFinalizePresenterProvider,
      Provider<ICapAdressePresenter> mCapAdressePresenterProvider) {
    return new AccountFinalizeFragment_MembersInjector(
        mAccountPresenterProvider,
        mAccountFinalizePresenterProvider,
        mCapAdressePresenterProvider);
  }

  /**
   * Whether each get() returns a new or a shared presenter depends on how the provider is scoped,
   * not on this class.
   */
  @Override
  public void injectMembers(AccountFinalizeFragment instance) {
    AccountBaseFragment_MembersInjector.injectMAccountPresenter(instance, mAccountPresenterProvider.get());
    injectMAccountFinalizePresenter(instance, mAccountFinalizePresenterProvider.get());
    injectMCapAdressePresenter(instance, mCapAdressePresenterProvider.get());
  }

  /**
   * Can be called on its own to set only this field, without touching the other two.
   */
  public static void injectMAccountFinalizePresenter(
      AccountFinalizeFragment instance,
      IAccountFinalizePresenter mAccountFinalizePresenter) {
    instance.mAccountFinalizePresenter = mAccountFinalizePresenter;
  }

  public static void injectMCapAdressePresenter(
      AccountFinalizeFragment instance,
      ICapAdressePresenter mCapAdressePresenter) {
    instance.mCapAdressePresenter = mCapAdressePresenter;
  }
}
