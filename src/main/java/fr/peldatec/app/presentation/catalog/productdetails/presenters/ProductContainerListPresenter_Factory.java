/*
 * Dagger factory that builds ProductContainerListPresenter from a provided
 * SearchProductsInteractor.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.product.interactors.SearchProductsInteractor;

import javax.inject.Provider;

public final class ProductContainerListPresenter_Factory implements Factory<ProductContainerListPresenter> {
  private final Provider<SearchProductsInteractor> searchProductsInteractorProvider;

  public ProductContainerListPresenter_Factory(
      Provider<SearchProductsInteractor> searchProductsInteractorProvider) {
    this.searchProductsInteractorProvider = searchProductsInteractorProvider;
  }

  @Override
  public ProductContainerListPresenter get() {
    // Each get call asks the provider for an interactor and returns a new presenter, so nothing is
    // cached here.
    return new ProductContainerListPresenter(searchProductsInteractorProvider.get());
  }

  public static ProductContainerListPresenter_Factory create(
      Provider<SearchProductsInteractor> searchProductsInteractorProvider) {
    return new ProductContainerListPresenter_Factory(searchProductsInteractorProvider);
  }

  /**
   * Builds a presenter directly from an interactor, without going through the provider.
   */
  public static ProductContainerListPresenter newProductContainerListPresenter(
      SearchProductsInteractor searchProductsInteractor) {
    return new ProductContainerListPresenter(searchProductsInteractor);
  }
}
