/*
 * Supplies an IAccountCreationPresenter: each get takes an AccountCreationPresenter from its
 * provider and returns the module's provideAccountCreationPresenter result for it.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountCreationPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountCreationPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountCreationPresenterFactory
    implements Factory<IAccountCreationPresenter> {
  private final AccountModule module;

  private final Provider<AccountCreationPresenter> accountCreationPresenterProvider;

  public AccountModule_ProvideAccountCreationPresenterFactory(
      AccountModule module, Provider<AccountCreationPresenter> accountCreationPresenterProvider) {
    this.module = module;
    this.accountCreationPresenterProvider = accountCreationPresenterProvider;
  }

  @Override
  public IAccountCreationPresenter get() {
    // The provider is queried on each get, so whether a new presenter results depends on its own
    // binding.
    return proxyProvideAccountCreationPresenter(module, accountCreationPresenterProvider.get());
  }

  /**
   * Static builder for the factory; it keeps both arguments as given.
   */
  public static AccountModule_ProvideAccountCreationPresenterFactory create(
      AccountModule module, Provider<AccountCreationPresenter> accountCreationPresenterProvider) {
    return new AccountModule_ProvideAccountCreationPresenterFactory(
        module, accountCreationPresenterProvider);
  }

  /**
   * Calls the module directly, so it can be used with an already built presenter.
   */
  public static IAccountCreationPresenter proxyProvideAccountCreationPresenter(
      AccountModule instance, AccountCreationPresenter accountCreationPresenter) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAccountCreationPresenter(accountCreationPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
