/*
 * Fills in the injected presenter fields of AccountCreateFragment from three providers.
 * injectMembers calls get() on each provider at injection time. The account presenter declared in
 * AccountBaseFragment is set through that class's own injector, and this class's static setters
 * write the two fields declared in AccountCreateFragment. The static create method and the setters
 * let a component build the injector or set a single field.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountCreatePresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountPresenter;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class AccountCreateFragment_MembersInjector implements MembersInjector<AccountCreateFragment> {
  /**
   * Supplies the field that is set through AccountBaseFragment_MembersInjector, not in this class.
   */
  private final Provider<IAccountPresenter> mAccountPresenterProvider;

  private final Provider<IAccountCreatePresenter> mAccountCreatePresenterProvider;

  private final Provider<ICapAdressePresenter> mCapAdressePresenterProvider;

  public AccountCreateFragment_MembersInjector(
      Provider<IAccountPresenter> mAccountPresenterProvider,
      Provider<IAccountCreatePresenter> mAccountCreatePresenterProvider,
      Provider<ICapAdressePresenter> mCapAdressePresenterProvider) {
    this.mAccountPresenterProvider = mAccountPresenterProvider;
    this.mAccountCreatePresenterProvider = mAccountCreatePresenterProvider;
    this.mCapAdressePresenterProvider = mCapAdressePresenterProvider;
  }

  public static MembersInjector<AccountCreateFragment> create(
      Provider<IAccountPresenter> mAccountPresenterProvider,
      Provider<IAccountCreatePresenter> mAccountCreatePresenterProvider,
      Provider<ICapAdressePresenter> mCapAdressePresenterProvider) {
    return new AccountCreateFragment_MembersInjector(
        mAccountPresenterProvider, mAccountCreatePresenterProvider, mCapAdressePresenterProvider);
  }

  @Override
  public void injectMembers(AccountCreateFragment instance) {
    // The base class field is set first, then this fragment's two fields, each with a fresh get().
    AccountBaseFragment_MembersInjector.injectMAccountPresenter(
        instance, mAccountPresenterProvider.get());
    injectMAccountCreatePresenter(instance, mAccountCreatePresenterProvider.get());
    injectMCapAdressePresenter(instance, mCapAdressePresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the fragment must not make it private.
   */
  public static void injectMAccountCreatePresenter(
      AccountCreateFragment instance, IAccountCreatePresenter mAccountCreatePresenter) {
    instance.mAccountCreatePresenter = mAccountCreatePresenter;
  }

  public static void injectMCapAdressePresenter(
      AccountCreateFragment instance, ICapAdressePresenter mCapAdressePresenter) {
    instance.mCapAdressePresenter = mCapAdressePresenter;
  }
}
