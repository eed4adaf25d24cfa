/*
 * Provides an IAccountDetailsMyAddressesAddPresenter by taking an
 * AccountDetailsMyAddressesAddPresenter from the stored provider and passing it through the
 * module's provide method. The module's result is returned after a null check, so the module
 * decides the final object.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyAddressesAddPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesAddPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountDetailsMyAddressesAddPresenterFactory
    implements Factory<IAccountDetailsMyAddressesAddPresenter> {
  private final AccountModule module;

  /**
   * Source of the concrete presenter; nothing is fetched from it until get is called.
   */
  private final Provider<AccountDetailsMyAddressesAddPresenter> accountDetailsMyAdressesAddPresenterProvider;

  public AccountModule_ProvideAccountDetailsMyAddressesAddPresenterFactory(
      AccountModule module, Provider<AccountDetailsMyAddressesAddPresenter> accountDetailsMyAdressesAddPresenterProvider) {
    this.module = module;
    this.accountDetailsMyAdressesAddPresenterProvider = accountDetailsMyAdressesAddPresenterProvider;
  }

  @Override
  public IAccountDetailsMyAddressesAddPresenter get() {
    // Fetches from the provider on each call rather than caching; any reuse comes from how the
    // provider is bound.
    return proxyProvideAccountDetailsMyAddressesAddPresenter(module, accountDetailsMyAdressesAddPresenterProvider.get());
  }

  public static AccountModule_ProvideAccountDetailsMyAddressesAddPresenterFactory create(
      AccountModule module, Provider<AccountDetailsMyAddressesAddPresenter> accountDetailsMyAdressesAddPresenterProvider) {
    return new AccountModule_ProvideAccountDetailsMyAddressesAddPresenterFactory(
        module, accountDetailsMyAdressesAddPresenterProvider);
  }

  public static IAccountDetailsMyAddressesAddPresenter proxyProvideAccountDetailsMyAddressesAddPresenter(
      AccountModule instance, AccountDetailsMyAddressesAddPresenter accountDetailsMyAdressesAddPresenter) {
    // If the module returns null this throws NullPointerException with the message below, so a
    // missing presenter fails at injection.
    return Preconditions.checkNotNull(
        instance.provideAccountDetailsMyAddressesAddPresenter(accountDetailsMyAdressesAddPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
