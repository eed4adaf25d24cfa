/*
 * Dagger member injector for ProductListFragment: it keeps one provider for the list presenter and
 * one for the flags helper. injectMembers takes a value from each provider and writes it straight
 * into the fragment's fields, the presenter first and the flags helper second. The static inject
 * methods each do a single assignment and can be called on their own, and create only wraps the
 * constructor.
 */
package fr.peldatec.app.presentation.catalog.productlist.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.catalog.productlist.presenters.IProductListPresenter;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;

import javax.inject.Provider;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<IProductListPresenter> mProductListPresenterProvider;

  private final Provider<FlagsHelper> mFlagsHelperProvider;

  public ProductListFragment_MembersInjector(
      Provider<IProductListPresenter> mProductListPresenterProvider,
      Provider<FlagsHelper> mFlagsHelperProvider) {
    this.mProductListPresenterProvider = mProductListPresenterProvider;
    this.mFlagsHelperProvider = mFlagsHelperProvider;
  }

  public static MembersInjector<ProductListFragment> create(
      Provider<IProductListPresenter> mProductListPresenterProvider,
      Provider<FlagsHelper> mFlagsHelperProvider) {
    return new ProductListFragment_MembersInjector(
        mProductListPresenterProvider, mFlagsHelperProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // get() is called on each injection, so whether two fragments share a presenter depends on how
    // the provider is scoped, not on this class.
    injectMProductListPresenter(instance, mProductListPresenterProvider.get());
    injectMFlagsHelper(instance, mFlagsHelperProvider.get());
  }

  public static void injectMProductListPresenter(
      ProductListFragment instance, IProductListPresenter mProductListPresenter) {
    instance.mProductListPresenter = mProductListPresenter;
  }

  public static void injectMFlagsHelper(
      ProductListFragment instance, FlagsHelper mFlagsHelper) {
    instance.mFlagsHelper = mFlagsHelper;
  }
}
