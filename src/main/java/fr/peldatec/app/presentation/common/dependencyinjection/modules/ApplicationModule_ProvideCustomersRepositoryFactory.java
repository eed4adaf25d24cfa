/*
 * Turns a concrete CustomersRepository into the ICustomersRepository binding. Each get() first
 * asks the held provider for a CustomersRepository. It then delegates to
 * proxyProvideCustomersRepository, which calls ApplicationModule.provideCustomersRepository and
 * checks that the result is not null. No result is stored between calls.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.customers.repositories.CustomersRepository;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCustomersRepositoryFactory
    implements Factory<ICustomersRepository> {
  private final ApplicationModule module;

  private final Provider<CustomersRepository> customersRepositoryProvider;

  public ApplicationModule_ProvideCustomersRepositoryFactory(
      ApplicationModule module, Provider<CustomersRepository> customersRepositoryProvider) {
    this.module = module;
    this.customersRepositoryProvider = customersRepositoryProvider;
  }

  @Override
  public ICustomersRepository get() {
    // Instance sharing, if any, comes from customersRepositoryProvider or the module method,
    // because this factory keeps nothing between calls.
    return proxyProvideCustomersRepository(module, customersRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideCustomersRepositoryFactory create(
      ApplicationModule module, Provider<CustomersRepository> customersRepositoryProvider) {
    return new ApplicationModule_ProvideCustomersRepositoryFactory(
        module, customersRepositoryProvider);
  }

  public static ICustomersRepository proxyProvideCustomersRepository(
      ApplicationModule module, CustomersRepository repository) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(module.provideCustomersRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
