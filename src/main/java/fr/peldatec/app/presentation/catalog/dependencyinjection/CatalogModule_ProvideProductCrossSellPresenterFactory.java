/*
 * Builds IProductCrossSellPresenter values with two steps on each get(): a fresh request to the
 * ProductCrossSellPresenter provider, then CatalogModule.provideProductCrossSellPresenter on that
 * object. The result is checked for null before it is returned, and the factory holds only the
 * module and the provider, with no cached presenter.
 */
package fr.peldatec.app.presentation.catalog.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductCrossSellPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductCrossSellPresenter;

import javax.inject.Provider;

public final class CatalogModule_ProvideProductCrossSellPresenterFactory implements Factory<IProductCrossSellPresenter> {
  private final CatalogModule module;

  private final Provider<ProductCrossSellPresenter> productCrossSellPresenterProvider;

  public CatalogModule_ProvideProductCrossSellPresenterFactory(CatalogModule module,
      Provider<ProductCrossSellPresenter> productCrossSellPresenterProvider) {
    this.module = module;
    this.productCrossSellPresenterProvider = productCrossSellPresenterProvider;
  }

  @Override
  public IProductCrossSellPresenter get() {
    return proxyProvideProductCrossSellPresenter(module, productCrossSellPresenterProvider.get());
  }

  /**
   * Equivalent to the constructor, and both store their arguments without calling them.
   */
  public static CatalogModule_ProvideProductCrossSellPresenterFactory create(CatalogModule module,
      Provider<ProductCrossSellPresenter> productCrossSellPresenterProvider) {
    return new CatalogModule_ProvideProductCrossSellPresenterFactory(module, productCrossSellPresenterProvider);
  }

  public static IProductCrossSellPresenter proxyProvideProductCrossSellPresenter(CatalogModule instance,
      ProductCrossSellPresenter productCrossSellPresenter) {
    // Because the module method returns its argument, this check fails only if the provider handed
    // back null.
    return Preconditions.checkNotNull(instance.provideProductCrossSellPresenter(productCrossSellPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
