/*
 * Fills the two injected fields of ProductCrossSellFragment from providers. injectMembers asks
 * each provider for a value, the presenter first and then the flags helper, and writes it straight
 * into the fragment's package-visible field. The static inject methods set a single field for a
 * caller that already holds the value.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductCrossSellPresenter;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;

import javax.inject.Provider;

public final class ProductCrossSellFragment_MembersInjector
        implements MembersInjector<ProductCrossSellFragment> {
  /**
   * Whether each get returns a new or a shared instance depends on the provider's scope.
   */
  private final Provider<IProductCrossSellPresenter> mProductCrossSellPresenterProvider;

  private final Provider<FlagsHelper> mFlagsHelperProvider;

  public ProductCrossSellFragment_MembersInjector(
      Provider<IProductCrossSellPresenter> mProductCrossSellPresenterProvider,
      Provider<FlagsHelper> mFlagsHelperProvider) {
    this.mProductCrossSellPresenterProvider = mProductCrossSellPresenterProvider;
    this.mFlagsHelperProvider = mFlagsHelperProvider;
  }

  public static MembersInjector<ProductCrossSellFragment> create(
      Provider<IProductCrossSellPresenter> mProductCrossSellPresenterProvider,
      Provider<FlagsHelper> mFlagsHelperProvider) {
    return new ProductCrossSellFragment_MembersInjector(
        mProductCrossSellPresenterProvider, mFlagsHelperProvider);
  }

  /**
   * Called through the catalog component's inject, which onActivityCreated triggers at most once
   * per fragment instance.
   */
  @Override
  public void injectMembers(ProductCrossSellFragment instance) {
    injectMProductCrossSellPresenter(instance, mProductCrossSellPresenterProvider.get());
    injectMFlagsHelper(instance, mFlagsHelperProvider.get());
  }

  public static void injectMProductCrossSellPresenter(
      ProductCrossSellFragment instance,
      IProductCrossSellPresenter mProductCrossSellPresenter) {
    instance.mProductCrossSellPresenter = mProductCrossSellPresenter;
  }

  public static void injectMFlagsHelper(
      ProductCrossSellFragment instance, FlagsHelper mFlagsHelper) {
    instance.mFlagsHelper = mFlagsHelper;
  }
}
