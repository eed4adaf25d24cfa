/*
 * Creates the IAccountDetailsMyAddressesPresenter binding: get obtains an
 * AccountDetailsMyAddressesPresenter from the provider and returns the module's provide result for
 * it, which must not be null.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyAddressesPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountDetailsMyAddressesPresenterFactory
    implements Factory<IAccountDetailsMyAddressesPresenter> {
  private final AccountModule module;

  /**
   * Held until get; the presenter itself is created or reused only as the provider decides.
   */
  private final Provider<AccountDetailsMyAddressesPresenter> accountDetailsMyAddressesPresenterProvider;

  public AccountModule_ProvideAccountDetailsMyAddressesPresenterFactory(
      AccountModule module, Provider<AccountDetailsMyAddressesPresenter> accountDetailsMyAddressesPresenterProvider) {
    this.module = module;
    this.accountDetailsMyAddressesPresenterProvider = accountDetailsMyAddressesPresenterProvider;
  }

  @Override
  public IAccountDetailsMyAddressesPresenter get() {
    // Each call goes back to the provider, passing the module stored at construction.
    return proxyProvideAccountDetailsMyAddressesPresenter(module, accountDetailsMyAddressesPresenterProvider.get());
  }

  /**
   * Static entry point equal to the constructor.
   */
  public static AccountModule_ProvideAccountDetailsMyAddressesPresenterFactory create(
      AccountModule module, Provider<AccountDetailsMyAddressesPresenter> accountDetailsMyAddressesPresenterProvider) {
    return new AccountModule_ProvideAccountDetailsMyAddressesPresenterFactory(
        module, accountDetailsMyAddressesPresenterProvider);
  }

  /**
   * Can be called on its own with any module and presenter pair.
   */
  public static IAccountDetailsMyAddressesPresenter proxyProvideAccountDetailsMyAddressesPresenter(
      AccountModule instance, AccountDetailsMyAddressesPresenter accountDetailsMyAddressesPresenter) {
    // Rejects a null from the module by throwing NullPointerException with this message, so no
    // null presenter is returned.
    return Preconditions.checkNotNull(
        instance.provideAccountDetailsMyAddressesPresenter(accountDetailsMyAddressesPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
