/*
 * Builds an IAccountCreatePresenter for Dagger: get pulls an AccountCreatePresenter from the
 * provider, hands it to the module's provide method and returns what the module gives back.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountCreatePresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountCreatePresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountCreatePresenterFactory
    implements Factory<IAccountCreatePresenter> {
  /**
   * The module instance whose provideAccountCreatePresenter decides what object is returned.
   */
  private final AccountModule module;

  private final Provider<AccountCreatePresenter> accountCreatePresenterProvider;

  public AccountModule_ProvideAccountCreatePresenterFactory(
      AccountModule module, Provider<AccountCreatePresenter> accountCreatePresenterProvider) {
    this.module = module;
    this.accountCreatePresenterProvider = accountCreatePresenterProvider;
  }

  @Override
  public IAccountCreatePresenter get() {
    // Asks the provider on every call, so any reuse of a presenter is up to that provider.
    return proxyProvideAccountCreatePresenter(module, accountCreatePresenterProvider.get());
  }

  public static AccountModule_ProvideAccountCreatePresenterFactory create(
      AccountModule module, Provider<AccountCreatePresenter> accountCreatePresenterProvider) {
    return new AccountModule_ProvideAccountCreatePresenterFactory(
        module, accountCreatePresenterProvider);
  }

  /**
   * Does the module call without needing a factory instance.
   */
  public static IAccountCreatePresenter proxyProvideAccountCreatePresenter(
      AccountModule instance, AccountCreatePresenter accountCreatePresenter) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideAccountCreatePresenter(accountCreatePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
