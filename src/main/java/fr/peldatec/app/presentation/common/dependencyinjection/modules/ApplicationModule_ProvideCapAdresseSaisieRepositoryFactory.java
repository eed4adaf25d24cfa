/*
 * Binds ICapAdresseSaisieRepository to CapAdresseSaisieDataRepository. Each get() fetches the
 * data-layer repository from its provider, passes it to the module's
 * provideCapAdresseSaisieRepository, which returns it unchanged as the interface, and throws
 * NullPointerException if that result is null.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.capadresse.saisie.repositories.CapAdresseSaisieDataRepository;
import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCapAdresseSaisieRepositoryFactory implements Factory<ICapAdresseSaisieRepository> {
  private final ApplicationModule module;

  /**
   * Supplies the concrete repository on demand; this factory holds no repository of its own.
   */
  private final Provider<CapAdresseSaisieDataRepository> capAdresseSaisieDataRepositoryProvider;

  public ApplicationModule_ProvideCapAdresseSaisieRepositoryFactory(ApplicationModule module,
      Provider<CapAdresseSaisieDataRepository> capAdresseSaisieDataRepositoryProvider) {
    this.module = module;
    this.capAdresseSaisieDataRepositoryProvider = capAdresseSaisieDataRepositoryProvider;
  }

  @Override
  public ICapAdresseSaisieRepository get() {
    // Nothing is cached here, so whether two calls return one repository depends on the provider
    // or on scoping applied around this factory.
    return proxyProvideCapAdresseSaisieRepository(module, capAdresseSaisieDataRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideCapAdresseSaisieRepositoryFactory create(ApplicationModule module,
      Provider<CapAdresseSaisieDataRepository> capAdresseSaisieDataRepositoryProvider) {
    return new ApplicationModule_ProvideCapAdresseSaisieRepositoryFactory(module, capAdresseSaisieDataRepositoryProvider);
  }

  /**
   * Returns the module's result only after confirming it is non-null, using the quoted message
   * otherwise.
   */
  public static ICapAdresseSaisieRepository proxyProvideCapAdresseSaisieRepository(
      ApplicationModule instance, CapAdresseSaisieDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideCapAdresseSaisieRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
