/*
 * Turns a Provider of ProductContainerPresenter into a source of IProductContainerPresenter. get()
 * asks the provider for the concrete presenter, passes it through
 * CatalogModule.provideProductContainerPresenter and returns the non-null result. Nothing is
 * cached here, so two get() calls reach the provider twice.
 */
package fr.peldatec.app.presentation.catalog.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductContainerPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductContainerPresenter;

import javax.inject.Provider;

public final class CatalogModule_ProvideProductContainerPresenterFactory implements Factory<IProductContainerPresenter> {
  private final CatalogModule module;

  /**
   * Resolved only when get() runs, never in the constructor.
   */
  private final Provider<ProductContainerPresenter> productContainerPresenterProvider;

  public CatalogModule_ProvideProductContainerPresenterFactory(CatalogModule module,
      Provider<ProductContainerPresenter> productContainerPresenterProvider) {
    this.module = module;
    this.productContainerPresenterProvider = productContainerPresenterProvider;
  }

  @Override
  public IProductContainerPresenter get() {
    return proxyProvideProductContainerPresenter(module, productContainerPresenterProvider.get());
  }

  public static CatalogModule_ProvideProductContainerPresenterFactory create(CatalogModule module,
      Provider<ProductContainerPresenter> productContainerPresenterProvider) {
    return new CatalogModule_ProvideProductContainerPresenterFactory(module, productContainerPresenterProvider);
  }

  /**
   * Static, so a caller that already holds the concrete presenter can apply the module method
   * without building a factory. It throws NullPointerException if the module returns null.
   */
  public static IProductContainerPresenter proxyProvideProductContainerPresenter(CatalogModule instance,
      ProductContainerPresenter productContainerPresenter) {
    return Preconditions.checkNotNull(instance.provideProductContainerPresenter(productContainerPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
