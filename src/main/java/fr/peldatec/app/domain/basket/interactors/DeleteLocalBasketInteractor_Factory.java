/*
 * Dagger factory for DeleteLocalBasketInteractor: it keeps the three providers matching the
 * constructor's arguments and builds a new interactor from fresh provider calls on each get.
 * create builds the factory from the providers, and newDeleteLocalBasketInteractor calls the
 * constructor with instances the caller already holds.
 */
package fr.peldatec.app.domain.basket.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class DeleteLocalBasketInteractor_Factory implements Factory<DeleteLocalBasketInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;
  private final Provider<IPostExecutionThread> postExecutionThreadProvider;
  private final Provider<IBasketRepository> basketRepositoryProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public DeleteLocalBasketInteractor_Factory(Provider<IThreadExecutor> threadExecutorProvider, Provider<IPostExecutionThread> postExecutionThreadProvider, Provider<IBasketRepository> basketRepositoryProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  /**
   * Each call builds a new interactor, asking every provider again for its dependency.
   */
  @Override
  public DeleteLocalBasketInteractor get() {  
    return new DeleteLocalBasketInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), basketRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static DeleteLocalBasketInteractor_Factory create(Provider<IThreadExecutor> threadExecutorProvider, Provider<IPostExecutionThread> postExecutionThreadProvider, Provider<IBasketRepository> basketRepositoryProvider) {  
    return new DeleteLocalBasketInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, basketRepositoryProvider);
  }
  
  /** Proxies {@link DeleteLocalBasketInteractor#DeleteLocalBasketInteractor(IThreadExecutor, IPostExecutionThread, IBasketRepository)}. */
  public static DeleteLocalBasketInteractor newDeleteLocalBasketInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IBasketRepository basketRepository) {  
    // Builds the interactor without going through any provider.
    return new DeleteLocalBasketInteractor(threadExecutor, postExecutionThread, basketRepository);
  }
}
