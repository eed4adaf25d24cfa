/*
 * Fills in AccountCreationFragment's injected presenters from three providers, in the same way as
 * the AccountCreateFragment injector. injectMembers sets the account presenter through
 * AccountBaseFragment's injector and sets the creation and address presenters through the static
 * setters here. Each provider's get() is called once per injectMembers call.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountCreationPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountPresenter;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class AccountCreationFragment_MembersInjector implements MembersInjector<AccountCreationFragment> {
  /**
   * Used for the field declared in AccountBaseFragment, which this class sets by delegation.
   */
  private final Provider<IAccountPresenter> mAccountPresenterProvider;

  private final Provider<IAccountCreationPresenter> mAccountCreationPresenterProvider;

  private final Provider<ICapAdressePresenter> mCapAdressePresenterProvider;

  public AccountCreationFragment_MembersInjector(
      Provider<IAccountPresenter> mAccountPresenterProvider,
      Provider<IAccountCreationPresenter> mAccountCreationPresenterProvider,
      Provider<ICapAdressePresenter> mCapAdressePresenterProvider) {
    this.mAccountPresenterProvider = mAccountPresenterProvider;
    this.mAccountCreationPresenterProvider = mAccountCreationPresenterProvider;
    this.mCapAdressePresenterProvider = mCapAdressePresenterProvider;
  }

  public static MembersInjector<AccountCreationFragment> create(
      Provider<IAccountPresenter> mAccountPresenterProvider,
      Provider<IAccountCreationPresenter> mAccountCreationPresenterProvider,
      Provider<ICapAdressePresenter> mCapAdressePresenterProvider) {
    return new AccountCreationFragment_MembersInjector(
        mAccountPresenterProvider, mAccountCreationPresenterProvider, mCapAdressePresenterProvider);
  }

  @Override
  public void injectMembers(AccountCreationFragment instance) {
    // The base field comes first; then the creation and address presenters are set.
    AccountBaseFragment_MembersInjector.injectMAccountPresenter(
        instance, mAccountPresenterProvider.get());
    injectMAccountCreationPresenter(instance, mAccountCreationPresenterProvider.get());
    injectMCapAdressePresenter(instance, mCapAdressePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so it has to stay visible within the package.
   */
  public static void injectMAccountCreationPresenter(
      AccountCreationFragment instance,
      IAccountCreationPresenter mAccountCreationPresenter) {
    instance.mAccountCreationPresenter = mAccountCreationPresenter;
  }

  public static void injectMCapAdressePresenter(
      AccountCreationFragment instance, ICapAdressePresenter mCapAdressePresenter) {
    instance.mCapAdressePresenter = mCapAdressePresenter;
  }
}
