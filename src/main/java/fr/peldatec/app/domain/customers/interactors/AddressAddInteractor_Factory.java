/*
 * Dagger factory for AddressAddInteractor that holds one provider per constructor argument. Each
 * get call pulls a value from every provider and constructs a new interactor, so separate calls
 * never share an instance through this class. The static create builds the factory from providers.
 * newAddressAddInteractor bypasses the providers and forwards already-resolved values to the
 * constructor.
 */
package fr.peldatec.app.domain.customers.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Provider;

public final class AddressAddInteractor_Factory implements Factory<AddressAddInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<ICustomersRepository> customersRepositoryProvider;

  public AddressAddInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customersRepositoryProvider = customersRepositoryProvider;
  }

  @Override
  public AddressAddInteractor get() {
    // The order of the provider values matches the constructor's parameter order: executor,
    // post-execution thread, repository.
    return new AddressAddInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customersRepositoryProvider.get());
  }

  public static AddressAddInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    return new AddressAddInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, customersRepositoryProvider);
  }

  /** Proxies {@link AddressAddInteractor#AddressAddInteractor} */
  public static AddressAddInteractor newAddressAddInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository) {
    // Takes resolved values instead of providers, so it can build an interactor outside the
    // injection graph, for example with test doubles.
    return new AddressAddInteractor(threadExecutor, postExecutionThread, customersRepository);
  }
}
