/*
 * Dagger members injector that fills InspirationCrossSellFragment's presenter and flag-helper
 * fields from two providers. It assigns the package-private fields directly, which only works
 * because it is in the fragment's package.
 */
package fr.peldatec.app.presentation.inspiration.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.inspiration.presenters.IInspirationCrossSellPresenter;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;

import javax.inject.Provider;

public final class InspirationCrossSellFragment_MembersInjector implements MembersInjector<InspirationCrossSellFragment> {
  private final Provider<IInspirationCrossSellPresenter> mInspirationCrossSellPresenterProvider;
  private final Provider<FlagsHelper> mFlagsHelperProvider;

  public InspirationCrossSellFragment_MembersInjector(Provider<IInspirationCrossSellPresenter> mInspirationCrossSellPresenterProvider, Provider<FlagsHelper> mFlagsHelperProvider) {  
    this.mInspirationCrossSellPresenterProvider = mInspirationCrossSellPresenterProvider;
    this.mFlagsHelperProvider = mFlagsHelperProvider;
  }

  public static MembersInjector<InspirationCrossSellFragment> create(Provider<IInspirationCrossSellPresenter> mInspirationCrossSellPresenterProvider, Provider<FlagsHelper> mFlagsHelperProvider) {
    return new InspirationCrossSellFragment_MembersInjector(mInspirationCrossSellPresenterProvider, mFlagsHelperProvider);
  }

  @Override
  public void injectMembers(InspirationCrossSellFragment instance) {  
    // get() is called on each provider for every injection, so whether instances are shared
    // depends on each provider's scoping.
    injectMInspirationCrossSellPresenter(instance, mInspirationCrossSellPresenterProvider.get());
    injectMFlagsHelper(instance, mFlagsHelperProvider.get());
  }

  public static void injectMInspirationCrossSellPresenter(InspirationCrossSellFragment instance, IInspirationCrossSellPresenter mInspirationCrossSellPresenter) {
    // Plain field assignment with no null check; a provider returning null leaves the field null.
    instance.mInspirationCrossSellPresenter = mInspirationCrossSellPresenter;
  }

  public static void injectMFlagsHelper(InspirationCrossSellFragment instance, FlagsHelper mFlagsHelper) {
    instance.mFlagsHelper = mFlagsHelper;
  }
}
