/*
 * Builds ProductDescriptionPresenter instances for dagger through its Factory interface, taking a
 * GetContentInteractor from the injected provider on each get call. create wraps a provider in a
 * new factory, and newProductDescriptionPresenter builds a presenter directly from an interactor.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.content.interactors.GetContentInteractor;

import javax.inject.Provider;

public final class ProductDescriptionPresenter_Factory implements Factory<ProductDescriptionPresenter> {
  private final Provider<GetContentInteractor> getContentInteractorProvider;

  public ProductDescriptionPresenter_Factory(
      Provider<GetContentInteractor> getContentInteractorProvider) {
    this.getContentInteractorProvider = getContentInteractorProvider;
  }

  @Override
  public ProductDescriptionPresenter get() {
    // The provider is asked again on every call, so whether presenters share one interactor
    // depends on its scope.
    return new ProductDescriptionPresenter(getContentInteractorProvider.get());
  }

  public static ProductDescriptionPresenter_Factory create(
      Provider<GetContentInteractor> getContentInteractorProvider) {
    return new ProductDescriptionPresenter_Factory(getContentInteractorProvider);
  }

  public static ProductDescriptionPresenter newProductDescriptionPresenter(
      GetContentInteractor getContentInteractor) {
    return new ProductDescriptionPresenter(getContentInteractor);
  }
}
