/*
 * Exposes BasketRepository as IBasketRepository. get() obtains the concrete repository from its
 * provider, passes it to the module's provideBasketRepository, which returns it as the interface,
 * and rejects a null result with NullPointerException.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.basket.repositories.BasketRepository;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBasketRepositoryFactory implements Factory<IBasketRepository> {
  private final ApplicationModule module;

  /**
   * Builds the concrete repository; it is consulted only inside get().
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  public ApplicationModule_ProvideBasketRepositoryFactory(ApplicationModule module,
      Provider<BasketRepository> basketRepositoryProvider) {
    this.module = module;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public IBasketRepository get() {
    // This factory stores nothing, so sharing one repository across calls relies on whatever
    // scoping wraps this factory or the provider.
    return proxyProvideBasketRepository(module, basketRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideBasketRepositoryFactory create(ApplicationModule module,
      Provider<BasketRepository> basketRepositoryProvider) {
    return new ApplicationModule_ProvideBasketRepositoryFactory(module, basketRepositoryProvider);
  }

  /**
   * Throws with the quoted message rather than letting a null repository be injected.
   */
  public static IBasketRepository proxyProvideBasketRepository(ApplicationModule instance,
      BasketRepository repository) {
    return Preconditions.checkNotNull(instance.provideBasketRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
