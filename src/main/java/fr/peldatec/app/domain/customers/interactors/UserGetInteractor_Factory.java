/*
 * Builds UserGetInteractor instances for Dagger injection. get takes one value from each of the
 * three providers and passes them to the constructor in the same order. create wraps providers
 * into a factory, and newUserGetInteractor builds an interactor from resolved values without any
 * provider. Each get call returns a new interactor, so the expand list set on one does not affect
 * another.
 */
package fr.peldatec.app.domain.customers.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Provider;

public final class UserGetInteractor_Factory implements Factory<UserGetInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<ICustomersRepository> customersRepositoryProvider;

  public UserGetInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.customersRepositoryProvider = customersRepositoryProvider;
  }

  /**
   * The providers are queried on every call, so whether instances share a repository depends on
   * what the customers repository provider returns.
   */
  @Override
  public UserGetInteractor get() {
    return new UserGetInteractor(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        customersRepositoryProvider.get());
  }

  public static UserGetInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> customersRepositoryProvider) {
    return new UserGetInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, customersRepositoryProvider);
  }

  public static UserGetInteractor newUserGetInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      ICustomersRepository customersRepository) {
    return new UserGetInteractor(threadExecutor, postExecutionThread, customersRepository);
  }
}
