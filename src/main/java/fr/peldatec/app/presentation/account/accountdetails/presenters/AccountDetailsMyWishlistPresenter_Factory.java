/*
 * Dagger factory for the wishlist presenter. It holds a provider of the wishlist interactor and
 * builds the presenter from it. create wraps a provider, while the static constructor helper
 * builds a presenter directly from an interactor instance.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.wishlist.interactors.GetWishlistProductsInteractor;

import javax.inject.Provider;

public final class AccountDetailsMyWishlistPresenter_Factory implements Factory<AccountDetailsMyWishlistPresenter> {
  private final Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider;

  public AccountDetailsMyWishlistPresenter_Factory(
      Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider) {
    this.getWishlistProductsInteractorProvider = getWishlistProductsInteractorProvider;
  }

  @Override
  public AccountDetailsMyWishlistPresenter get() {
    // Each get asks the provider for an interactor and returns a new presenter. No presenter is
    // cached here, so callers wanting one shared instance must keep it themselves.
    return new AccountDetailsMyWishlistPresenter(getWishlistProductsInteractorProvider.get());
  }

  public static AccountDetailsMyWishlistPresenter_Factory create(
      Provider<GetWishlistProductsInteractor> getWishlistProductsInteractorProvider) {
    return new AccountDetailsMyWishlistPresenter_Factory(getWishlistProductsInteractorProvider);
  }

  public static AccountDetailsMyWishlistPresenter newAccountDetailsMyWishlistPresenter(
      GetWishlistProductsInteractor getWishlistProductsInteractor) {
    return new AccountDetailsMyWishlistPresenter(getWishlistProductsInteractor);
  }
}
