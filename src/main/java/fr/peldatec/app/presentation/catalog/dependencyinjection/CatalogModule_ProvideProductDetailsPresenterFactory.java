/*
 * Produces IProductDetailsPresenter on demand. get() fetches a ProductDetailsPresenter from the
 * stored provider, passes it to CatalogModule.provideProductDetailsPresenter and returns what
 * comes back after a null check. No presenter is kept between calls.
 */
package fr.peldatec.app.presentation.catalog.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductDetailsPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductDetailsPresenter;

import javax.inject.Provider;

/**
 * Only get() serves callers; create and the constructor just capture the module and the provider.
 */
public final class CatalogModule_ProvideProductDetailsPresenterFactory implements Factory<IProductDetailsPresenter> {
  private final CatalogModule module;

  private final Provider<ProductDetailsPresenter> productDetailsPresenterProvider;

  public CatalogModule_ProvideProductDetailsPresenterFactory(CatalogModule module,
      Provider<ProductDetailsPresenter> productDetailsPresenterProvider) {
    this.module = module;
    this.productDetailsPresenterProvider = productDetailsPresenterProvider;
  }

  @Override
  public IProductDetailsPresenter get() {
    return proxyProvideProductDetailsPresenter(module, productDetailsPresenterProvider.get());
  }

  public static CatalogModule_ProvideProductDetailsPresenterFactory create(CatalogModule module,
      Provider<ProductDetailsPresenter> productDetailsPresenterProvider) {
    return new CatalogModule_ProvideProductDetailsPresenterFactory(module, productDetailsPresenterProvider);
  }

  public static IProductDetailsPresenter proxyProvideProductDetailsPresenter(CatalogModule instance,
      ProductDetailsPresenter productDetailsPresenter) {
    // Fails fast with a NullPointerException and this message if the module yields null, so an
    // injected field never ends up holding null.
    return Preconditions.checkNotNull(instance.provideProductDetailsPresenter(productDetailsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
