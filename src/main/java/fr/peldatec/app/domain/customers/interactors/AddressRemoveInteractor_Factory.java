/*
 * Dagger factory that supplies AddressRemoveInteractor instances. It keeps three providers
 * matching the interactor's constructor. get resolves all three at call time and returns a new
 * interactor each time, with no caching. create is the static entry that wraps providers in a
 * factory. newAddressRemoveInteractor constructs directly from resolved values without touching
 * any provider.
 */
package fr.peldatec.app.domain.customers.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Provider;

public final class AddressRemoveInteractor_Factory implements Factory<AddressRemoveInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<ICustomersRepository> customersRepositoryProvider;

  public AddressRemoveInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customersRepositoryProvider = customersRepositoryProvider;
  }

  @Override
  public AddressRemoveInteractor get() {
    // Every call invokes all three providers again, so whatever scoping those providers apply
    // decides whether the dependencies are shared.
    return new AddressRemoveInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customersRepositoryProvider.get());
  }

  public static AddressRemoveInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    return new AddressRemoveInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, customersRepositoryProvider);
  }

  /** Proxies {@link AddressRemoveInteractor#AddressRemoveInteractor} */
  public static AddressRemoveInteractor newAddressRemoveInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository) {
    // Direct constructor call with already-resolved dependencies. Providers play no part, and a
    // new interactor is returned every time.
    return new AddressRemoveInteractor(threadExecutor, postExecutionThread, customersRepository);
  }
}
