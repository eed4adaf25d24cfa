/*
 * Supplies GetShippingMethodResultInteractor to Dagger by holding a provider for each constructor
 * argument and resolving all three whenever an interactor is requested. The static helpers let
 * callers build either this factory or the interactor without an existing factory instance.
 */
package fr.peldatec.app.domain.basket.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class GetShippingMethodResultInteractor_Factory implements Factory<GetShippingMethodResultInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<IBasketRepository> basketRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public GetShippingMethodResultInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IBasketRepository> basketRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * Returns a fresh interactor on every call, pulling the thread executor, post-execution thread
   * and basket repository from their providers in constructor order.
   */
  @Override
  public GetShippingMethodResultInteractor get() {
    return new GetShippingMethodResultInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), basketRepositoryProvider.get());
  }

  /**
   * Does the same as calling the public constructor.
   */
  public static GetShippingMethodResultInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IBasketRepository> basketRepositoryProvider) {
    return new GetShippingMethodResultInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, basketRepositoryProvider);
  }

  /**
   * Skips the providers and passes already-built dependencies straight to the interactor
   * constructor.
   */
  public static GetShippingMethodResultInteractor newGetShippingMethodResultInteractor(
      IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
      IBasketRepository basketRepository) {
    return new GetShippingMethodResultInteractor(threadExecutor, postExecutionThread, basketRepository);
  }
}
