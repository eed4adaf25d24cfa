/*
 * Dagger members injector for AccountConnectionFragment, which has two presenter fields: its own
 * and the one inherited from AccountBaseFragment. injectMembers fills the base field through the
 * base injector's static helper, then this class's field, calling the provider's get() once for
 * each. The two fields therefore hold the same object only when the provider returns a shared
 * instance.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountPresenter;

import javax.inject.Provider;

public final class AccountConnectionFragment_MembersInjector implements MembersInjector<AccountConnectionFragment>
{
  private final Provider<IAccountPresenter> mAccountPresenterProvider;

  public AccountConnectionFragment_MembersInjector(Provider<IAccountPresenter> mAccountPresenterProvider)
  {
    this.mAccountPresenterProvider = mAccountPresenterProvider;
  }

  public static MembersInjector<AccountConnectionFragment> create(
      Provider<IAccountPresenter> mAccountPresenterProvider)
  {
    return new AccountConnectionFragment_MembersInjector(mAccountPresenterProvider);
  }

  @Override
  public void injectMembers(AccountConnectionFragment instance)
  {
    AccountBaseFragment_MembersInjector.injectMAccountPresenter(instance, mAccountPresenterProvider.get());
    injectMAccountPresenter(instance, mAccountPresenterProvider.get());
  }

  public static void injectMAccountPresenter(
      AccountConnectionFragment instance,
      IAccountPresenter mAccountPresenter)
  {
    instance.mAccountPresenter = mAccountPresenter;
  }
}
