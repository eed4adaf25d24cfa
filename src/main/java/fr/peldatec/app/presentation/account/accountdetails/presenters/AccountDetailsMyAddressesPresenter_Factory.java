/*
 * Dagger factory that builds AccountDetailsMyAddressesPresenter from providers of an
 * AddressUpdateInteractor and a UserGetInteractor. get creates a fresh presenter each call from
 * the providers' current values; create wraps providers into a factory, and
 * newAccountDetailsMyAddressesPresenter constructs a presenter from interactors the caller already
 * has.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import dagger.internal.Factory;

import fr.peldatec.app.domain.customers.interactors.AddressUpdateInteractor;
import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;

import javax.inject.Provider;

public final class AccountDetailsMyAddressesPresenter_Factory implements Factory<AccountDetailsMyAddressesPresenter> {
  private final Provider<AddressUpdateInteractor> addressUpdateInteractorProvider;

  private final Provider<UserGetInteractor> userGetInteractorProvider;

  public AccountDetailsMyAddressesPresenter_Factory(
      Provider<AddressUpdateInteractor> addressUpdateInteractorProvider,
      Provider<UserGetInteractor> userGetInteractorProvider) {
    this.addressUpdateInteractorProvider = addressUpdateInteractorProvider;
    this.userGetInteractorProvider = userGetInteractorProvider;
  }

  @Override
  public AccountDetailsMyAddressesPresenter get() {
    // Each call builds a separate presenter, so cached address state is not shared between
    // presenters obtained through different get calls.
    return new AccountDetailsMyAddressesPresenter(addressUpdateInteractorProvider.get(), userGetInteractorProvider.get());
  }

  public static AccountDetailsMyAddressesPresenter_Factory create(
      Provider<AddressUpdateInteractor> addressUpdateInteractorProvider,
      Provider<UserGetInteractor> userGetInteractorProvider) {
    return new AccountDetailsMyAddressesPresenter_Factory(addressUpdateInteractorProvider, userGetInteractorProvider);
  }

  /**
   * Bypasses the providers; useful where the interactors are already resolved.
   */
  public static AccountDetailsMyAddressesPresenter newAccountDetailsMyAddressesPresenter(
      AddressUpdateInteractor addressUpdateInteractor, UserGetInteractor userGetInteractor) {
    return new AccountDetailsMyAddressesPresenter(addressUpdateInteractor, userGetInteractor);
  }
}
