/*
 * Creates IAccountDetailsMyWishlistModifyPresenter instances for Dagger. On get(), the concrete
 * AccountDetailsMyWishlistModifyPresenter comes from the injected provider and is handed to
 * AccountModule.provideAccountDetailsMyWishlistModifyPresenter. The returned value must not be
 * null, or get() throws.
 */
package fr.peldatec.app.presentation.account.dependencyinjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.presentation.account.accountdetails.presenters.AccountDetailsMyWishlistModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyWishlistModifyPresenter;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountDetailsMyWishlistModifyPresenterFactory
    implements Factory<IAccountDetailsMyWishlistModifyPresenter> {
  /**
   * Module kept for the factory's lifetime; its provide method picks the exposed instance.
   */
  private final AccountModule module;

  /**
   * Supplies the concrete presenter lazily, once per get() call.
   */
  private final Provider<AccountDetailsMyWishlistModifyPresenter> accountDetailsMyWishlistModifyPresenterProvider;

  public AccountModule_ProvideAccountDetailsMyWishlistModifyPresenterFactory(
      AccountModule module, Provider<AccountDetailsMyWishlistModifyPresenter> accountDetailsMyWishlistModifyPresenterProvider) {
    this.module = module;
    this.accountDetailsMyWishlistModifyPresenterProvider = accountDetailsMyWishlistModifyPresenterProvider;
  }

  @Override
  public IAccountDetailsMyWishlistModifyPresenter get() {
    // Nothing is resolved in the constructor; the dependency chain runs only here, when the
    // interface is requested.
    return proxyProvideAccountDetailsMyWishlistModifyPresenter(module, accountDetailsMyWishlistModifyPresenterProvider.get());
  }

  /**
   * Static constructor wrapper; it performs no resolution and no checks.
   */
  public static AccountModule_ProvideAccountDetailsMyWishlistModifyPresenterFactory create(
      AccountModule module, Provider<AccountDetailsMyWishlistModifyPresenter> accountDetailsMyWishlistModifyPresenterProvider) {
    return new AccountModule_ProvideAccountDetailsMyWishlistModifyPresenterFactory(
        module, accountDetailsMyWishlistModifyPresenterProvider);
  }

  /**
   * A null from provideAccountDetailsMyWishlistModifyPresenter makes checkNotNull throw
   * NullPointerException with the message below, so injection never receives null.
   */
  public static IAccountDetailsMyWishlistModifyPresenter proxyProvideAccountDetailsMyWishlistModifyPresenter(
      AccountModule instance, AccountDetailsMyWishlistModifyPresenter accountDetailsMyWishlistModifyPresenter) {
    return Preconditions.checkNotNull(
        instance.provideAccountDetailsMyWishlistModifyPresenter(accountDetailsMyWishlistModifyPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
