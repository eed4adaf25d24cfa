/*
 * Supplies an IAccountDetailsUnconnectedPresenter by routing a concrete
 * AccountDetailsUnconnectedPresenter through AccountModule.provideAccountUnconnectedPresenter. The
 * factory and method names say AccountUnconnected, while the types they carry are the
 * AccountDetailsUnconnected ones. create or the constructor fixes the module and a provider of the
 * concrete presenter. Each get call pulls a presenter from the provider and passes it to the
 * static proxy method, which calls the module and rejects a null result.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsUnconnectedPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsUnconnectedPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountUnconnectedPresenterFactory
    implements Factory<IAccountDetailsUnconnectedPresenter> {
  private final AccountModule module;

  private final Provider<AccountDetailsUnconnectedPresenter>
      accountDetailsUnconnectedPresenterProvider;

  public AccountModule_ProvideAccountUnconnectedPresenterFactory(
      AccountModule module,
      Provider<AccountDetailsUnconnectedPresenter>
          accountDetailsUnconnectedPresenterProvider) {
    this.module = module;
    this.accountDetailsUnconnectedPresenterProvider =
        accountDetailsUnconnectedPresenterProvider;
  }

  @Override
  public IAccountDetailsUnconnectedPresenter get() {
    // The provider is queried per call; instance reuse depends on its scope, not on this class.
    return proxyProvideAccountUnconnectedPresenter(
        module, accountDetailsUnconnectedPresenterProvider.get());
  }

  public static AccountModule_ProvideAccountUnconnectedPresenterFactory create(
      AccountModule module,
      Provider<AccountDetailsUnconnectedPresenter>
          accountDetailsUnconnectedPresenterProvider) {
    return new AccountModule_ProvideAccountUnconnectedPresenterFactory(
        module, accountDetailsUnconnectedPresenterProvider);
  }

  /**
   * Takes the concrete presenter directly, so it can be used without a factory; a null from the
   * module makes checkNotNull fail.
   */
  public static IAccountDetailsUnconnectedPresenter
      proxyProvideAccountUnconnectedPresenter(
          AccountModule instance,
          AccountDetailsUnconnectedPresenter accountDetailsUnconnectedPresenter) {
    return Preconditions.checkNotNull(
        instance.provideAccountUnconnectedPresenter(accountDetailsUnconnectedPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
