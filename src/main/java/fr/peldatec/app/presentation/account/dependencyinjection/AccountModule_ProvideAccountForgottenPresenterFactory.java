/*
 * Supplies an IAccountForgottenPresenter by running a concrete AccountForgottenPresenter through
 * AccountModule.provideAccountForgottenPresenter. The module and a provider of the concrete
 * presenter are fixed when create or the constructor runs. Every get call takes a presenter from
 * the provider and passes it to the static proxy method. That method applies the module method and
 * treats a null result as an error.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountForgottenPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountForgottenPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountForgottenPresenterFactory
    implements Factory<IAccountForgottenPresenter> {
  private final AccountModule module;

  private final Provider<AccountForgottenPresenter> accountForgottenPresenterProvider;

  public AccountModule_ProvideAccountForgottenPresenterFactory(
      AccountModule module,
      Provider<AccountForgottenPresenter> accountForgottenPresenterProvider) {
    this.module = module;
    this.accountForgottenPresenterProvider = accountForgottenPresenterProvider;
  }

  @Override
  public IAccountForgottenPresenter get() {
    // Asks the provider anew on each call; whether the presenter is shared depends on that
    // provider.
    return proxyProvideAccountForgottenPresenter(
        module, accountForgottenPresenterProvider.get());
  }

  public static AccountModule_ProvideAccountForgottenPresenterFactory create(
      AccountModule module,
      Provider<AccountForgottenPresenter> accountForgottenPresenterProvider) {
    return new AccountModule_ProvideAccountForgottenPresenterFactory(
        module, accountForgottenPresenterProvider);
  }

  /**
   * Usable without a factory instance; the module must be non-null, and a null return makes
   * checkNotNull fail.
   */
  public static IAccountForgottenPresenter proxyProvideAccountForgottenPresenter(
      AccountModule instance,
      AccountForgottenPresenter accountForgottenPresenter) {
    return Preconditions.checkNotNull(
        instance.provideAccountForgottenPresenter(accountForgottenPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
