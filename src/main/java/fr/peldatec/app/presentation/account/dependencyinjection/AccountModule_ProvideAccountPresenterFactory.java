/*
 * Supplies an IAccountPresenter by passing a concrete AccountPresenter through
 * AccountModule.provideAccountPresenter. create stores the module and a provider of the concrete
 * presenter. Each get call fetches one presenter from that provider and gives it to the static
 * proxy method. The proxy method calls the module and turns a null result into an immediate
 * failure.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountprocess.presenters.AccountPresenter;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountPresenterFactory
    implements Factory<IAccountPresenter> {
  private final AccountModule module;

  private final Provider<AccountPresenter> accountPresenterProvider;

  public AccountModule_ProvideAccountPresenterFactory(
      AccountModule module, Provider<AccountPresenter> accountPresenterProvider) {
    this.module = module;
    this.accountPresenterProvider = accountPresenterProvider;
  }

  @Override
  public IAccountPresenter get() {
    // A new provider lookup happens on each call, so sharing follows the provider's scope.
    return proxyProvideAccountPresenter(module, accountPresenterProvider.get());
  }

  public static AccountModule_ProvideAccountPresenterFactory create(
      AccountModule module, Provider<AccountPresenter> accountPresenterProvider) {
    return new AccountModule_ProvideAccountPresenterFactory(
        module, accountPresenterProvider);
  }

  /**
   * Static, so it can be called with any module and presenter; a null module result fails
   * checkNotNull.
   */
  public static IAccountPresenter proxyProvideAccountPresenter(
      AccountModule instance, AccountPresenter accountPresenter) {
    return Preconditions.checkNotNull(
        instance.provideAccountPresenter(accountPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
