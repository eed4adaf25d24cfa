/*
 * Builds UserLogOutInteractor instances for Dagger injection. The factory holds four providers:
 * the thread executor, the post-execution thread, the customers repository and the basket
 * repository. get resolves each one and passes them to the constructor in that order. create wraps
 * providers into a factory, and newUserLogOutInteractor builds from resolved values directly. Each
 * get call makes a new interactor.
 */
package fr.peldatec.app.domain.customers.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Provider;

public final class UserLogOutInteractor_Factory
    implements Factory<UserLogOutInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  /**
   * These fields use the m prefix of the interactor's own fields but hold providers, not
   * repositories.
   */
  private final Provider<ICustomersRepository> mCustomersRepositoryProvider;

  private final Provider<IBasketRepository> mBasketRepositoryProvider;

  public UserLogOutInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> mCustomersRepositoryProvider,
      Provider<IBasketRepository> mBasketRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.mCustomersRepositoryProvider = mCustomersRepositoryProvider;
    this.mBasketRepositoryProvider = mBasketRepositoryProvider;
  }

  /**
   * The arguments follow the constructor order: executor, post-execution thread, customers
   * repository, basket repository. Each argument has a distinct type, so a swap would not compile.
   */
  @Override
  public UserLogOutInteractor get() {
    return new UserLogOutInteractor(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        mCustomersRepositoryProvider.get(),
        mBasketRepositoryProvider.get());
  }

  public static UserLogOutInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<ICustomersRepository> mCustomersRepositoryProvider,
      Provider<IBasketRepository> mBasketRepositoryProvider) {
    return new UserLogOutInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, mCustomersRepositoryProvider, mBasketRepositoryProvider);
  }

  /**
   * No provider is consulted here, and the caller supplies all four dependencies already resolved.
   */
  public static UserLogOutInteractor newUserLogOutInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      ICustomersRepository userRepository,
      IBasketRepository basketRepository) {
    return new UserLogOutInteractor(threadExecutor, postExecutionThread, userRepository, basketRepository);
  }
}
