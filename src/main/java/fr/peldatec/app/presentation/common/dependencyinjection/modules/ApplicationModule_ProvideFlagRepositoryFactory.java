/*
 * Provides IFlagRepository by feeding a FlagRepository from the injected provider into
 * ApplicationModule.provideFlagRepository. get() and the static create/proxy pair share one path:
 * they resolve the dependency, call the module, then run a non-null check. No value is cached.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.flags.repositories.FlagRepository;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFlagRepositoryFactory
    implements Factory<IFlagRepository> {
  private final ApplicationModule module;

  private final Provider<FlagRepository> flagRepositoryProvider;

  public ApplicationModule_ProvideFlagRepositoryFactory(
      ApplicationModule module, Provider<FlagRepository> flagRepositoryProvider) {
    this.module = module;
    this.flagRepositoryProvider = flagRepositoryProvider;
  }

  @Override
  public IFlagRepository get() {
    // Runs both steps on every call, so two calls may return different objects unless the provider
    // or the module returns the same one.
    return proxyProvideFlagRepository(module, flagRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideFlagRepositoryFactory create(
      ApplicationModule module, Provider<FlagRepository> flagRepositoryProvider) {
    return new ApplicationModule_ProvideFlagRepositoryFactory(module, flagRepositoryProvider);
  }

  public static IFlagRepository proxyProvideFlagRepository(
      ApplicationModule module, FlagRepository repository) {
    // If the module returns null, a NullPointerException carrying this message is thrown here
    // rather than handing null to a dependent.
    return Preconditions.checkNotNull(module.provideFlagRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
