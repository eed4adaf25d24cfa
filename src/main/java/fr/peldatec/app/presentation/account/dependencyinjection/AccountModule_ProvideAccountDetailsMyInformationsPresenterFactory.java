/*
 * Provides IAccountDetailsMyInformationsPresenter through Dagger's Factory interface. get()
 * fetches the concrete AccountDetailsMyInformationsPresenter, passes it to
 * AccountModule.provideAccountDetailsMyInformationsPresenter, and returns the module's result
 * after a null check.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyInformationsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyInformationsPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountDetailsMyInformationsPresenterFactory
    implements Factory<IAccountDetailsMyInformationsPresenter> {
  /**
   * Module instance holding the provide method; fixed at construction.
   */
  private final AccountModule module;

  /**
   * Asked for a concrete presenter on every get(), so each call may build a new presenter unless
   * the provider caches.
   */
  private final Provider<AccountDetailsMyInformationsPresenter> accountDetailsMyInformationsPresenterProvider;

  public AccountModule_ProvideAccountDetailsMyInformationsPresenterFactory(
      AccountModule module, Provider<AccountDetailsMyInformationsPresenter> accountDetailsMyInformationsPresenterProvider) {
    this.module = module;
    this.accountDetailsMyInformationsPresenterProvider = accountDetailsMyInformationsPresenterProvider;
  }

  @Override
  public IAccountDetailsMyInformationsPresenter get() {
    // Resolving happens lazily here, not in the constructor, so dependencies are created only when
    // the interface is requested.
    return proxyProvideAccountDetailsMyInformationsPresenter(module, accountDetailsMyInformationsPresenterProvider.get());
  }

  /**
   * Static factory method; it returns a new factory on each call.
   */
  public static AccountModule_ProvideAccountDetailsMyInformationsPresenterFactory create(
      AccountModule module, Provider<AccountDetailsMyInformationsPresenter> accountDetailsMyInformationsPresenterProvider) {
    return new AccountModule_ProvideAccountDetailsMyInformationsPresenterFactory(
        module, accountDetailsMyInformationsPresenterProvider);
  }

  /**
   * The module method may return anything of the interface type; a null return makes
   * Preconditions.checkNotNull throw NullPointerException with the message given.
   */
  public static IAccountDetailsMyInformationsPresenter proxyProvideAccountDetailsMyInformationsPresenter(
      AccountModule instance, AccountDetailsMyInformationsPresenter accountDetailsMyInformationsPresenter) {
    return Preconditions.checkNotNull(
        instance.provideAccountDetailsMyInformationsPresenter(accountDetailsMyInformationsPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
