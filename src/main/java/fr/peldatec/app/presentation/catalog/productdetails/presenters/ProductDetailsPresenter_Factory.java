/*
 * Builds ProductDetailsPresenter instances for dagger from four injected providers: basket,
 * availability, wishlist update and flag interactors. get takes one instance from each provider
 * per call and passes them to the presenter constructor in a fixed order. create wraps the
 * providers in a new factory. newProductDetailsPresenter builds a presenter from interactors the
 * caller already holds.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.flags.interactors.GetFlagInteractor;
import fr.peldatec.app.domain.socloz.interactors.GetSoClozProductAvailabilityInteractor;
import fr.peldatec.app.domain.wishlist.interactors.UpdateWishlistInteractor;

import javax.inject.Provider;

public final class ProductDetailsPresenter_Factory implements Factory<ProductDetailsPresenter> {
  /**
   * There is one provider per presenter constructor argument, and get calls each once per
   * presenter, so interactors are shared across presenters only if a provider itself is scoped.
   */
  private final Provider<BasketInteractor> updateBasketInteractorProvider;

  private final Provider<GetSoClozProductAvailabilityInteractor>
      getSoClozProductAvailabilityInteractorProvider;

  private final Provider<UpdateWishlistInteractor> updateWishlistInteractorProvider;

  private final Provider<GetFlagInteractor> flagInteractorProvider;

  public ProductDetailsPresenter_Factory(
      Provider<BasketInteractor> updateBasketInteractorProvider,
      Provider<GetSoClozProductAvailabilityInteractor>
          getSoClozProductAvailabilityInteractorProvider,
      Provider<UpdateWishlistInteractor> updateWishlistInteractorProvider,
      Provider<GetFlagInteractor> flagInteractorProvider) {
    this.updateBasketInteractorProvider = updateBasketInteractorProvider;
    this.getSoClozProductAvailabilityInteractorProvider =
        getSoClozProductAvailabilityInteractorProvider;
    this.updateWishlistInteractorProvider = updateWishlistInteractorProvider;
    this.flagInteractorProvider = flagInteractorProvider;
  }

  @Override
  public ProductDetailsPresenter get() {
    // The arguments follow the presenter constructor's order: basket, availability, wishlist, then
    // flag interactor. The four types all differ, so swapping two would not compile.
    return new ProductDetailsPresenter(
        updateBasketInteractorProvider.get(),
        getSoClozProductAvailabilityInteractorProvider.get(),
        updateWishlistInteractorProvider.get(),
        flagInteractorProvider.get());
  }

  public static ProductDetailsPresenter_Factory create(
      Provider<BasketInteractor> updateBasketInteractorProvider,
      Provider<GetSoClozProductAvailabilityInteractor>
          getSoClozProductAvailabilityInteractorProvider,
      Provider<UpdateWishlistInteractor> updateWishlistInteractorProvider,
      Provider<GetFlagInteractor> flagInteractorProvider) {
    // This only wraps the providers; no interactor is obtained until get is called.
    return new ProductDetailsPresenter_Factory(
        updateBasketInteractorProvider,
        getSoClozProductAvailabilityInteractorProvider,
        updateWishlistInteractorProvider,
        flagInteractorProvider);
  }

  public static ProductDetailsPresenter newProductDetailsPresenter(
      BasketInteractor updateBasketInteractor,
      GetSoClozProductAvailabilityInteractor getSoClozProductAvailabilityInteractor,
      UpdateWishlistInteractor updateWishlistInteractor,
      GetFlagInteractor flagInteractor) {
    // Bypasses the providers entirely and uses the four interactors exactly as passed.
    return new ProductDetailsPresenter(
        updateBasketInteractor,
        getSoClozProductAvailabilityInteractor,
        updateWishlistInteractor,
        flagInteractor);
  }
}
