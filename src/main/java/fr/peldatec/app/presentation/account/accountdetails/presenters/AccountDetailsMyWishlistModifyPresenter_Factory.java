/*
 * Builds AccountDetailsMyWishlistModifyPresenter objects for Dagger from two Providers, one for
 * UpdateWishlistInteractor and one for AddFromWishlistToBasketInteractor. The get() method
 * resolves both Providers on every call and passes the interactors to the constructor in the order
 * the constructor declares. The static create wraps a pair of Providers in a factory, and the
 * other static method builds a presenter from two interactors already resolved.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.wishlist.interactors.AddFromWishlistToBasketInteractor;
import fr.peldatec.app.domain.wishlist.interactors.UpdateWishlistInteractor;

import javax.inject.Provider;

public final class AccountDetailsMyWishlistModifyPresenter_Factory implements Factory<AccountDetailsMyWishlistModifyPresenter> {
  /**
   * Supplies the interactor behind wishlist removals, the first constructor argument.
   */
  private final Provider<UpdateWishlistInteractor> updateWishlistInteractorProvider;

  /**
   * Supplies the interactor behind moving wishlist items to the basket, the second constructor
   * argument.
   */
  private final Provider<AddFromWishlistToBasketInteractor> addFromWishlistToBasketInteractorProvider;

  public AccountDetailsMyWishlistModifyPresenter_Factory(
      Provider<UpdateWishlistInteractor> updateWishlistInteractorProvider,
      Provider<AddFromWishlistToBasketInteractor> addFromWishlistToBasketInteractorProvider) {
    this.updateWishlistInteractorProvider = updateWishlistInteractorProvider;
    this.addFromWishlistToBasketInteractorProvider = addFromWishlistToBasketInteractorProvider;
  }

  @Override
  public AccountDetailsMyWishlistModifyPresenter get() {
    // Both Providers are queried on each call, the update one first, so the presenter never reuses
    // interactors from an earlier get().
    return new AccountDetailsMyWishlistModifyPresenter(updateWishlistInteractorProvider.get(), addFromWishlistToBasketInteractorProvider.get());
  }

  /**
   * Only stores the two Providers, and no interactor is resolved until get() is called.
   */
  public static AccountDetailsMyWishlistModifyPresenter_Factory create(
      Provider<UpdateWishlistInteractor> updateWishlistInteractorProvider,
      Provider<AddFromWishlistToBasketInteractor> addFromWishlistToBasketInteractorProvider) {
    return new AccountDetailsMyWishlistModifyPresenter_Factory(updateWishlistInteractorProvider, addFromWishlistToBasketInteractorProvider);
  }

  /**
   * Takes interactors the caller already has and performs no Provider lookups.
   */
  public static AccountDetailsMyWishlistModifyPresenter newAccountDetailsMyWishlistModifyPresenter(
      UpdateWishlistInteractor updateWishlistInteractor,
      AddFromWishlistToBasketInteractor addFromWishlistToBasketInteractor) {
    return new AccountDetailsMyWishlistModifyPresenter(updateWishlistInteractor, addFromWishlistToBasketInteractor);
  }
}
