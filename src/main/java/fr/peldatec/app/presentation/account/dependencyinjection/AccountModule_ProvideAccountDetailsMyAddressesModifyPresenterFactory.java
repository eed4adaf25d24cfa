/*
 * Yields an IAccountDetailsMyAddressesModifyPresenter: get draws an
 * AccountDetailsMyAddressesModifyPresenter from the provider set at construction, then returns
 * whatever the module's provideAccountDetailsMyAddressesModifyPresenter makes of it, once it is
 * known not to be null.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyAddressesModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesModifyPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountDetailsMyAddressesModifyPresenterFactory
    implements Factory<IAccountDetailsMyAddressesModifyPresenter> {
  /**
   * Module whose provide method maps the concrete presenter to the interface.
   */
  private final AccountModule module;

  private final Provider<AccountDetailsMyAddressesModifyPresenter> accountDetailsMyAddressesModifyPresenterProvider;

  public AccountModule_ProvideAccountDetailsMyAddressesModifyPresenterFactory(
      AccountModule module, Provider<AccountDetailsMyAddressesModifyPresenter> accountDetailsMyAddressesModifyPresenterProvider) {
    this.module = module;
    this.accountDetailsMyAddressesModifyPresenterProvider = accountDetailsMyAddressesModifyPresenterProvider;
  }

  @Override
  public IAccountDetailsMyAddressesModifyPresenter get() {
    // No caching here: every get asks the provider again.
    return proxyProvideAccountDetailsMyAddressesModifyPresenter(module, accountDetailsMyAddressesModifyPresenterProvider.get());
  }

  public static AccountModule_ProvideAccountDetailsMyAddressesModifyPresenterFactory create(
      AccountModule module, Provider<AccountDetailsMyAddressesModifyPresenter> accountDetailsMyAddressesModifyPresenterProvider) {
    // create and the public constructor do the same; both keep the module and provider as given.
    return new AccountModule_ProvideAccountDetailsMyAddressesModifyPresenterFactory(
        module, accountDetailsMyAddressesModifyPresenterProvider);
  }

  /**
   * Static form of the mapping, usable with a presenter obtained elsewhere.
   */
  public static IAccountDetailsMyAddressesModifyPresenter proxyProvideAccountDetailsMyAddressesModifyPresenter(
      AccountModule instance, AccountDetailsMyAddressesModifyPresenter accountDetailsMyAddressesModifyPresenter) {
    // A null from the module stops injection with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAccountDetailsMyAddressesModifyPresenter(accountDetailsMyAddressesModifyPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
