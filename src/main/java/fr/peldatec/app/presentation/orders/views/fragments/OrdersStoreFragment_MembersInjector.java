/*
 * Fills OrdersStoreFragment's presenter field from a Provider. create or the constructor stores
 * the provider. Each injectMembers call asks it for a presenter and writes the result through the
 * static injectMOrdersStorePresenter.
 */
package fr.peldatec.app.presentation.orders.views.fragments;

import dagger.MembersInjector;

import fr.peldatec.app.presentation.orders.presenters.IOrdersStorePresenter;

import javax.inject.Provider;

public final class OrdersStoreFragment_MembersInjector
    implements MembersInjector<OrdersStoreFragment> {
  private final Provider<IOrdersStorePresenter> mOrdersStorePresenterProvider;

  public OrdersStoreFragment_MembersInjector(
      Provider<IOrdersStorePresenter> mOrdersStorePresenterProvider) {
    this.mOrdersStorePresenterProvider = mOrdersStorePresenterProvider;
  }

  public static MembersInjector<OrdersStoreFragment> create(
      Provider<IOrdersStorePresenter> mOrdersStorePresenterProvider) {
    return new OrdersStoreFragment_MembersInjector(mOrdersStorePresenterProvider);
  }

  @Override
  public void injectMembers(OrdersStoreFragment instance) {
    // A fresh get runs on every call; whether it yields the same presenter depends on the
    // provider's scope.
    injectMOrdersStorePresenter(instance, mOrdersStorePresenterProvider.get());
  }

  public static void injectMOrdersStorePresenter(
      OrdersStoreFragment instance,
      IOrdersStorePresenter mOrdersStorePresenter) {
    // Assigns the field directly, which works because that field is not private and this class is
    // in the same package.
    instance.mOrdersStorePresenter = mOrdersStorePresenter;
  }
}
