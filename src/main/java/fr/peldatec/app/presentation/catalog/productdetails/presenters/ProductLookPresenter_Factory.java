/*
 * A Dagger factory for ProductLookPresenter that takes the interactor from an injected provider.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.product.interactors.GetProductByIdInteractor;

import javax.inject.Provider;

public final class ProductLookPresenter_Factory implements Factory<ProductLookPresenter> {
  private final Provider<GetProductByIdInteractor> getProductByIdInteractorProvider;

  public ProductLookPresenter_Factory(
      Provider<GetProductByIdInteractor> getProductByIdInteractorProvider) {
    this.getProductByIdInteractorProvider = getProductByIdInteractorProvider;
  }

  @Override
  public ProductLookPresenter get() {
    // Each get() call builds a new presenter and asks the provider again, so whether presenters
    // share an interactor depends on the provider's scope.
    return new ProductLookPresenter(getProductByIdInteractorProvider.get());
  }

  public static ProductLookPresenter_Factory create(
      Provider<GetProductByIdInteractor> getProductByIdInteractorProvider) {
    return new ProductLookPresenter_Factory(getProductByIdInteractorProvider);
  }

  /** Proxies {@link ProductLookPresenter#ProductLookPresenter(GetProductByIdInteractor)}. */
  public static ProductLookPresenter newProductLookPresenter(
      GetProductByIdInteractor getProductByIdInteractor) {
    // Builds a presenter from an interactor the caller already holds, without using any provider.
    return new ProductLookPresenter(getProductByIdInteractor);
  }
}
