/*
 * Assigns the fragment's presenter field from a Dagger Provider. create wraps the provider, and
 * each injectMembers call takes one presenter from it and stores it through the static helper,
 * which writes the package-visible field directly.
 */
package fr.peldatec.app.presentation.orders.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.orders.presenters.IOrdersDetailPresenter;

import javax.inject.Provider;

public final class OrdersDetailFragment_MembersInjector implements MembersInjector<OrdersDetailFragment> {

  private final Provider<IOrdersDetailPresenter> mOrdersDetailPresenterProvider;

  public OrdersDetailFragment_MembersInjector(
      Provider<IOrdersDetailPresenter> mOrdersDetailPresenterProvider) {
    this.mOrdersDetailPresenterProvider = mOrdersDetailPresenterProvider;
  }

  public static MembersInjector<OrdersDetailFragment> create(
      Provider<IOrdersDetailPresenter> mOrdersDetailPresenterProvider) {
    return new OrdersDetailFragment_MembersInjector(mOrdersDetailPresenterProvider);
  }

  @Override
  public void injectMembers(OrdersDetailFragment instance) {
    // Asks the provider again on every call, so the scope set on the provider decides whether
    // instances are shared.
    injectMOrdersDetailPresenter(instance, mOrdersDetailPresenterProvider.get());
  }

  public static void injectMOrdersDetailPresenter(OrdersDetailFragment instance,
      IOrdersDetailPresenter mOrdersDetailPresenter) {
    instance.mOrdersDetailPresenter = mOrdersDetailPresenter;
  }
}
