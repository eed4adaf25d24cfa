/*
 * Exposes IAccountDetailsMyPaymentsPresenter to Dagger. get() resolves the concrete
 * AccountDetailsMyPaymentsPresenter from its provider, runs it through
 * AccountModule.provideAccountDetailsMyPaymentsPresenter, and rejects a null result.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyPaymentsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyPaymentsPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountDetailsMyPaymentsPresenterFactory
    implements Factory<IAccountDetailsMyPaymentsPresenter> {
  /**
   * Module whose provide method converts the concrete presenter to the interface.
   */
  private final AccountModule module;

  /**
   * Consulted once per get(); sharing across calls is up to the provider.
   */
  private final Provider<AccountDetailsMyPaymentsPresenter> accountDetailsMyPaymentsPresenterProvider;

  public AccountModule_ProvideAccountDetailsMyPaymentsPresenterFactory(
      AccountModule module, Provider<AccountDetailsMyPaymentsPresenter> accountDetailsMyPaymentsPresenterProvider) {
    this.module = module;
    this.accountDetailsMyPaymentsPresenterProvider = accountDetailsMyPaymentsPresenterProvider;
  }

  @Override
  public IAccountDetailsMyPaymentsPresenter get() {
    // Provider first, module second; the module only ever receives what the provider returned.
    return proxyProvideAccountDetailsMyPaymentsPresenter(module, accountDetailsMyPaymentsPresenterProvider.get());
  }

  /**
   * Creates a factory around the given module and provider, storing them as is.
   */
  public static AccountModule_ProvideAccountDetailsMyPaymentsPresenterFactory create(
      AccountModule module, Provider<AccountDetailsMyPaymentsPresenter> accountDetailsMyPaymentsPresenterProvider) {
    return new AccountModule_ProvideAccountDetailsMyPaymentsPresenterFactory(
        module, accountDetailsMyPaymentsPresenterProvider);
  }

  /**
   * Static path to the module call; a null from the module throws NullPointerException with the
   * message below rather than being handed to injection targets.
   */
  public static IAccountDetailsMyPaymentsPresenter proxyProvideAccountDetailsMyPaymentsPresenter(
      AccountModule instance, AccountDetailsMyPaymentsPresenter accountDetailsMyPaymentsPresenter) {
    return Preconditions.checkNotNull(
        instance.provideAccountDetailsMyPaymentsPresenter(accountDetailsMyPaymentsPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
