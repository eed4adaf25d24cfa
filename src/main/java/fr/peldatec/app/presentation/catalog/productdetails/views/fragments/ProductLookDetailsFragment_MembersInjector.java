/*
 * Supplies a product look details fragment with its presenter: injectMembers asks the provider for
 * a presenter and writes it into the fragment's field.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductLookDetailsPresenter;

import javax.inject.Provider;

public final class ProductLookDetailsFragment_MembersInjector
		implements MembersInjector<ProductLookDetailsFragment> {
	/**
	 * The provider is asked once per injectMembers call, so whether each injection gets a fresh or
	 * a shared presenter depends on the provider's scope.
	 */
	private final Provider<IProductLookDetailsPresenter> mProductLookDetailsPresenterProvider;

	public ProductLookDetailsFragment_MembersInjector(
			Provider<IProductLookDetailsPresenter> mProductLookDetailsPresenterProvider) {
		this.mProductLookDetailsPresenterProvider = mProductLookDetailsPresenterProvider;
	}

	public static MembersInjector<ProductLookDetailsFragment> create(
			Provider<IProductLookDetailsPresenter> mProductLookDetailsPresenterProvider) {
		return new ProductLookDetailsFragment_MembersInjector(mProductLookDetailsPresenterProvider);
	}

	@Override
	public void injectMembers(ProductLookDetailsFragment instance) {
		injectMProductLookDetailsPresenter(instance, mProductLookDetailsPresenterProvider.get());
	}

	/**
	 * Static, so the write can be done without an injector instance; it only assigns the field.
	 */
	public static void injectMProductLookDetailsPresenter(
			ProductLookDetailsFragment instance,
			IProductLookDetailsPresenter mProductLookDetailsPresenter) {
		instance.mProductLookDetailsPresenter = mProductLookDetailsPresenter;
	}
}
