/*
 * Supplies InspirationCrossSellPresenter instances to Dagger. create wraps a GetProductsInteractor
 * provider, get builds a new presenter from whatever that provider returns on each call, and
 * newInspirationCrossSellPresenter builds one directly from a ready interactor.
 */
package fr.peldatec.app.presentation.inspiration.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.inspiration.interactors.GetProductsInteractor;

import javax.inject.Provider;

public final class InspirationCrossSellPresenter_Factory
    implements Factory<InspirationCrossSellPresenter> {
  private final Provider<GetProductsInteractor> getProductsInteractorProvider;

  public InspirationCrossSellPresenter_Factory(
      Provider<GetProductsInteractor> getProductsInteractorProvider) {
    this.getProductsInteractorProvider = getProductsInteractorProvider;
  }

  @Override
  public InspirationCrossSellPresenter get() {
    // Each call returns a separate presenter, so cached ids and products are never shared between
    // presenters from different calls.
    return new InspirationCrossSellPresenter(getProductsInteractorProvider.get());
  }

  public static InspirationCrossSellPresenter_Factory create(
      Provider<GetProductsInteractor> getProductsInteractorProvider) {
    return new InspirationCrossSellPresenter_Factory(getProductsInteractorProvider);
  }

  public static InspirationCrossSellPresenter newInspirationCrossSellPresenter(
      GetProductsInteractor getProductsInteractor) {
    return new InspirationCrossSellPresenter(getProductsInteractor);
  }
}
