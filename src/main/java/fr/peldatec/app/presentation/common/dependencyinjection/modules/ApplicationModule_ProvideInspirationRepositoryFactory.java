/*
 * Maps the data-layer InspirationRepository onto the IInspirationRepository binding. Each get()
 * first obtains an InspirationRepository from the injected provider. It then calls
 * proxyProvideInspirationRepository, which runs ApplicationModule.provideInspirationRepository on
 * it and throws if the result is null. Both fields are final and set once in the constructor.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.inspiration.repositories.InspirationRepository;
import fr.peldatec.app.domain.inspiration.repositories.IInspirationRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInspirationRepositoryFactory
    implements Factory<IInspirationRepository> {
  private final ApplicationModule module;

  private final Provider<InspirationRepository> inspirationRepositoryProvider;

  public ApplicationModule_ProvideInspirationRepositoryFactory(
      ApplicationModule module, Provider<InspirationRepository> inspirationRepositoryProvider) {
    this.module = module;
    this.inspirationRepositoryProvider = inspirationRepositoryProvider;
  }

  @Override
  public IInspirationRepository get() {
    // Each call goes through the provider again, so repeated get() calls reuse an instance only if
    // that provider or the module does.
    return proxyProvideInspirationRepository(module, inspirationRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideInspirationRepositoryFactory create(
      ApplicationModule module, Provider<InspirationRepository> inspirationRepositoryProvider) {
    return new ApplicationModule_ProvideInspirationRepositoryFactory(
        module, inspirationRepositoryProvider);
  }

  /**
   * Usable without a factory instance by code that already has both the module and a built
   * repository.
   */
  public static IInspirationRepository proxyProvideInspirationRepository(
      ApplicationModule module, InspirationRepository repository) {
    return Preconditions.checkNotNull(module.provideInspirationRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
