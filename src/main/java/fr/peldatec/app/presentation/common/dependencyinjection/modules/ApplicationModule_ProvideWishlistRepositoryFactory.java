/*
 * Supplies the IWishlistRepository binding. Each get call obtains a WishlistRepository from its
 * provider and hands it to the module's provideWishlistRepository method, which may map or wrap
 * it.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.wishlist.repositories.WishlistRepository;
import fr.peldatec.app.domain.wishlist.repositories.IWishlistRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWishlistRepositoryFactory
    implements Factory<IWishlistRepository> {
  private final ApplicationModule module;

  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public ApplicationModule_ProvideWishlistRepositoryFactory(
      ApplicationModule module, Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.module = module;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public IWishlistRepository get() {
    // Asks the provider again on each call, so any reuse of one repository depends on that
    // provider rather than on this factory.
    return proxyProvideWishlistRepository(module, wishlistRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideWishlistRepositoryFactory create(
      ApplicationModule module, Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new ApplicationModule_ProvideWishlistRepositoryFactory(
        module, wishlistRepositoryProvider);
  }

  /**
   * Callers can use this static path without a factory instance. A null return from the module
   * fails here with a NullPointerException instead of reaching the caller.
   */
  public static IWishlistRepository proxyProvideWishlistRepository(
      ApplicationModule instance, WishlistRepository wishlistRepository) {
    return Preconditions.checkNotNull(
        instance.provideWishlistRepository(wishlistRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
