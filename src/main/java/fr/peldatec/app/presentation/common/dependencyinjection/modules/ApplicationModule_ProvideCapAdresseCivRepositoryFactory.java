/*
 * Binds ICapAdresseCivRepository to CapAdresseCivDataRepository. get() runs the concrete
 * repository from its provider through the module's provideCapAdresseCivRepository, which returns
 * its argument as the interface, and a null outcome raises NullPointerException instead of being
 * injected.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.capadresse.civ.repositories.CapAdresseCivDataRepository;
import fr.peldatec.app.domain.capadresse.civ.repositories.ICapAdresseCivRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCapAdresseCivRepositoryFactory implements Factory<ICapAdresseCivRepository> {
  private final ApplicationModule module;

  /**
   * Provider of the data-layer implementation; not asked for anything until get() is called.
   */
  private final Provider<CapAdresseCivDataRepository> capAdresseCivDataRepositoryProvider;

  public ApplicationModule_ProvideCapAdresseCivRepositoryFactory(ApplicationModule module,
      Provider<CapAdresseCivDataRepository> capAdresseCivDataRepositoryProvider) {
    this.module = module;
    this.capAdresseCivDataRepositoryProvider = capAdresseCivDataRepositoryProvider;
  }

  @Override
  public ICapAdresseCivRepository get() {
    // Provider first, module second: a failure building the data repository surfaces before the
    // module method runs.
    return proxyProvideCapAdresseCivRepository(module, capAdresseCivDataRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideCapAdresseCivRepositoryFactory create(ApplicationModule module,
      Provider<CapAdresseCivDataRepository> capAdresseCivDataRepositoryProvider) {
    return new ApplicationModule_ProvideCapAdresseCivRepositoryFactory(module, capAdresseCivDataRepositoryProvider);
  }

  /**
   * Static form of the same module call plus null check, usable without building a factory
   * instance.
   */
  public static ICapAdresseCivRepository proxyProvideCapAdresseCivRepository(
      ApplicationModule instance, CapAdresseCivDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideCapAdresseCivRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
