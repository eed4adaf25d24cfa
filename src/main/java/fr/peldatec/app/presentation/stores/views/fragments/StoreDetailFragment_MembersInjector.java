/*
 * Fills the presenter field of a StoreDetailFragment for Dagger. injectMembers asks the provider
 * for a presenter and hands it to the static injectMStoresDetailPresenter, which assigns the field
 * directly.
 */
package fr.peldatec.app.presentation.stores.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.stores.presenters.IStoreDetailPresenter;

import javax.inject.Provider;

public final class StoreDetailFragment_MembersInjector implements MembersInjector<StoreDetailFragment> {
  private final Provider<IStoreDetailPresenter> mStoresDetailPresenterProvider;

  public StoreDetailFragment_MembersInjector(
      Provider<IStoreDetailPresenter> mStoresDetailPresenterProvider) {
    this.mStoresDetailPresenterProvider = mStoresDetailPresenterProvider;
  }

  public static MembersInjector<StoreDetailFragment> create(
      Provider<IStoreDetailPresenter> mStoresDetailPresenterProvider) {
    return new StoreDetailFragment_MembersInjector(mStoresDetailPresenterProvider);
  }

  @Override
  public void injectMembers(StoreDetailFragment instance) {
    // get() is called on every injection, so whether two fragments share one presenter depends on
    // the provider's scope.
    injectMStoresDetailPresenter(instance, mStoresDetailPresenterProvider.get());
  }

  public static void injectMStoresDetailPresenter(StoreDetailFragment instance,
      IStoreDetailPresenter mStoresDetailPresenter) {
    // The direct assignment only works while that field is not private and stays in this package.
    instance.mStoresDetailPresenter = mStoresDetailPresenter;
  }
}
