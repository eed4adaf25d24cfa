/*
 * Dagger factory that builds AccountDetailsMyBenefitDetailPresenter from providers of a
 * BasketInteractor and a GetOfflineBasketInteractor. get creates a new presenter on every call
 * using the providers' current values; create wraps providers into a factory, and
 * newAccountDetailsMyBenefitDetailPresenter builds a presenter straight from interactors supplied
 * by the caller.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.interactors.GetOfflineBasketInteractor;

import javax.inject.Provider;

public final class AccountDetailsMyBenefitDetailPresenter_Factory implements Factory<AccountDetailsMyBenefitDetailPresenter> {
  private final Provider<BasketInteractor> basketInteractorProvider;

  private final Provider<GetOfflineBasketInteractor> getOfflineBasketInteractorProvider;

  public AccountDetailsMyBenefitDetailPresenter_Factory(
      Provider<BasketInteractor> basketInteractorProvider,
      Provider<GetOfflineBasketInteractor> getOfflineBasketInteractorProvider) {
    this.basketInteractorProvider = basketInteractorProvider;
    this.getOfflineBasketInteractorProvider = getOfflineBasketInteractorProvider;
  }

  @Override
  public AccountDetailsMyBenefitDetailPresenter get() {
    // The basket interactor is passed first, matching the presenter constructor's parameter order.
    return new AccountDetailsMyBenefitDetailPresenter(basketInteractorProvider.get(), getOfflineBasketInteractorProvider.get());
  }

  public static AccountDetailsMyBenefitDetailPresenter_Factory create(
      Provider<BasketInteractor> basketInteractorProvider,
      Provider<GetOfflineBasketInteractor> getOfflineBasketInteractorProvider) {
    return new AccountDetailsMyBenefitDetailPresenter_Factory(basketInteractorProvider, getOfflineBasketInteractorProvider);
  }

  /**
   * Skips the providers; the caller passes both interactors directly.
   */
  public static AccountDetailsMyBenefitDetailPresenter newAccountDetailsMyBenefitDetailPresenter(
      BasketInteractor basketInteractor, GetOfflineBasketInteractor getOfflineBasketInteractor) {
    return new AccountDetailsMyBenefitDetailPresenter(basketInteractor, getOfflineBasketInteractor);
  }
}
