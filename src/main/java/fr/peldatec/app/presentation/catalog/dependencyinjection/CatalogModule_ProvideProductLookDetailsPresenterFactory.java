/*
 * Provides IProductLookDetailsPresenter by requesting a ProductLookDetailsPresenter from the
 * stored provider on each get() and applying CatalogModule.provideProductLookDetailsPresenter to
 * it. The module's result is checked for null before it is returned. The factory holds only the
 * module and the provider, with no presenter of its own.
 */
package fr.peldatec.app.presentation.catalog.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductLookDetailsPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.ProductLookDetailsPresenter;

import javax.inject.Provider;

public final class CatalogModule_ProvideProductLookDetailsPresenterFactory implements Factory<IProductLookDetailsPresenter> {
  private final CatalogModule module;

  private final Provider<ProductLookDetailsPresenter> productLookDetailsPresenterProvider;

  /**
   * Stores both arguments without calling them, so neither the module nor the provider is used
   * until get() runs.
   */
  public CatalogModule_ProvideProductLookDetailsPresenterFactory(CatalogModule module,
      Provider<ProductLookDetailsPresenter> productLookDetailsPresenterProvider) {
    this.module = module;
    this.productLookDetailsPresenterProvider = productLookDetailsPresenterProvider;
  }

  @Override
  public IProductLookDetailsPresenter get() {
    return proxyProvideProductLookDetailsPresenter(module, productLookDetailsPresenterProvider.get());
  }

  public static CatalogModule_ProvideProductLookDetailsPresenterFactory create(CatalogModule module,
      Provider<ProductLookDetailsPresenter> productLookDetailsPresenterProvider) {
    return new CatalogModule_ProvideProductLookDetailsPresenterFactory(module, productLookDetailsPresenterProvider);
  }

  public static IProductLookDetailsPresenter proxyProvideProductLookDetailsPresenter(CatalogModule instance,
      ProductLookDetailsPresenter productLookDetailsPresenter) {
    // Since the module passes its argument through, a null here means the provider supplied null,
    // and it becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProductLookDetailsPresenter(productLookDetailsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
