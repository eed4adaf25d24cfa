/*
 * Dagger Factory that builds AccountDetailsConnectedPresenter from five Providers. get asks each
 * provider for an instance on every call and passes them in the order the constructor expects:
 * log-out, coupons, content slot, order diff, then user-specific. create wraps a set of providers
 * in a new factory, and newAccountDetailsConnectedPresenter skips the providers and builds the
 * presenter from instances it is given.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.GetCouponsInteractor;
import fr.peldatec.app.domain.customers.interactors.UserLogOutInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotItemInteractor;
import fr.peldatec.app.domain.orders.interactors.GetDiffOrdersStatusInteractor;

import javax.inject.Provider;

public final class AccountDetailsConnectedPresenter_Factory implements Factory<AccountDetailsConnectedPresenter> {
  /**
   * The providers are stored as given and are only queried inside get, so each presenter receives
   * whatever the provider returns at that moment.
   */
  private final Provider<UserLogOutInteractor> getUserLogOutInteractorProvider;

  private final Provider<GetCouponsInteractor> getCouponsInteractorProvider;

  private final Provider<GetHomeContentSlotItemInteractor> getHomeContentSlotItemInteractorProvider;

  private final Provider<GetDiffOrdersStatusInteractor> getDiffOrdersStatusInteractorProvider;

  private final Provider<UserSpecificInteractor> userSpecificInteractorProvider;

  public AccountDetailsConnectedPresenter_Factory(Provider<UserLogOutInteractor> getUserLogOutInteractorProvider, Provider<GetCouponsInteractor> getCouponsInteractorProvider, Provider<GetHomeContentSlotItemInteractor> getHomeContentSlotItemInteractorProvider, Provider<GetDiffOrdersStatusInteractor> getDiffOrdersStatusInteractorProvider, Provider<UserSpecificInteractor> userSpecificInteractorProvider) {
    this.getUserLogOutInteractorProvider = getUserLogOutInteractorProvider;
    this.getCouponsInteractorProvider = getCouponsInteractorProvider;
    this.getHomeContentSlotItemInteractorProvider = getHomeContentSlotItemInteractorProvider;
    this.getDiffOrdersStatusInteractorProvider = getDiffOrdersStatusInteractorProvider;
    this.userSpecificInteractorProvider = userSpecificInteractorProvider;
  }

  @Override
  public AccountDetailsConnectedPresenter get() {
    // The argument order must match the presenter constructor, because two swapped providers of
    // different types would not compile but the order is still fixed by that signature.
    return new AccountDetailsConnectedPresenter(getUserLogOutInteractorProvider.get(), getCouponsInteractorProvider.get(), getHomeContentSlotItemInteractorProvider.get(), getDiffOrdersStatusInteractorProvider.get(), userSpecificInteractorProvider.get());
  }

  public static AccountDetailsConnectedPresenter_Factory create(Provider<UserLogOutInteractor> getUserLogOutInteractorProvider, Provider<GetCouponsInteractor> getCouponsInteractorProvider, Provider<GetHomeContentSlotItemInteractor> getHomeContentSlotItemInteractorProvider, Provider<GetDiffOrdersStatusInteractor> getDiffOrdersStatusInteractorProvider, Provider<UserSpecificInteractor> userSpecificInteractorProvider) {
    return new AccountDetailsConnectedPresenter_Factory(getUserLogOutInteractorProvider, getCouponsInteractorProvider, getHomeContentSlotItemInteractorProvider, getDiffOrdersStatusInteractorProvider, userSpecificInteractorProvider);
  }

  public static AccountDetailsConnectedPresenter newAccountDetailsConnectedPresenter(UserLogOutInteractor userLogOutInteractor, GetCouponsInteractor getCouponsInteractor, GetHomeContentSlotItemInteractor getHomeContentSlotItemInteractor, GetDiffOrdersStatusInteractor getDiffOrdersStatusInteractor, UserSpecificInteractor userSpecificInteractor) {
    return new AccountDetailsConnectedPresenter(userLogOutInteractor, getCouponsInteractor, getHomeContentSlotItemInteractor, getDiffOrdersStatusInteractor, userSpecificInteractor);
  }
}
