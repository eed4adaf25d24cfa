/*
 * Fills the fragment's presenter field with one value taken from the provider on each
 * injectMembers call.
 */
package fr.peldatec.app.presentation.orders.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.orders.presenters.IOrdersPresenter;

import javax.inject.Provider;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<IOrdersPresenter> mOrdersPresenterProvider;

  public OrdersFragment_MembersInjector(Provider<IOrdersPresenter> mOrdersPresenterProvider) {
    this.mOrdersPresenterProvider = mOrdersPresenterProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<IOrdersPresenter> mOrdersPresenterProvider) {
    return new OrdersFragment_MembersInjector(mOrdersPresenterProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // Whether each call gets a new presenter or a shared one depends on the provider's scope.
    injectMOrdersPresenter(instance, mOrdersPresenterProvider.get());
  }

  public static void injectMOrdersPresenter(
      OrdersFragment instance, IOrdersPresenter mOrdersPresenter) {
    // Assigns the package-private field directly, which is why the injector lives in the
    // fragment's package.
    instance.mOrdersPresenter = mOrdersPresenter;
  }
}
