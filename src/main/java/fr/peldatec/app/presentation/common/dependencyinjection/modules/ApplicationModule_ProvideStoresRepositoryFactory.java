/*
 * Binds IStoresRepository to the value ApplicationModule.provideStoresRepository returns for a
 * StoresRepository from the injected provider. get() resolves the dependency and delegates to
 * proxyProvideStoresRepository. That method calls the module and enforces a non-null result. The
 * factory stores nothing it produces.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.store.repositories.StoresRepository;
import fr.peldatec.app.domain.store.repositories.IStoresRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStoresRepositoryFactory
    implements Factory<IStoresRepository> {
  private final ApplicationModule module;

  private final Provider<StoresRepository> storesRepositoryProvider;

  public ApplicationModule_ProvideStoresRepositoryFactory(
      ApplicationModule module, Provider<StoresRepository> storesRepositoryProvider) {
    this.module = module;
    this.storesRepositoryProvider = storesRepositoryProvider;
  }

  @Override
  public IStoresRepository get() {
    // The provider is called first; if it throws, the module method is not reached.
    return proxyProvideStoresRepository(module, storesRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideStoresRepositoryFactory create(
      ApplicationModule module, Provider<StoresRepository> storesRepositoryProvider) {
    return new ApplicationModule_ProvideStoresRepositoryFactory(module, storesRepositoryProvider);
  }

  public static IStoresRepository proxyProvideStoresRepository(
      ApplicationModule module, StoresRepository repository) {
    // Throws a NullPointerException with this message when the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(module.provideStoresRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
