/*
 * Supplies a product look fragment with its presenter by taking one from the provider in
 * injectMembers and assigning it to the fragment's field.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductLookPresenter;

import javax.inject.Provider;

public final class ProductLookFragment_MembersInjector
		implements MembersInjector<ProductLookFragment> {
	private final Provider<IProductLookPresenter> mProductLookPresenterProvider;

	public ProductLookFragment_MembersInjector(
			Provider<IProductLookPresenter> mProductLookPresenterProvider) {
		this.mProductLookPresenterProvider = mProductLookPresenterProvider;
	}

	public static MembersInjector<ProductLookFragment> create(
			Provider<IProductLookPresenter> mProductLookPresenterProvider) {
		return new ProductLookFragment_MembersInjector(mProductLookPresenterProvider);
	}

	@Override
	public void injectMembers(ProductLookFragment instance) {
		// Each call asks the provider again, so whether the fragment gets a new or a shared
		// presenter depends on the provider.
		injectMProductLookPresenter(instance, mProductLookPresenterProvider.get());
	}

	/**
	 * Static helper that only assigns the field.
	 */
	public static void injectMProductLookPresenter(
			ProductLookFragment instance,
			IProductLookPresenter mProductLookPresenter) {
		instance.mProductLookPresenter = mProductLookPresenter;
	}
}
