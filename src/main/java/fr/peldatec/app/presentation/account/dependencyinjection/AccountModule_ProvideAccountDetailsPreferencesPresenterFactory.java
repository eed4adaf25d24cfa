/*
 * Supplies an IAccountDetailsPreferencesPresenter to the dependency graph by routing a concrete
 * AccountDetailsPreferencesPresenter through AccountModule. The factory stores the module and a
 * provider of the concrete presenter, both given to create or the constructor. On each get, it
 * pulls a fresh value from the provider and passes it to the static proxy method. The proxy method
 * calls provideAccountDetailsPreferencesPresenter and rejects null, so the graph never hands out a
 * missing preferences presenter.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsPreferencesPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsPreferencesPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountDetailsPreferencesPresenterFactory
    implements Factory<IAccountDetailsPreferencesPresenter> {
  private final AccountModule module;

  private final Provider<AccountDetailsPreferencesPresenter>
      accountDetailsPreferencesPresenterProvider;

  public AccountModule_ProvideAccountDetailsPreferencesPresenterFactory(
      AccountModule module,
      Provider<AccountDetailsPreferencesPresenter> accountDetailsPreferencesPresenterProvider) {
    this.module = module;
    this.accountDetailsPreferencesPresenterProvider =
        accountDetailsPreferencesPresenterProvider;
  }

  @Override
  public IAccountDetailsPreferencesPresenter get() {
    // One provider lookup per call; any reuse of the same instance comes from the provider's own
    // scoping.
    return proxyProvideAccountDetailsPreferencesPresenter(
        module, accountDetailsPreferencesPresenterProvider.get());
  }

  public static AccountModule_ProvideAccountDetailsPreferencesPresenterFactory create(
      AccountModule module,
      Provider<AccountDetailsPreferencesPresenter> accountDetailsPreferencesPresenterProvider) {
    return new AccountModule_ProvideAccountDetailsPreferencesPresenterFactory(
        module, accountDetailsPreferencesPresenterProvider);
  }

  /**
   * Both arguments must be non-null, because the module method is called on instance directly; a
   * null return fails checkNotNull with the fixed message.
   */
  public static IAccountDetailsPreferencesPresenter
      proxyProvideAccountDetailsPreferencesPresenter(
          AccountModule instance,
          AccountDetailsPreferencesPresenter accountDetailsPreferencesPresenter) {
    return Preconditions.checkNotNull(
        instance.provideAccountDetailsPreferencesPresenter(
            accountDetailsPreferencesPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
