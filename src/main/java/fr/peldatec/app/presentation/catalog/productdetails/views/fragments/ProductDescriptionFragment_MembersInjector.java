/*
 * Copies an IProductDescriptionPresenter from a Provider into ProductDescriptionFragment's
 * presenter field. The fragment's component calls injectMembers, which calls the provider's get
 * once per injection, so a provider that returns new instances gives each injection its own
 * presenter. The field is written directly, so it must stay visible within this package.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductDescriptionPresenter;

import javax.inject.Provider;

public final class ProductDescriptionFragment_MembersInjector implements MembersInjector<ProductDescriptionFragment> {
  private final Provider<IProductDescriptionPresenter> mProductDescriptionPresenterProvider;

  public ProductDescriptionFragment_MembersInjector(
      Provider<IProductDescriptionPresenter> mProductDescriptionPresenterProvider) {
    this.mProductDescriptionPresenterProvider = mProductDescriptionPresenterProvider;
  }

  public static MembersInjector<ProductDescriptionFragment> create(
      Provider<IProductDescriptionPresenter> mProductDescriptionPresenterProvider) {
    return new ProductDescriptionFragment_MembersInjector(mProductDescriptionPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDescriptionFragment instance) {
    injectMProductDescriptionPresenter(instance, mProductDescriptionPresenterProvider.get());
  }

  /**
   * Static, so a caller can set the field with an instance it already holds, without a provider.
   */
  public static void injectMProductDescriptionPresenter(
      ProductDescriptionFragment instance,
      IProductDescriptionPresenter mProductDescriptionPresenter) {
    // Whatever the provider returns is stored as is; the fragment's onDestroy tests for null
    // before destroying it.
    instance.mProductDescriptionPresenter = mProductDescriptionPresenter;
  }
}
