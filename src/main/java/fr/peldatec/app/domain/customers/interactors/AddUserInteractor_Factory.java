/*
 * Dagger factory that builds AddUserInteractor from three providers, one per constructor argument.
 * get creates a new interactor on every call and asks each provider for its current value, so this
 * class caches nothing. create wraps the given providers in a new factory. newAddUserInteractor
 * calls the constructor directly with ready values and skips the providers entirely.
 */
package fr.peldatec.app.domain.customers.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Provider;

public final class AddUserInteractor_Factory implements Factory<AddUserInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<ICustomersRepository> customersRepositoryProvider;

  public AddUserInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customersRepositoryProvider = customersRepositoryProvider;
  }

  @Override
  public AddUserInteractor get() {
    // Providers are queried in constructor order: thread executor, then post-execution thread,
    // then customers repository.
    return new AddUserInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customersRepositoryProvider.get());
  }

  public static AddUserInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    return new AddUserInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, customersRepositoryProvider);
  }

  /** Proxies {@link AddUserInteractor#AddUserInteractor} */
  public static AddUserInteractor newAddUserInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository) {
    // No Provider lookup happens here. The arguments go straight to the constructor, so each call
    // yields a separate instance.
    return new AddUserInteractor(threadExecutor, postExecutionThread, customersRepository);
  }
}
