/*
 * Fills a StoresFragment's injected presenter field. injectMembers takes a value from the provider
 * on each call and assigns it to mStoresPresenter. The static create builds an injector from a
 * provider, and injectMStoresPresenter assigns a given presenter directly.
 */
package fr.peldatec.app.presentation.stores.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.stores.presenters.IStoresPresenter;

import javax.inject.Provider;

public final class StoresFragment_MembersInjector implements MembersInjector<StoresFragment> {
  private final Provider<IStoresPresenter> mStoresPresenterProvider;

  public StoresFragment_MembersInjector(Provider<IStoresPresenter> mStoresPresenterProvider) {
    this.mStoresPresenterProvider = mStoresPresenterProvider;
  }

  public static MembersInjector<StoresFragment> create(
      Provider<IStoresPresenter> mStoresPresenterProvider) {
    return new StoresFragment_MembersInjector(mStoresPresenterProvider);
  }

  @Override
  public void injectMembers(StoresFragment instance) {
    injectMStoresPresenter(instance, mStoresPresenterProvider.get());
  }

  public static void injectMStoresPresenter(StoresFragment instance,
      IStoresPresenter mStoresPresenter) {
    instance.mStoresPresenter = mStoresPresenter;
  }
}
