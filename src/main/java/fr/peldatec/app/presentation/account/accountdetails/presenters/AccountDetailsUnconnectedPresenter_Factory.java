/*
 * Dagger factory for the signed-out account presenter. It wraps a provider of the content slot
 * interactor and builds a new presenter on each get. A static helper also builds one directly from
 * an interactor instance.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotItemInteractor;

import javax.inject.Provider;

public final class AccountDetailsUnconnectedPresenter_Factory implements Factory<AccountDetailsUnconnectedPresenter> {
  private final Provider<GetHomeContentSlotItemInteractor> getHomeContentSlotItemInteractorProvider;

  public AccountDetailsUnconnectedPresenter_Factory(
      Provider<GetHomeContentSlotItemInteractor> getHomeContentSlotItemInteractorProvider) {
    this.getHomeContentSlotItemInteractorProvider = getHomeContentSlotItemInteractorProvider;
  }

  @Override
  public AccountDetailsUnconnectedPresenter get() {
    // A fresh interactor is requested from the provider each time, so each presenter gets the
    // provider's instance for that call.
    return new AccountDetailsUnconnectedPresenter(getHomeContentSlotItemInteractorProvider.get());
  }

  public static AccountDetailsUnconnectedPresenter_Factory create(
      Provider<GetHomeContentSlotItemInteractor> getHomeContentSlotItemInteractorProvider) {
    return new AccountDetailsUnconnectedPresenter_Factory(getHomeContentSlotItemInteractorProvider);
  }

  public static AccountDetailsUnconnectedPresenter newAccountDetailsUnconnectedPresenter(
      GetHomeContentSlotItemInteractor getHomeContentSlotItemInteractor) {
    return new AccountDetailsUnconnectedPresenter(getHomeContentSlotItemInteractor);
  }
}
