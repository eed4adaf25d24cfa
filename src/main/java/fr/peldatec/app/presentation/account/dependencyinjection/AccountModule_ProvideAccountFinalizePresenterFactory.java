/*
 * Supplies an IAccountFinalizePresenter by passing a concrete AccountFinalizePresenter through
 * AccountModule.provideAccountFinalizePresenter. The factory holds the module and a provider, both
 * set once through create or the constructor. Each get call draws a presenter from the provider
 * and sends it to the static proxy method. That method runs the module method and makes a null
 * result fail straight away.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountFinalizePresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountFinalizePresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountFinalizePresenterFactory
    implements Factory<IAccountFinalizePresenter> {
  private final AccountModule module;

  private final Provider<AccountFinalizePresenter> accountFinalizePresenterProvider;

  public AccountModule_ProvideAccountFinalizePresenterFactory(
      AccountModule module,
      Provider<AccountFinalizePresenter> accountFinalizePresenterProvider) {
    this.module = module;
    this.accountFinalizePresenterProvider = accountFinalizePresenterProvider;
  }

  @Override
  public IAccountFinalizePresenter get() {
    // The provider is asked on every get, so instance sharing is decided by its scope.
    return proxyProvideAccountFinalizePresenter(
        module, accountFinalizePresenterProvider.get());
  }

  public static AccountModule_ProvideAccountFinalizePresenterFactory create(
      AccountModule module,
      Provider<AccountFinalizePresenter> accountFinalizePresenterProvider) {
    return new AccountModule_ProvideAccountFinalizePresenterFactory(
        module, accountFinalizePresenterProvider);
  }

  /**
   * Static entry point that skips the factory; a null from the module makes checkNotNull throw
   * with the message below.
   */
  public static IAccountFinalizePresenter proxyProvideAccountFinalizePresenter(
      AccountModule instance, AccountFinalizePresenter accountFinalizePresenter) {
    return Preconditions.checkNotNull(
        instance.provideAccountFinalizePresenter(accountFinalizePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
