/*
 * Builds GetProductsInteractor instances for the dependency-injection graph. It keeps providers
 * for the thread executor, the post-execution thread and the product repository. get() resolves
 * all three into a new interactor on each call, create wraps the providers in a factory, and the
 * static helper builds an interactor from instances that are already resolved.
 */
package fr.peldatec.app.domain.inspiration.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.product.repositories.IProductRepository;

import javax.inject.Provider;

public final class GetProductsInteractor_Factory implements Factory<GetProductsInteractor> {
  /**
   * Unresolved until get() runs, so construction of the factory triggers no lookups.
   */
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<IProductRepository> productRepositoryProvider;

  public GetProductsInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IProductRepository> productRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * Each call gives a fresh interactor, which matters because the interactor holds per-request
   * product ids.
   */
  @Override
  public GetProductsInteractor get() {
    return new GetProductsInteractor(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        productRepositoryProvider.get());
  }

  /**
   * Static creation path that mirrors the constructor and takes the same three providers.
   */
  public static GetProductsInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IProductRepository> productRepositoryProvider) {
    return new GetProductsInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
  }

  /**
   * Constructs the interactor directly from the given dependencies without going through any
   * provider.
   */
  public static GetProductsInteractor newGetProductsInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      IProductRepository productRepository) {
    return new GetProductsInteractor(threadExecutor, postExecutionThread, productRepository);
  }
}
