/*
 * Dagger members injector that fills AccountBaseFragment's package-visible presenter field from a
 * Provider. create wraps the provider; injectMembers asks it for a presenter on each call and
 * stores it through the static helper, which the AccountConnectionFragment injector also calls to
 * set this same field.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountPresenter;

import javax.inject.Provider;

public final class AccountBaseFragment_MembersInjector implements MembersInjector<AccountBaseFragment>
{
  private final Provider<IAccountPresenter> mAccountPresenterProvider;

  public AccountBaseFragment_MembersInjector(Provider<IAccountPresenter> mAccountPresenterProvider)
  {
    this.mAccountPresenterProvider = mAccountPresenterProvider;
  }

  public static MembersInjector<AccountBaseFragment> create(
      Provider<IAccountPresenter> mAccountPresenterProvider)
  {
    return new AccountBaseFragment_MembersInjector(mAccountPresenterProvider);
  }

  @Override
  public void injectMembers(AccountBaseFragment instance)
  {
    // A separate get() on each injection; whether it returns a shared instance depends on the
    // provider's scope.
    injectMAccountPresenter(instance, mAccountPresenterProvider.get());
  }

  public static void injectMAccountPresenter(
      AccountBaseFragment instance,
      IAccountPresenter mAccountPresenter)
  {
    instance.mAccountPresenter = mAccountPresenter;
  }
}
