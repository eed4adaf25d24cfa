/*
 * Injects the splash presenter into SplashScreenFragment. injectMembers takes one
 * ISplashScreenPresenter from the held provider and writes it into the fragment's package-visible
 * field. The static injectMSplashScreenPresenter does that assignment alone, for callers that
 * already hold a presenter.
 */
package fr.peldatec.app.presentation.launch.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.launch.presenters.ISplashScreenPresenter;

import javax.inject.Provider;

public final class SplashScreenFragment_MembersInjector implements MembersInjector<SplashScreenFragment> {
  private final Provider<ISplashScreenPresenter> mSplashScreenPresenterProvider;

  public SplashScreenFragment_MembersInjector(
      Provider<ISplashScreenPresenter> mSplashScreenPresenterProvider) {
    this.mSplashScreenPresenterProvider = mSplashScreenPresenterProvider;
  }

  public static MembersInjector<SplashScreenFragment> create(
      Provider<ISplashScreenPresenter> mSplashScreenPresenterProvider) {
    return new SplashScreenFragment_MembersInjector(mSplashScreenPresenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenFragment instance) {
    // Calls get() once per injection; the fragment's guard means this runs once per fragment
    // instance.
    injectMSplashScreenPresenter(instance, mSplashScreenPresenterProvider.get());
  }

  public static void injectMSplashScreenPresenter(
      SplashScreenFragment instance, ISplashScreenPresenter mSplashScreenPresenter) {
    instance.mSplashScreenPresenter = mSplashScreenPresenter;
  }
}
