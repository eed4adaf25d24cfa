/*
 * Dagger factory for CategoriesPresenter that holds a single provider of
 * GetCategoriesListInteractor. Each get() asks that provider again and builds a new presenter,
 * while newCategoriesPresenter builds one from an interactor the caller already has.
 */
package fr.peldatec.app.presentation.catalog.categories.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.categories.interactors.GetCategoriesListInteractor;

import javax.inject.Provider;

public final class CategoriesPresenter_Factory implements Factory<CategoriesPresenter> {
  private final Provider<GetCategoriesListInteractor> getCategoriesListInteractorProvider;

  public CategoriesPresenter_Factory(
      Provider<GetCategoriesListInteractor> getCategoriesListInteractorProvider) {
    this.getCategoriesListInteractorProvider = getCategoriesListInteractorProvider;
  }

  @Override
  public CategoriesPresenter get() {
    // Whether presenters share the interactor depends on how the provider is scoped, not on this
    // factory.
    return new CategoriesPresenter(getCategoriesListInteractorProvider.get());
  }

  public static CategoriesPresenter_Factory create(
      Provider<GetCategoriesListInteractor> getCategoriesListInteractorProvider) {
    return new CategoriesPresenter_Factory(getCategoriesListInteractorProvider);
  }

  public static CategoriesPresenter newCategoriesPresenter(
      GetCategoriesListInteractor getCategoriesListInteractor) {
    return new CategoriesPresenter(getCategoriesListInteractor);
  }
}
