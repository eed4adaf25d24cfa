/*
 * Dependency-injection factory for GetProductByIdInteractor that keeps a provider for each of the
 * three constructor arguments and creates a fresh interactor from them on every get call. create
 * wraps the providers in a factory, while newGetProductByIdInteractor builds the interactor from
 * instances the caller already has.
 */
package fr.peldatec.app.domain.product.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.product.repositories.IProductRepository;

import javax.inject.Provider;

public final class GetProductByIdInteractor_Factory implements Factory<GetProductByIdInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<IProductRepository> productRepositoryProvider;

  /**
   * Only references to the providers are kept here; no dependency is obtained until get runs.
   */
  public GetProductByIdInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IProductRepository> productRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public GetProductByIdInteractor get() {
    // Order matches the injected constructor: thread executor, post-execution thread, then
    // repository.
    return new GetProductByIdInteractor(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get());
  }

  public static GetProductByIdInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IProductRepository> productRepositoryProvider) {
    return new GetProductByIdInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
  }

  public static GetProductByIdInteractor newGetProductByIdInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      IProductRepository productRepository) {
    return new GetProductByIdInteractor(threadExecutor, postExecutionThread, productRepository);
  }
}
