/*
 * Dagger factory that builds AccountDetailsMyAddressesModifyPresenter from providers of its two
 * interactors. get creates a new presenter on every call, pulling the interactors from the
 * providers at that moment. create wraps a pair of providers into a factory, while
 * newAccountDetailsMyAddressesModifyPresenter builds a presenter directly from interactors the
 * caller already holds.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.AddressRemoveInteractor;
import fr.peldatec.app.domain.customers.interactors.AddressUpdateInteractor;

import javax.inject.Provider;

public final class AccountDetailsMyAddressesModifyPresenter_Factory implements Factory<AccountDetailsMyAddressesModifyPresenter> {
  private final Provider<AddressUpdateInteractor> addressUpdateInteractorProvider;

  private final Provider<AddressRemoveInteractor> addressRemoveInteractorProvider;

  public AccountDetailsMyAddressesModifyPresenter_Factory(
      Provider<AddressUpdateInteractor> addressUpdateInteractorProvider,
      Provider<AddressRemoveInteractor> addressRemoveInteractorProvider) {
    this.addressUpdateInteractorProvider = addressUpdateInteractorProvider;
    this.addressRemoveInteractorProvider = addressRemoveInteractorProvider;
  }

  @Override
  public AccountDetailsMyAddressesModifyPresenter get() {
    // Providers are queried on each get, so whether separate presenters share interactor instances
    // depends on how those providers are scoped.
    return new AccountDetailsMyAddressesModifyPresenter(addressUpdateInteractorProvider.get(), addressRemoveInteractorProvider.get());
  }

  public static AccountDetailsMyAddressesModifyPresenter_Factory create(
      Provider<AddressUpdateInteractor> addressUpdateInteractorProvider,
      Provider<AddressRemoveInteractor> addressRemoveInteractorProvider) {
    return new AccountDetailsMyAddressesModifyPresenter_Factory(addressUpdateInteractorProvider, addressRemoveInteractorProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies both interactors.
   */
  public static AccountDetailsMyAddressesModifyPresenter newAccountDetailsMyAddressesModifyPresenter(
      AddressUpdateInteractor addressUpdateInteractor,
      AddressRemoveInteractor addressRemoveInteractor) {
    return new AccountDetailsMyAddressesModifyPresenter(addressUpdateInteractor, addressRemoveInteractor);
  }
}
