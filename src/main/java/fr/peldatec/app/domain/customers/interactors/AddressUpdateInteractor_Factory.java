/*
 * Dagger factory for AddressUpdateInteractor that is built from three providers: thread executor,
 * post-execution thread and customers repository. get asks each provider for a value at that
 * moment and returns a new interactor, so no instance is kept between calls. create constructs the
 * factory from providers. newAddressUpdateInteractor skips providers and calls the constructor
 * with the given values.
 */
package fr.peldatec.app.domain.customers.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Provider;

public final class AddressUpdateInteractor_Factory implements Factory<AddressUpdateInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<ICustomersRepository> customersRepositoryProvider;

  public AddressUpdateInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customersRepositoryProvider = customersRepositoryProvider;
  }

  @Override
  public AddressUpdateInteractor get() {
    // Dependencies are resolved lazily here, on each get, not when the factory is constructed.
    return new AddressUpdateInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customersRepositoryProvider.get());
  }

  public static AddressUpdateInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    return new AddressUpdateInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, customersRepositoryProvider);
  }

  /** Proxies {@link AddressUpdateInteractor#AddressUpdateInteractor} */
  public static AddressUpdateInteractor newAddressUpdateInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository) {
    // Bypasses the stored providers and builds the interactor straight from the supplied
    // arguments, returning a new object on each call.
    return new AddressUpdateInteractor(threadExecutor, postExecutionThread, customersRepository);
  }
}
