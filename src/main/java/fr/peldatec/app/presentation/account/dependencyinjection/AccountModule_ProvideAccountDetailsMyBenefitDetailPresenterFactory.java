/*
 * Produces an IAccountDetailsMyBenefitDetailPresenter: on each get an
 * AccountDetailsMyBenefitDetailPresenter is taken from the provider, passed to the module's
 * provideAccountDetailsMyBenefitDetailPresenter and returned once it passes a null check.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyBenefitDetailPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyBenefitDetailPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountDetailsMyBenefitDetailPresenterFactory
    implements Factory<IAccountDetailsMyBenefitDetailPresenter> {
  /**
   * The module is kept for the life of the factory and called on every get.
   */
  private final AccountModule module;

  private final Provider<AccountDetailsMyBenefitDetailPresenter> accountDetailsMyBenefitDetailPresenterProvider;

  public AccountModule_ProvideAccountDetailsMyBenefitDetailPresenterFactory(
      AccountModule module, Provider<AccountDetailsMyBenefitDetailPresenter> accountDetailsMyBenefitDetailPresenterProvider) {
    this.module = module;
    this.accountDetailsMyBenefitDetailPresenterProvider = accountDetailsMyBenefitDetailPresenterProvider;
  }

  @Override
  public IAccountDetailsMyBenefitDetailPresenter get() {
    // Nothing is cached; reuse of a presenter across calls can only come from the provider.
    return proxyProvideAccountDetailsMyBenefitDetailPresenter(module, accountDetailsMyBenefitDetailPresenterProvider.get());
  }

  public static AccountModule_ProvideAccountDetailsMyBenefitDetailPresenterFactory create(
      AccountModule module, Provider<AccountDetailsMyBenefitDetailPresenter> accountDetailsMyBenefitDetailPresenterProvider) {
    // Builds the factory with the same module and provider, unchanged.
    return new AccountModule_ProvideAccountDetailsMyBenefitDetailPresenterFactory(
        module, accountDetailsMyBenefitDetailPresenterProvider);
  }

  /**
   * Usable without a factory instance, given a module and a presenter.
   */
  public static IAccountDetailsMyBenefitDetailPresenter proxyProvideAccountDetailsMyBenefitDetailPresenter(
      AccountModule instance, AccountDetailsMyBenefitDetailPresenter accountDetailsMyBenefitDetailPresenter) {
    // A module result of null throws NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideAccountDetailsMyBenefitDetailPresenter(accountDetailsMyBenefitDetailPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
