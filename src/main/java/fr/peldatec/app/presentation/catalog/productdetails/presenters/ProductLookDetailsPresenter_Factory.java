/*
 * Builds ProductLookDetailsPresenter instances for dagger through its Factory interface, taking a
 * GetProductsInteractor from the injected provider on each get call. create wraps a provider in a
 * new factory, and newProductLookDetailsPresenter builds a presenter directly from an interactor.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.orders.interactors.GetProductsInteractor;

import javax.inject.Provider;

public final class ProductLookDetailsPresenter_Factory implements Factory<ProductLookDetailsPresenter> {
  private final Provider<GetProductsInteractor> getProductsInteractorProvider;

  public ProductLookDetailsPresenter_Factory(
      Provider<GetProductsInteractor> getProductsInteractorProvider) {
    this.getProductsInteractorProvider = getProductsInteractorProvider;
  }

  @Override
  public ProductLookDetailsPresenter get() {
    // The provider is asked again on every call, so interactor sharing depends on the provider's
    // scope.
    return new ProductLookDetailsPresenter(getProductsInteractorProvider.get());
  }

  public static ProductLookDetailsPresenter_Factory create(
      Provider<GetProductsInteractor> getProductsInteractorProvider) {
    return new ProductLookDetailsPresenter_Factory(getProductsInteractorProvider);
  }

  public static ProductLookDetailsPresenter newProductLookDetailsPresenter(
      GetProductsInteractor getProductsInteractor) {
    return new ProductLookDetailsPresenter(getProductsInteractor);
  }
}
