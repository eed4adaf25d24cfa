/*
 * Dagger Factory for AccountDetailsGamesAndOffersPresenter, which has no dependencies. create
 * always returns the one shared INSTANCE, while get and newAccountDetailsGamesAndOffersPresenter
 * each build a new presenter.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

public final class AccountDetailsGamesAndOffersPresenter_Factory implements Factory<AccountDetailsGamesAndOffersPresenter> {
  private static final AccountDetailsGamesAndOffersPresenter_Factory INSTANCE = new AccountDetailsGamesAndOffersPresenter_Factory();

  @Override
  public AccountDetailsGamesAndOffersPresenter get() {
    return new AccountDetailsGamesAndOffersPresenter();
  }

  public static AccountDetailsGamesAndOffersPresenter_Factory create() {
    return INSTANCE;
  }

  public static AccountDetailsGamesAndOffersPresenter newAccountDetailsGamesAndOffersPresenter() {
    return new AccountDetailsGamesAndOffersPresenter();
  }
}
