/*
 * Sets the presenter field of ProductContainerListFragment for Dagger: create wraps a Provider,
 * and each injectMembers call takes one presenter from that provider and writes it into the
 * fragment through the static helper.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductContainerListPresenter;

import javax.inject.Provider;

public final class ProductContainerListFragment_MembersInjector implements MembersInjector<ProductContainerListFragment> {
  private final Provider<IProductContainerListPresenter> mProductDetailsViewPagerPresenterProvider;

  public ProductContainerListFragment_MembersInjector(
      Provider<IProductContainerListPresenter> mProductDetailsViewPagerPresenterProvider) {
    this.mProductDetailsViewPagerPresenterProvider = mProductDetailsViewPagerPresenterProvider;
  }

  public static MembersInjector<ProductContainerListFragment> create(
      Provider<IProductContainerListPresenter> mProductDetailsViewPagerPresenterProvider) {
    return new ProductContainerListFragment_MembersInjector(mProductDetailsViewPagerPresenterProvider);
  }

  @Override
  public void injectMembers(ProductContainerListFragment instance) {
    // Calls get on every injection, so whether a new or shared presenter arrives depends on the
    // provider's scope.
    injectMProductDetailsViewPagerPresenter(instance, mProductDetailsViewPagerPresenterProvider.get());
  }

  public static void injectMProductDetailsViewPagerPresenter(ProductContainerListFragment instance,
      IProductContainerListPresenter mProductDetailsViewPagerPresenter) {
    // A direct field write, which needs the fragment field to be non-private.
    instance.mProductDetailsViewPagerPresenter = mProductDetailsViewPagerPresenter;
  }
}
