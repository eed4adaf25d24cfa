/*
 * Builds AccountDetailsMyBenefitsPresenter objects under Dagger's Factory contract. A factory
 * instance holds a Provider of GetCouponsInteractor, and each get() pulls an interactor from it.
 * The static methods either wrap a Provider in a new factory or build a presenter straight from an
 * interactor already in hand.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.GetCouponsInteractor;

import javax.inject.Provider;

public final class AccountDetailsMyBenefitsPresenter_Factory implements Factory<AccountDetailsMyBenefitsPresenter> {
  private final Provider<GetCouponsInteractor> getCouponsInteractorProvider;

  public AccountDetailsMyBenefitsPresenter_Factory(
      Provider<GetCouponsInteractor> getCouponsInteractorProvider) {
    this.getCouponsInteractorProvider = getCouponsInteractorProvider;
  }

  @Override
  public AccountDetailsMyBenefitsPresenter get() {
    // Each call builds a new presenter and makes a fresh Provider.get() request, and nothing is
    // cached here.
    return new AccountDetailsMyBenefitsPresenter(getCouponsInteractorProvider.get());
  }

  public static AccountDetailsMyBenefitsPresenter_Factory create(
      Provider<GetCouponsInteractor> getCouponsInteractorProvider) {
    return new AccountDetailsMyBenefitsPresenter_Factory(getCouponsInteractorProvider);
  }

  public static AccountDetailsMyBenefitsPresenter newAccountDetailsMyBenefitsPresenter(
      GetCouponsInteractor getCouponsInteractor) {
    return new AccountDetailsMyBenefitsPresenter(getCouponsInteractor);
  }
}
