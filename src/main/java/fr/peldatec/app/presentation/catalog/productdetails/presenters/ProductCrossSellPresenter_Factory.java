/*
 * Builds ProductCrossSellPresenter instances for dagger through its Factory interface, taking a
 * GetProductCrossSellInteractor from the injected provider on each get call. create wraps a
 * provider in a new factory, and newProductCrossSellPresenter builds a presenter directly from an
 * interactor.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.product.interactors.GetProductCrossSellInteractor;

import javax.inject.Provider;

public final class ProductCrossSellPresenter_Factory implements Factory<ProductCrossSellPresenter> {
  private final Provider<GetProductCrossSellInteractor> getProductCrossSellInteractorProvider;

  public ProductCrossSellPresenter_Factory(
      Provider<GetProductCrossSellInteractor> getProductCrossSellInteractorProvider) {
    this.getProductCrossSellInteractorProvider = getProductCrossSellInteractorProvider;
  }

  @Override
  public ProductCrossSellPresenter get() {
    // The provider is asked again on every call, so whether presenters share one interactor
    // depends on that provider's scope.
    return new ProductCrossSellPresenter(getProductCrossSellInteractorProvider.get());
  }

  public static ProductCrossSellPresenter_Factory create(
      Provider<GetProductCrossSellInteractor> getProductCrossSellInteractorProvider) {
    return new ProductCrossSellPresenter_Factory(getProductCrossSellInteractorProvider);
  }

  public static ProductCrossSellPresenter newProductCrossSellPresenter(
      GetProductCrossSellInteractor getProductCrossSellInteractor) {
    return new ProductCrossSellPresenter(getProductCrossSellInteractor);
  }
}
