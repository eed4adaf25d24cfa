/*
 * Builds UserExistInteractor instances for Dagger injection. get resolves the executor, the
 * post-execution thread and the customers repository from their providers, then calls the
 * constructor with them in that order. create wraps providers into a factory, and
 * newUserExistInteractor skips the providers and takes resolved values. Every get call yields a
 * separate interactor with its own stored mail.
 */
package fr.peldatec.app.domain.customers.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Provider;

public final class UserExistInteractor_Factory implements Factory<UserExistInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  /**
   * Named after the constructor parameter userRepository, but it supplies the
   * ICustomersRepository.
   */
  private final Provider<ICustomersRepository> userRepositoryProvider;

  public UserExistInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> userRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserExistInteractor get() {
    return new UserExistInteractor(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get());
  }

  public static UserExistInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> userRepositoryProvider) {
    return new UserExistInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }

  /**
   * Callers pass dependencies they have already resolved, and no provider is consulted.
   */
  public static UserExistInteractor newUserExistInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      ICustomersRepository userRepository) {
    return new UserExistInteractor(threadExecutor, postExecutionThread, userRepository);
  }
}
