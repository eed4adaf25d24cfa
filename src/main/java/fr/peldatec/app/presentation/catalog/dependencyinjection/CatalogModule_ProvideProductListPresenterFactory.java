/*
 * Gives out IProductListPresenter by pulling a ProductListPresenter from its provider and passing
 * it through CatalogModule.provideProductListPresenter. The result is null-checked before it is
 * returned, and because nothing is stored, each get() calls both the provider and the module
 * again.
 */
package fr.peldatec.app.presentation.catalog.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.catalog.productlist.presenters.IProductListPresenter;
import fr.peldatec.app.presentation.catalog.productlist.presenters.ProductListPresenter;

import javax.inject.Provider;

public final class CatalogModule_ProvideProductListPresenterFactory implements Factory<IProductListPresenter> {
  private final CatalogModule module;

  /**
   * Read on each get() rather than at construction, so creating this factory creates no presenter.
   */
  private final Provider<ProductListPresenter> productListPresenterProvider;

  public CatalogModule_ProvideProductListPresenterFactory(CatalogModule module,
      Provider<ProductListPresenter> productListPresenterProvider) {
    this.module = module;
    this.productListPresenterProvider = productListPresenterProvider;
  }

  @Override
  public IProductListPresenter get() {
    return proxyProvideProductListPresenter(module, productListPresenterProvider.get());
  }

  public static CatalogModule_ProvideProductListPresenterFactory create(CatalogModule module,
      Provider<ProductListPresenter> productListPresenterProvider) {
    return new CatalogModule_ProvideProductListPresenterFactory(module, productListPresenterProvider);
  }

  /**
   * Can be called without a factory instance when the concrete presenter is already at hand; a
   * null module result throws NullPointerException.
   */
  public static IProductListPresenter proxyProvideProductListPresenter(CatalogModule instance,
      ProductListPresenter productListPresenter) {
    return Preconditions.checkNotNull(instance.provideProductListPresenter(productListPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
