/*
 * Binds IHomeRepository to whatever ApplicationModule.provideHomeRepository returns for a
 * HomeRepository taken from the injected provider. Each get() resolves the dependency, delegates
 * to the static proxy and throws on a null result. The factory keeps nothing between calls.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.home.repositories.HomeRepository;
import fr.peldatec.app.domain.home.repositories.IHomeRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHomeRepositoryFactory
    implements Factory<IHomeRepository> {
  private final ApplicationModule module;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public ApplicationModule_ProvideHomeRepositoryFactory(
      ApplicationModule module, Provider<HomeRepository> homeRepositoryProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public IHomeRepository get() {
    // A new call to homeRepositoryProvider.get() is made each time, so scoping depends on that
    // provider, not on this class.
    return proxyProvideHomeRepository(module, homeRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideHomeRepositoryFactory create(
      ApplicationModule module, Provider<HomeRepository> homeRepositoryProvider) {
    return new ApplicationModule_ProvideHomeRepositoryFactory(module, homeRepositoryProvider);
  }

  public static IHomeRepository proxyProvideHomeRepository(
      ApplicationModule module, HomeRepository repository) {
    // checkNotNull returns the value unchanged when it is non-null, and otherwise throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideHomeRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
