/*
 * Supplies ICategoriesPresenter by fetching a CategoriesPresenter from the stored provider and
 * handing it to CatalogModule.provideCategoriesPresenter, whose result must not be null. The
 * factory keeps no instance of its own, so each get() repeats both steps.
 */
package fr.peldatec.app.presentation.catalog.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.catalog.categories.presenters.CategoriesPresenter;
import fr.peldatec.app.presentation.catalog.categories.presenters.ICategoriesPresenter;

import javax.inject.Provider;

public final class CatalogModule_ProvideCategoriesPresenterFactory implements Factory<ICategoriesPresenter> {
  private final CatalogModule module;

  private final Provider<CategoriesPresenter> categoriesPresenterProvider;

  public CatalogModule_ProvideCategoriesPresenterFactory(CatalogModule module,
      Provider<CategoriesPresenter> categoriesPresenterProvider) {
    this.module = module;
    this.categoriesPresenterProvider = categoriesPresenterProvider;
  }

  @Override
  public ICategoriesPresenter get() {
    // Getting the concrete presenter here rather than in the constructor delays its creation until
    // the interface is requested.
    return proxyProvideCategoriesPresenter(module, categoriesPresenterProvider.get());
  }

  public static CatalogModule_ProvideCategoriesPresenterFactory create(CatalogModule module,
      Provider<CategoriesPresenter> categoriesPresenterProvider) {
    return new CatalogModule_ProvideCategoriesPresenterFactory(module, categoriesPresenterProvider);
  }

  public static ICategoriesPresenter proxyProvideCategoriesPresenter(CatalogModule instance,
      CategoriesPresenter categoriesPresenter) {
    // A null from the module raises a NullPointerException with this message, so null never
    // reaches the injected field.
    return Preconditions.checkNotNull(instance.provideCategoriesPresenter(categoriesPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
