/*
 * Builds ProductListPresenter instances for dependency injection. It keeps one provider per
 * interactor; each get() asks every provider for an instance and passes them to the presenter
 * constructor in the same order as that constructor's parameters. create() wraps a set of
 * providers, and newProductListPresenter() builds a presenter directly from ready instances.
 */
package fr.peldatec.app.presentation.catalog.productlist.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.flags.interactors.GetFlagInteractor;
import fr.peldatec.app.domain.orders.interactors.GetProductsInteractor;
import fr.peldatec.app.domain.product.interactors.SearchProductsInteractor;
import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor;

import javax.inject.Provider;

public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
  private final Provider<SearchProductsInteractor> searchProductsInteractorProvider;

  private final Provider<SearchViewProductsInteractor> searchViewProductsInteractorProvider;

  private final Provider<GetProductsInteractor> getProductsInteractorProvider;

  private final Provider<GetFlagInteractor> flagInteractorProvider;

  public ProductListPresenter_Factory(
      Provider<SearchProductsInteractor> searchProductsInteractorProvider,
      Provider<SearchViewProductsInteractor> searchViewProductsInteractorProvider,
      Provider<GetProductsInteractor> getProductsInteractorProvider,
      Provider<GetFlagInteractor> flagInteractorProvider) {
    this.searchProductsInteractorProvider = searchProductsInteractorProvider;
    this.searchViewProductsInteractorProvider = searchViewProductsInteractorProvider;
    this.getProductsInteractorProvider = getProductsInteractorProvider;
    this.flagInteractorProvider = flagInteractorProvider;
  }

  @Override
  public ProductListPresenter get() {
    // Every call creates a new presenter. Whether the interactors are shared between presenters
    // depends on what each provider returns.
    return new ProductListPresenter(
        searchProductsInteractorProvider.get(),
        searchViewProductsInteractorProvider.get(),
        getProductsInteractorProvider.get(),
        flagInteractorProvider.get());
  }

  public static ProductListPresenter_Factory create(
      Provider<SearchProductsInteractor> searchProductsInteractorProvider,
      Provider<SearchViewProductsInteractor> searchViewProductsInteractorProvider,
      Provider<GetProductsInteractor> getProductsInteractorProvider,
      Provider<GetFlagInteractor> flagInteractorProvider) {
    return new ProductListPresenter_Factory(
        searchProductsInteractorProvider,
        searchViewProductsInteractorProvider,
        getProductsInteractorProvider,
        flagInteractorProvider);
  }

  /**
   * Bypasses the providers and passes the given interactors straight to the constructor.
   */
  public static ProductListPresenter newProductListPresenter(
      SearchProductsInteractor searchProductsInteractor,
      SearchViewProductsInteractor searchViewProductsInteractor,
      GetProductsInteractor getProductsInteractor,
      GetFlagInteractor flagInteractor) {
    return new ProductListPresenter(
        searchProductsInteractor,
        searchViewProductsInteractor,
        getProductsInteractor,
        flagInteractor);
  }
}
