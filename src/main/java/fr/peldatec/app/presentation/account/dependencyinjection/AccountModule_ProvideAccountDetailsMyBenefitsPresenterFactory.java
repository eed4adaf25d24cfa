/*
 * Supplies an IAccountDetailsMyBenefitsPresenter to Dagger. get() takes a concrete
 * AccountDetailsMyBenefitsPresenter from the injected provider and passes it through
 * AccountModule.provideAccountDetailsMyBenefitsPresenter. The module's result is checked for null
 * before it is returned.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyBenefitsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyBenefitsPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountDetailsMyBenefitsPresenterFactory
    implements Factory<IAccountDetailsMyBenefitsPresenter> {
  /**
   * Module whose provide method maps the concrete presenter to the interface type; it is held for
   * the factory's whole lifetime.
   */
  private final AccountModule module;

  /**
   * Queried once per get() call; whether that yields a new presenter each time depends on how this
   * provider was built.
   */
  private final Provider<AccountDetailsMyBenefitsPresenter> accountDetailsMyBenefitsPresenterProvider;

  public AccountModule_ProvideAccountDetailsMyBenefitsPresenterFactory(
      AccountModule module, Provider<AccountDetailsMyBenefitsPresenter> accountDetailsMyBenefitsPresenterProvider) {
    this.module = module;
    this.accountDetailsMyBenefitsPresenterProvider = accountDetailsMyBenefitsPresenterProvider;
  }

  @Override
  public IAccountDetailsMyBenefitsPresenter get() {
    // The concrete presenter is resolved first, then handed to the module method.
    return proxyProvideAccountDetailsMyBenefitsPresenter(module, accountDetailsMyBenefitsPresenterProvider.get());
  }

  /**
   * Static entry point that wires a factory from the module and provider without touching either
   * until get() runs.
   */
  public static AccountModule_ProvideAccountDetailsMyBenefitsPresenterFactory create(
      AccountModule module, Provider<AccountDetailsMyBenefitsPresenter> accountDetailsMyBenefitsPresenterProvider) {
    return new AccountModule_ProvideAccountDetailsMyBenefitsPresenterFactory(
        module, accountDetailsMyBenefitsPresenterProvider);
  }

  /**
   * Usable without a factory instance; a null return from the module throws NullPointerException
   * with the message below, so null never reaches the graph.
   */
  public static IAccountDetailsMyBenefitsPresenter proxyProvideAccountDetailsMyBenefitsPresenter(
      AccountModule instance, AccountDetailsMyBenefitsPresenter accountDetailsMyBenefitsPresenter) {
    return Preconditions.checkNotNull(
        instance.provideAccountDetailsMyBenefitsPresenter(accountDetailsMyBenefitsPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
