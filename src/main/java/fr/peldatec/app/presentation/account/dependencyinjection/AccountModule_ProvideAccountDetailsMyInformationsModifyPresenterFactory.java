/*
 * Builds the IAccountDetailsMyInformationsModifyPresenter binding for Dagger. Each get() resolves
 * a concrete AccountDetailsMyInformationsModifyPresenter from the provider and asks AccountModule
 * to turn it into the interface type. A null result from the module is rejected rather than
 * returned.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyInformationsModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyInformationsModifyPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountDetailsMyInformationsModifyPresenterFactory
    implements Factory<IAccountDetailsMyInformationsModifyPresenter> {
  /**
   * Supplies provideAccountDetailsMyInformationsModifyPresenter, which decides what instance is
   * exposed for the interface.
   */
  private final AccountModule module;

  /**
   * Source of the concrete presenter; nothing is resolved from it until get() is called.
   */
  private final Provider<AccountDetailsMyInformationsModifyPresenter> accountDetailsMyInformationsModifyPresenterProvider;

  public AccountModule_ProvideAccountDetailsMyInformationsModifyPresenterFactory(
      AccountModule module, Provider<AccountDetailsMyInformationsModifyPresenter> accountDetailsMyInformationsModifyPresenterProvider) {
    this.module = module;
    this.accountDetailsMyInformationsModifyPresenterProvider = accountDetailsMyInformationsModifyPresenterProvider;
  }

  @Override
  public IAccountDetailsMyInformationsModifyPresenter get() {
    // Order matters only in that the provider runs before the module; the module never sees a
    // missing presenter, only whatever the provider returned.
    return proxyProvideAccountDetailsMyInformationsModifyPresenter(module, accountDetailsMyInformationsModifyPresenterProvider.get());
  }

  /**
   * Convenience constructor wrapper; it stores the references and does no work.
   */
  public static AccountModule_ProvideAccountDetailsMyInformationsModifyPresenterFactory create(
      AccountModule module, Provider<AccountDetailsMyInformationsModifyPresenter> accountDetailsMyInformationsModifyPresenterProvider) {
    return new AccountModule_ProvideAccountDetailsMyInformationsModifyPresenterFactory(
        module, accountDetailsMyInformationsModifyPresenterProvider);
  }

  /**
   * Shared by get() and by callers that already hold the presenter; a null from the module throws
   * NullPointerException carrying the message below instead of returning null.
   */
  public static IAccountDetailsMyInformationsModifyPresenter proxyProvideAccountDetailsMyInformationsModifyPresenter(
      AccountModule instance, AccountDetailsMyInformationsModifyPresenter accountDetailsMyInformationsModifyPresenter) {
    return Preconditions.checkNotNull(
        instance.provideAccountDetailsMyInformationsModifyPresenter(accountDetailsMyInformationsModifyPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
