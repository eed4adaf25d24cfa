/*
 * Exposes a ProductRepository as the domain IProductRepository via
 * ApplicationModule.provideProductRepository. Each get() resolves the ProductRepository from the
 * injected provider and delegates to the static proxy. The proxy calls the module and checks the
 * result for null. Both fields are final, and the factory stores no produced value.
 */
package fr.peldatec.app.presentation.common.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.peldatec.app.data.product.repositories.ProductRepository;
import fr.peldatec.app.domain.product.repositories.IProductRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProductRepositoryFactory
    implements Factory<IProductRepository> {
  private final ApplicationModule module;

  private final Provider<ProductRepository> productRepositoryProvider;

  public ApplicationModule_ProvideProductRepositoryFactory(
      ApplicationModule module, Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public IProductRepository get() {
    // The provider runs before the module on every call; no instance is reused unless the provider
    // or module returns the same one.
    return proxyProvideProductRepository(module, productRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideProductRepositoryFactory create(
      ApplicationModule module, Provider<ProductRepository> productRepositoryProvider) {
    return new ApplicationModule_ProvideProductRepositoryFactory(module, productRepositoryProvider);
  }

  public static IProductRepository proxyProvideProductRepository(
      ApplicationModule module, ProductRepository repository) {
    // checkNotNull passes a non-null result straight through and throws a NullPointerException
    // with this message otherwise.
    return Preconditions.checkNotNull(module.provideProductRepository(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
