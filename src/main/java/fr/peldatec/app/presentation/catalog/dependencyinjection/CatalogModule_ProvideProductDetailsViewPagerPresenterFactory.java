/*
 * Supplies IProductContainerListPresenter by taking a ProductContainerListPresenter from its
 * provider and passing it to CatalogModule.provideProductDetailsViewPagerPresenter, the module
 * method that binds this interface. Each get() repeats the provider request and the module call,
 * and a null result is rejected.
 */
package fr.peldatec.app.presentation.catalog.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductContainerListPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductContainerListPresenter;

import javax.inject.Provider;

public final class CatalogModule_ProvideProductDetailsViewPagerPresenterFactory implements Factory<IProductContainerListPresenter> {
  private final CatalogModule module;

  /**
   * Yields ProductContainerListPresenter instances, the type that the module method takes.
   */
  private final Provider<ProductContainerListPresenter> productDetailsViewPagerPresenterProvider;

  public CatalogModule_ProvideProductDetailsViewPagerPresenterFactory(CatalogModule module,
      Provider<ProductContainerListPresenter> productDetailsViewPagerPresenterProvider) {
    this.module = module;
    this.productDetailsViewPagerPresenterProvider = productDetailsViewPagerPresenterProvider;
  }

  @Override
  public IProductContainerListPresenter get() {
    // No caching happens here, so whether callers share one presenter depends on the provider
    // supplied at construction.
    return proxyProvideProductDetailsViewPagerPresenter(module, productDetailsViewPagerPresenterProvider.get());
  }

  public static CatalogModule_ProvideProductDetailsViewPagerPresenterFactory create(CatalogModule module,
      Provider<ProductContainerListPresenter> productDetailsViewPagerPresenterProvider) {
    return new CatalogModule_ProvideProductDetailsViewPagerPresenterFactory(module, productDetailsViewPagerPresenterProvider);
  }

  public static IProductContainerListPresenter proxyProvideProductDetailsViewPagerPresenter(CatalogModule instance,
      ProductContainerListPresenter productContainerListPresenter) {
    // The module returns its argument unchanged, so this throws NullPointerException only when the
    // provider returned null.
    return Preconditions.checkNotNull(instance.provideProductDetailsViewPagerPresenter(productContainerListPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
