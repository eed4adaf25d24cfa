/*
 * Builds GetOfflineBasketInteractor instances for Dagger. The factory keeps one provider per
 * constructor argument and asks each provider for a value whenever an instance is needed. The
 * interactor therefore receives its thread executor, post-execution thread and basket repository
 * in that fixed order.
 */
package fr.peldatec.app.domain.basket.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class GetOfflineBasketInteractor_Factory implements Factory<GetOfflineBasketInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<IBasketRepository> basketRepositoryProvider;

  public GetOfflineBasketInteractor_Factory(Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IBasketRepository> basketRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * Each call builds a new interactor and calls get() on all three providers at that moment, so
   * whether dependencies are shared between interactors depends on the providers passed in.
   */
  @Override
  public GetOfflineBasketInteractor get() {
    return new GetOfflineBasketInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), basketRepositoryProvider.get());
  }

  public static GetOfflineBasketInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IBasketRepository> basketRepositoryProvider) {
    return new GetOfflineBasketInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, basketRepositoryProvider);
  }

  /**
   * Builds the interactor directly from ready values, without going through any provider.
   */
  public static GetOfflineBasketInteractor newGetOfflineBasketInteractor(
      IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
      IBasketRepository basketRepository) {
    return new GetOfflineBasketInteractor(threadExecutor, postExecutionThread, basketRepository);
  }
}
