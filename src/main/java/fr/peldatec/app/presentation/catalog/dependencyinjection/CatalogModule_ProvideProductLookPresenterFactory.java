/*
 * Hands out IProductLookPresenter by asking its provider for a ProductLookPresenter, running it
 * through CatalogModule.provideProductLookPresenter and rejecting a null result. Every get()
 * repeats these steps, since no presenter is cached in this class.
 */
package fr.peldatec.app.presentation.catalog.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductLookPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductLookPresenter;

import javax.inject.Provider;

public final class CatalogModule_ProvideProductLookPresenterFactory implements Factory<IProductLookPresenter> {
  private final CatalogModule module;

  private final Provider<ProductLookPresenter> productLookPresenterProvider;

  public CatalogModule_ProvideProductLookPresenterFactory(CatalogModule module,
      Provider<ProductLookPresenter> productLookPresenterProvider) {
    this.module = module;
    this.productLookPresenterProvider = productLookPresenterProvider;
  }

  @Override
  public IProductLookPresenter get() {
    // Any reuse of one presenter across calls has to come from the provider, not from this method.
    return proxyProvideProductLookPresenter(module, productLookPresenterProvider.get());
  }

  public static CatalogModule_ProvideProductLookPresenterFactory create(CatalogModule module,
      Provider<ProductLookPresenter> productLookPresenterProvider) {
    return new CatalogModule_ProvideProductLookPresenterFactory(module, productLookPresenterProvider);
  }

  public static IProductLookPresenter proxyProvideProductLookPresenter(CatalogModule instance,
      ProductLookPresenter productLookPresenter) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideProductLookPresenter(productLookPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
