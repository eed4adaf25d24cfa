/*
 * Supplies an IAccountDetailsMyWishlistPresenter to the dependency graph by passing a concrete
 * AccountDetailsMyWishlistPresenter through AccountModule. Callers build the factory with create,
 * giving it the module and a provider of the concrete presenter. Each get call takes one presenter
 * from that provider and hands it, with the module, to the static proxy method. That method runs
 * the module's provides method and refuses a null result, so a missing presenter fails when the
 * binding is looked up rather than later on screen.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyWishlistPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyWishlistPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountDetailsMyWishlistPresenterFactory
    implements Factory<IAccountDetailsMyWishlistPresenter> {
  private final AccountModule module;

  private final Provider<AccountDetailsMyWishlistPresenter>
      accountDetailsMyWishlistPresenterProvider;

  public AccountModule_ProvideAccountDetailsMyWishlistPresenterFactory(
      AccountModule module,
      Provider<AccountDetailsMyWishlistPresenter> accountDetailsMyWishlistPresenterProvider) {
    this.module = module;
    this.accountDetailsMyWishlistPresenterProvider = accountDetailsMyWishlistPresenterProvider;
  }

  @Override
  public IAccountDetailsMyWishlistPresenter get() {
    // The provider is asked again on every call, so whether callers share one presenter depends on
    // that provider's scope, not on this factory.
    return proxyProvideAccountDetailsMyWishlistPresenter(
        module, accountDetailsMyWishlistPresenterProvider.get());
  }

  public static AccountModule_ProvideAccountDetailsMyWishlistPresenterFactory create(
      AccountModule module,
      Provider<AccountDetailsMyWishlistPresenter> accountDetailsMyWishlistPresenterProvider) {
    return new AccountModule_ProvideAccountDetailsMyWishlistPresenterFactory(
        module, accountDetailsMyWishlistPresenterProvider);
  }

  /**
   * Static, so code that already holds a concrete presenter can reach the module method without a
   * factory; a null from the module makes checkNotNull fail with the message below.
   */
  public static IAccountDetailsMyWishlistPresenter proxyProvideAccountDetailsMyWishlistPresenter(
      AccountModule instance,
      AccountDetailsMyWishlistPresenter accountDetailsMyWishlistPresenter) {
    return Preconditions.checkNotNull(
        instance.provideAccountDetailsMyWishlistPresenter(accountDetailsMyWishlistPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
