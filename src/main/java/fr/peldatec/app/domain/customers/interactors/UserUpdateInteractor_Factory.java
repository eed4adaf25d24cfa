/*
 * Dagger Factory that builds a UserUpdateInteractor from three providers; get() calls each
 * provider once, in constructor order, and create and newUserUpdateInteractor offer the
 * provider-based and instance-based ways in.
 */
package fr.peldatec.app.domain.customers.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Provider;

public final class UserUpdateInteractor_Factory implements Factory<UserUpdateInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<ICustomersRepository> customersRepositoryProvider;

  public UserUpdateInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customersRepositoryProvider = customersRepositoryProvider;
  }

  /**
   * Every call returns a new interactor, so the entity set by setParameters is not shared between
   * callers.
   */
  @Override
  public UserUpdateInteractor get() {  
    return new UserUpdateInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), customersRepositoryProvider.get());
  }

  public static UserUpdateInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {  
    // The providers are only stored here; they are first called in get().
    return new UserUpdateInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, customersRepositoryProvider);
  }

  /**
   * Builds an interactor directly from instances, bypassing the providers.
   */
  public static UserUpdateInteractor newUserUpdateInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      ICustomersRepository customersRepository) {  
    return new UserUpdateInteractor(threadExecutor, postExecutionThread, customersRepository);
  }

}
