/*
 * Fills the fragment's presenter field. Each injectMembers call asks the stored provider for a
 * presenter and assigns it through the static helper, which writes the field directly and so needs
 * it to be non-private.
 */
package fr.peldatec.app.presentation.inspiration.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.inspiration.presenters.IInspirationPresenter;

import javax.inject.Provider;

public final class InspirationMainFragment_MembersInjector implements MembersInjector<InspirationMainFragment> {
  private final Provider<IInspirationPresenter> mInspirationPresenterProvider;

  public InspirationMainFragment_MembersInjector(Provider<IInspirationPresenter> mInspirationPresenterProvider) {
    this.mInspirationPresenterProvider = mInspirationPresenterProvider;
  }

  public static MembersInjector<InspirationMainFragment> create(Provider<IInspirationPresenter> mInspirationPresenterProvider) {
    return new InspirationMainFragment_MembersInjector(mInspirationPresenterProvider);
  }

  @Override
  public void injectMembers(InspirationMainFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on the
    // provider it was built with.
    injectMInspirationPresenter(instance, mInspirationPresenterProvider.get());
  }

  public static void injectMInspirationPresenter(InspirationMainFragment instance, IInspirationPresenter mInspirationPresenter) {
    instance.mInspirationPresenter = mInspirationPresenter;
  }
}
