/*
 * Injects the two dependencies of ProductDetailsFragment, an IProductDetailsPresenter and a
 * FlagsHelper, each pulled from its own Provider. injectMembers fetches the presenter first and
 * the flags helper second, calling get once on each provider per injection. It writes the results
 * straight into the fragment's fields, which therefore must be reachable from this package.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductDetailsPresenter;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;

import javax.inject.Provider;

public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  private final Provider<IProductDetailsPresenter> mProductDetailsPresenterProvider;

  private final Provider<FlagsHelper> mFlagsHelperProvider;

  public ProductDetailsFragment_MembersInjector(
      Provider<IProductDetailsPresenter> mProductDetailsPresenterProvider,
      Provider<FlagsHelper> mFlagsHelperProvider) {
    this.mProductDetailsPresenterProvider = mProductDetailsPresenterProvider;
    this.mFlagsHelperProvider = mFlagsHelperProvider;
  }

  /**
   * Equivalent to the constructor, but returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<ProductDetailsFragment> create(
      Provider<IProductDetailsPresenter> mProductDetailsPresenterProvider,
      Provider<FlagsHelper> mFlagsHelperProvider) {
    return new ProductDetailsFragment_MembersInjector(mProductDetailsPresenterProvider, mFlagsHelperProvider);
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    injectMProductDetailsPresenter(instance, mProductDetailsPresenterProvider.get());
    injectMFlagsHelper(instance, mFlagsHelperProvider.get());
  }

  public static void injectMProductDetailsPresenter(ProductDetailsFragment instance,
      IProductDetailsPresenter mProductDetailsPresenter) {
    instance.mProductDetailsPresenter = mProductDetailsPresenter;
  }

  /**
   * Like injectMProductDetailsPresenter, this sets one field with an instance already in hand,
   * without going through a provider.
   */
  public static void injectMFlagsHelper(ProductDetailsFragment instance,
      FlagsHelper mFlagsHelper) {
    instance.mFlagsHelper = mFlagsHelper;
  }
}
