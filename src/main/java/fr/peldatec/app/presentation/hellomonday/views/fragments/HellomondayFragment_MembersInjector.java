/*
 * Dagger members injector that writes the presenter into the injected field of
 * HellomondayFragment.
 */
package fr.peldatec.app.presentation.hellomonday.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.hellomonday.presenters.IHellomondayPresenter;

import javax.inject.Provider;

public final class HellomondayFragment_MembersInjector implements MembersInjector<HellomondayFragment> {
  private final Provider<IHellomondayPresenter> mHellomondayPresenterProvider;

  public HellomondayFragment_MembersInjector(
      Provider<IHellomondayPresenter> mHellomondayPresenterProvider) {
    this.mHellomondayPresenterProvider = mHellomondayPresenterProvider;
  }

  public static MembersInjector<HellomondayFragment> create(
      Provider<IHellomondayPresenter> mHellomondayPresenterProvider) {
    return new HellomondayFragment_MembersInjector(mHellomondayPresenterProvider);
  }

  @Override
  public void injectMembers(HellomondayFragment instance) {
    // The provider is asked on each injection, so whether fragments share a presenter depends on
    // the provider's scope.
    injectMHellomondayPresenter(instance, mHellomondayPresenterProvider.get());
  }

  public static void injectMHellomondayPresenter(
      HellomondayFragment instance, IHellomondayPresenter mHellomondayPresenter) {
    // Direct assignment works because the field is package-visible rather than private.
    instance.mHellomondayPresenter = mHellomondayPresenter;
  }
}
