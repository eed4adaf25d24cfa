/*
 * Fills the fragment's presenter field from a provider. create and the constructor only keep the
 * provider. Each injectMembers call asks it for a presenter and writes the result straight into
 * the fragment's package-visible field, which is why this class lives in the fragment's package.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductContainerPresenter;

import javax.inject.Provider;

public final class ProductContainerFragment_MembersInjector implements MembersInjector<ProductContainerFragment> {
  private final Provider<IProductContainerPresenter> mProductContainerPresenterProvider;

  public ProductContainerFragment_MembersInjector(Provider<IProductContainerPresenter> mProductContainerPresenterProvider) {
    this.mProductContainerPresenterProvider = mProductContainerPresenterProvider;
  }

  public static MembersInjector<ProductContainerFragment> create(
      Provider<IProductContainerPresenter> mProductContainerPresenterProvider) {
    return new ProductContainerFragment_MembersInjector(mProductContainerPresenterProvider);
  }

  @Override
  public void injectMembers(ProductContainerFragment instance) {
    // The provider is asked again on every injection, so whether fragments share a presenter
    // depends on how the provider is scoped.
    injectMProductContainerPresenter(instance, mProductContainerPresenterProvider.get());
  }

  public static void injectMProductContainerPresenter(
      ProductContainerFragment instance, IProductContainerPresenter mProductContainerPresenter) {
    instance.mProductContainerPresenter = mProductContainerPresenter;
  }
}
