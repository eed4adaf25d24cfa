/*
 * Provides ISoClozRepository by passing a SoClozDataRepository, not a type named after the
 * interface, to ApplicationModule.provideSoClozRepository. get() resolves that data repository
 * from the stored provider and hands it to the static proxy. The proxy calls the module and throws
 * if the result is null. No value is kept between calls.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.socloz.repositories.SoClozDataRepository;
import fr.peldatec.app.domain.socloz.repositories.ISoClozRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSoClozRepositoryFactory
    implements Factory<ISoClozRepository> {
  private final ApplicationModule module;

  private final Provider<SoClozDataRepository> soClozDataRepositoryProvider;

  public ApplicationModule_ProvideSoClozRepositoryFactory(
      ApplicationModule module, Provider<SoClozDataRepository> soClozDataRepositoryProvider) {
    this.module = module;
    this.soClozDataRepositoryProvider = soClozDataRepositoryProvider;
  }

  @Override
  public ISoClozRepository get() {
    // Every call resolves the provider again, so repeated calls return one shared object only if
    // the provider or the module does so.
    return proxyProvideSoClozRepository(module, soClozDataRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideSoClozRepositoryFactory create(
      ApplicationModule module, Provider<SoClozDataRepository> soClozDataRepositoryProvider) {
    return new ApplicationModule_ProvideSoClozRepositoryFactory(module, soClozDataRepositoryProvider);
  }

  public static ISoClozRepository proxyProvideSoClozRepository(
      ApplicationModule module, SoClozDataRepository repository) {
    // The module's result is returned unchanged when non-null; null becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.provideSoClozRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
