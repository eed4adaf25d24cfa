/*
 * Fills BasketFragment's two injected fields by assigning each a value taken from its Provider.
 * injectMembers calls get on both providers at every injection, so the providers' scope decides
 * whether instances are shared. The static inject methods write the fields directly, which
 * requires them to be non-private and in this package.
 */
package fr.peldatec.app.presentation.basket.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.basket.presenters.IBasketPresenter;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;

import javax.inject.Provider;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<IBasketPresenter> mBasketPresenterProvider;
  private final Provider<FlagsHelper> mFlagsHelperProvider;

  public BasketFragment_MembersInjector(
      Provider<IBasketPresenter> mBasketPresenterProvider,
      Provider<FlagsHelper> mFlagsHelperProvider) {
    this.mBasketPresenterProvider = mBasketPresenterProvider;
    this.mFlagsHelperProvider = mFlagsHelperProvider;
  }

  public static MembersInjector<BasketFragment> create(
      Provider<IBasketPresenter> mBasketPresenterProvider,
      Provider<FlagsHelper> mFlagsHelperProvider) {
    return new BasketFragment_MembersInjector(mBasketPresenterProvider, mFlagsHelperProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // Each call fetches fresh values from both providers and overwrites any earlier ones.
    injectMBasketPresenter(instance, mBasketPresenterProvider.get());
    injectMFlagsHelper(instance, mFlagsHelperProvider.get());
  }

  public static void injectMBasketPresenter(BasketFragment instance,
      IBasketPresenter mBasketPresenter) {
    instance.mBasketPresenter = mBasketPresenter;
  }

  public static void injectMFlagsHelper(BasketFragment instance, FlagsHelper mFlagsHelper) {
    instance.mFlagsHelper = mFlagsHelper;
  }
}
