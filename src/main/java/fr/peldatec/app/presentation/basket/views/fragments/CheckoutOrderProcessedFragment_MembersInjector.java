/*
 * Fills the presenter field of a CheckoutOrderProcessedFragment from a Provider. injectMembers
 * takes a value from the provider on each call and hands it to the static setter, which writes the
 * field directly. That direct write needs a non-private field, which is why the fragment's
 * presenter field is public.
 */
package fr.peldatec.app.presentation.basket.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.basket.presenters.ICheckoutOrderProcessedPresenter;

import javax.inject.Provider;

public final class CheckoutOrderProcessedFragment_MembersInjector implements MembersInjector<CheckoutOrderProcessedFragment> {
  private final Provider<ICheckoutOrderProcessedPresenter> checkoutOrderProcessedPresenterProvider;

  public CheckoutOrderProcessedFragment_MembersInjector(Provider<ICheckoutOrderProcessedPresenter> checkoutOrderProcessedPresenterProvider) {
    this.checkoutOrderProcessedPresenterProvider = checkoutOrderProcessedPresenterProvider;
  }

  public static MembersInjector<CheckoutOrderProcessedFragment> create(Provider<ICheckoutOrderProcessedPresenter> checkoutOrderProcessedPresenterProvider) {
      return new CheckoutOrderProcessedFragment_MembersInjector(checkoutOrderProcessedPresenterProvider);
  }

  @Override
  public void injectMembers(CheckoutOrderProcessedFragment instance) {
    // get() is called on every injection; whether it returns a new or a shared presenter depends
    // on how the provider is scoped.
    injectCheckoutOrderProcessedPresenter(instance, checkoutOrderProcessedPresenterProvider.get());
  }

  /**
   * Static so a presenter can be set on an instance without going through a provider.
   */
  public static void injectCheckoutOrderProcessedPresenter(CheckoutOrderProcessedFragment instance, ICheckoutOrderProcessedPresenter checkoutOrderProcessedPresenter) {
    instance.checkoutOrderProcessedPresenter = checkoutOrderProcessedPresenter;
  }
}
