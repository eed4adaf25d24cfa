/*
 * Builds ProductContainerPresenter instances for dagger through its Factory interface, taking a
 * GetMasterProductInteractor from the injected provider on each get call. create wraps a provider
 * in a new factory, and newProductContainerPresenter builds a presenter directly from an
 * interactor.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.product.interactors.GetMasterProductInteractor;

import javax.inject.Provider;

public final class ProductContainerPresenter_Factory implements Factory<ProductContainerPresenter> {
  private final Provider<GetMasterProductInteractor> getMasterProductInteractorProvider;

  public ProductContainerPresenter_Factory(
      Provider<GetMasterProductInteractor> getMasterProductInteractorProvider) {
    this.getMasterProductInteractorProvider = getMasterProductInteractorProvider;
  }

  @Override
  public ProductContainerPresenter get() {
    // The provider is asked again on every call, so whether presenters share one interactor
    // depends on that provider's scope.
    return new ProductContainerPresenter(getMasterProductInteractorProvider.get());
  }

  public static ProductContainerPresenter_Factory create(
      Provider<GetMasterProductInteractor> getMasterProductInteractorProvider) {
    return new ProductContainerPresenter_Factory(getMasterProductInteractorProvider);
  }

  public static ProductContainerPresenter newProductContainerPresenter(
      GetMasterProductInteractor getMasterProductInteractor) {
    return new ProductContainerPresenter(getMasterProductInteractor);
  }
}
