/*
 * Lets Dagger obtain an IAccountDetailsConnectedPresenter by running
 * AccountModule.provideAccountConnectedPresenter. get() asks the provider for a concrete
 * AccountDetailsConnectedPresenter and passes it through the module method. If the result is null,
 * it fails with a NullPointerException carrying the quoted message. The static proxy method runs
 * the same check without a factory instance.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsConnectedPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsConnectedPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountConnectedPresenterFactory implements Factory<IAccountDetailsConnectedPresenter> {
  private final AccountModule module;

  private final Provider<AccountDetailsConnectedPresenter> accountDetailsConnectedPresenterProvider;

  public AccountModule_ProvideAccountConnectedPresenterFactory(AccountModule module,
      Provider<AccountDetailsConnectedPresenter> accountDetailsConnectedPresenterProvider) {
    this.module = module;
    this.accountDetailsConnectedPresenterProvider = accountDetailsConnectedPresenterProvider;
  }

  @Override
  public IAccountDetailsConnectedPresenter get() {
    // Nothing is cached: each get() asks the provider again, so whether calls share an instance
    // depends only on how AccountDetailsConnectedPresenter is bound.
    return proxyProvideAccountConnectedPresenter(module, accountDetailsConnectedPresenterProvider.get());
  }

  public static AccountModule_ProvideAccountConnectedPresenterFactory create(
      AccountModule module,
      Provider<AccountDetailsConnectedPresenter> accountDetailsConnectedPresenterProvider) {
    return new AccountModule_ProvideAccountConnectedPresenterFactory(module, accountDetailsConnectedPresenterProvider);
  }

  public static IAccountDetailsConnectedPresenter proxyProvideAccountConnectedPresenter(
      AccountModule instance,
      AccountDetailsConnectedPresenter accountConnectedPresenter) {
    // The module method returns its argument unchanged, so this check fails only when the provider
    // itself yields null.
    return Preconditions.checkNotNull(instance.provideAccountConnectedPresenter(accountConnectedPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
