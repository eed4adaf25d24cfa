/*
 * Dagger Factory for AccountDetailsMyAddressesAddPresenter. get takes a fresh AddressAddInteractor
 * from the stored provider on each call, create wraps a provider in a new factory, and
 * newAccountDetailsMyAddressesAddPresenter builds the presenter straight from an interactor
 * instance.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.AddressAddInteractor;

import javax.inject.Provider;

public final class AccountDetailsMyAddressesAddPresenter_Factory implements Factory<AccountDetailsMyAddressesAddPresenter> {
  private final Provider<AddressAddInteractor> addressAddInteractorProvider;

  public AccountDetailsMyAddressesAddPresenter_Factory(Provider<AddressAddInteractor> addressAddInteractorProvider) {
    this.addressAddInteractorProvider = addressAddInteractorProvider;
  }

  @Override
  public AccountDetailsMyAddressesAddPresenter get() {
    return new AccountDetailsMyAddressesAddPresenter(addressAddInteractorProvider.get());
  }

  public static AccountDetailsMyAddressesAddPresenter_Factory create(Provider<AddressAddInteractor> addressAddInteractorProvider) {
    return new AccountDetailsMyAddressesAddPresenter_Factory(addressAddInteractorProvider);
  }

  public static AccountDetailsMyAddressesAddPresenter newAccountDetailsMyAddressesAddPresenter(AddressAddInteractor addressAddInteractor) {
    return new AccountDetailsMyAddressesAddPresenter(addressAddInteractor);
  }
}
