/*
 * Fills the injectable fields of AccountForgottenFragment from three providers, each asked for a
 * value on every injectMembers call. injectMembers first sets the base-class account presenter
 * through AccountBaseFragment_MembersInjector, then this class's own forgotten-password presenter
 * and the address presenter. The static inject methods write the fields directly, which is why
 * those fields in the fragment cannot be private.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountForgottenPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountPresenter;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;

import javax.inject.Provider;

public final class AccountForgottenFragment_MembersInjector implements MembersInjector<AccountForgottenFragment> {
  /**
   * Feeds the AccountBaseFragment presenter, not the field of the same name declared in
   * AccountForgottenFragment.
   */
  private final Provider<IAccountPresenter> mAccountPresenterProvider;

  private final Provider<IAccountForgottenPresenter> mAccountForgottenPresenterProvider;

  private final Provider<ICapAdressePresenter> mCapAdressePresenterProvider;

  public AccountForgottenFragment_MembersInjector(
      Provider<IAccountPresenter> mAccountPresenterProvider,
      Provider<IAccountForgottenPresenter> mAccountForgottenPresenterProvider,
      Provider<ICapAdressePresenter> mCapAdressePresenterProvider) {
    this.mAccountPresenterProvider = mAccountPresenterProvider;
    this.mAccountForgottenPresenterProvider = mAccountForgottenPresenterProvider;
    this.mCapAdressePresenterProvider = mCapAdressePresenterProvider;
  }

  public static MembersInjector<AccountForgottenFragment> create(
      Provider<IAccountPresenter> mAccountPresenterProvider,
      Provider<IAccountForgottenPresenter> mAccountForgottenPresenterProvider,
      Provider<ICapAdressePresenter> mCapAdressePresenterProvider) {
    return new AccountForgottenFragment_MembersInjector(mAccountPresenterProvider, mAccountForgottenPresenterProvider, mCapAdressePresenterProvider);
  }

  @Override
  public void injectMembers(AccountForgottenFragment instance) {
    // Base-class fields are set first, then the fields declared in AccountForgottenFragment.
    AccountBaseFragment_MembersInjector.injectMAccountPresenter(instance, mAccountPresenterProvider.get());
    injectMAccountPresenter(instance, mAccountForgottenPresenterProvider.get());
    injectMCapAdressePresenter(instance, mCapAdressePresenterProvider.get());
  }

  /**
   * Shares its name with the base injector's method but writes the IAccountForgottenPresenter
   * field declared in AccountForgottenFragment.
   */
  public static void injectMAccountPresenter(AccountForgottenFragment instance,
      IAccountForgottenPresenter mAccountPresenter) {
    instance.mAccountPresenter = mAccountPresenter;
  }

  public static void injectMCapAdressePresenter(AccountForgottenFragment instance,
      ICapAdressePresenter mCapAdressePresenter) {
    instance.mCapAdressePresenter = mCapAdressePresenter;
  }
}
