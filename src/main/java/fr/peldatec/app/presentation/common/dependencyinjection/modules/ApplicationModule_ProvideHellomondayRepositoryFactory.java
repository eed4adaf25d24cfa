/*
 * Exposes the data-layer HellomondayRepository under the domain interface IHellomondayRepository.
 * get() resolves a HellomondayRepository from the stored provider. It then passes it to
 * proxyProvideHellomondayRepository, which invokes ApplicationModule.provideHellomondayRepository
 * and rejects null. The factory holds only the module and the provider, and it builds nothing
 * itself.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.hellomonday.repositories.HellomondayRepository;
import fr.peldatec.app.domain.hellomonday.repositories.IHellomondayRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHellomondayRepositoryFactory
    implements Factory<IHellomondayRepository> {
  private final ApplicationModule module;

  private final Provider<HellomondayRepository> hellomondayRepositoryProvider;

  public ApplicationModule_ProvideHellomondayRepositoryFactory(
      ApplicationModule module, Provider<HellomondayRepository> hellomondayRepositoryProvider) {
    this.module = module;
    this.hellomondayRepositoryProvider = hellomondayRepositoryProvider;
  }

  @Override
  public IHellomondayRepository get() {
    // Order matters: the concrete repository must exist before the module can wrap or return it as
    // the interface type.
    return proxyProvideHellomondayRepository(module, hellomondayRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideHellomondayRepositoryFactory create(
      ApplicationModule module, Provider<HellomondayRepository> hellomondayRepositoryProvider) {
    return new ApplicationModule_ProvideHellomondayRepositoryFactory(
        module, hellomondayRepositoryProvider);
  }

  /**
   * Takes an already-built repository, so it skips the provider and only adds the module call and
   * the null check.
   */
  public static IHellomondayRepository proxyProvideHellomondayRepository(
      ApplicationModule module, HellomondayRepository repository) {
    return Preconditions.checkNotNull(module.provideHellomondayRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
