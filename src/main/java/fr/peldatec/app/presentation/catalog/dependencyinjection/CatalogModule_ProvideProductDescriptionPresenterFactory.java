/*
 * Yields IProductDescriptionPresenter by asking its provider for a ProductDescriptionPresenter and
 * running it through CatalogModule.provideProductDescriptionPresenter. Each get() performs that
 * lookup again, and a null result stops with a NullPointerException instead of being returned.
 */
package fr.peldatec.app.presentation.catalog.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductDescriptionPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductDescriptionPresenter;

import javax.inject.Provider;

public final class CatalogModule_ProvideProductDescriptionPresenterFactory implements Factory<IProductDescriptionPresenter> {
  /**
   * The module whose provideProductDescriptionPresenter method maps the type; it must be non-null,
   * since the static proxy calls a method on it.
   */
  private final CatalogModule module;

  private final Provider<ProductDescriptionPresenter> productDescriptionPresenterProvider;

  public CatalogModule_ProvideProductDescriptionPresenterFactory(CatalogModule module,
      Provider<ProductDescriptionPresenter> productDescriptionPresenterProvider) {
    this.module = module;
    this.productDescriptionPresenterProvider = productDescriptionPresenterProvider;
  }

  @Override
  public IProductDescriptionPresenter get() {
    // The provider is asked on every call, so whether the presenter is shared depends on the
    // provider passed in, not on this class.
    return proxyProvideProductDescriptionPresenter(module, productDescriptionPresenterProvider.get());
  }

  public static CatalogModule_ProvideProductDescriptionPresenterFactory create(CatalogModule module,
      Provider<ProductDescriptionPresenter> productDescriptionPresenterProvider) {
    return new CatalogModule_ProvideProductDescriptionPresenterFactory(module, productDescriptionPresenterProvider);
  }

  public static IProductDescriptionPresenter proxyProvideProductDescriptionPresenter(CatalogModule instance,
      ProductDescriptionPresenter productDescriptionPresenter) {
    return Preconditions.checkNotNull(instance.provideProductDescriptionPresenter(productDescriptionPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
