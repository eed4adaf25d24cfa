/*
 * Dependency-injection factory for GetProductCrossSellInteractor: one provider per constructor
 * argument, resolved anew on each get call so every call yields a new interactor. The static
 * create and newGetProductCrossSellInteractor helpers build a factory from providers or an
 * interactor from ready dependencies.
 */
package fr.peldatec.app.domain.product.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.product.repositories.IProductRepository;

import javax.inject.Provider;

public final class GetProductCrossSellInteractor_Factory implements Factory<GetProductCrossSellInteractor> {
  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  private final Provider<IProductRepository> productRepositoryProvider;

  /**
   * The providers are held unresolved until an interactor is needed.
   */
  public GetProductCrossSellInteractor_Factory(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IProductRepository> productRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public GetProductCrossSellInteractor get() {
    // Calls the protected constructor, reachable because this factory sits in the same package;
    // argument order is executor, post-execution thread, repository.
    return new GetProductCrossSellInteractor(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get());
  }

  public static GetProductCrossSellInteractor_Factory create(
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider,
      Provider<IProductRepository> productRepositoryProvider) {
    return new GetProductCrossSellInteractor_Factory(
        threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
  }

  public static GetProductCrossSellInteractor newGetProductCrossSellInteractor(
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread,
      IProductRepository productRepository) {
    return new GetProductCrossSellInteractor(threadExecutor, postExecutionThread, productRepository);
  }
}
