/*
 * Dependency-injection factory for GetMasterProductInteractor: it holds one provider per
 * constructor argument and builds a new interactor from their current values each time get is
 * called. The static helpers build either a factory from providers or an interactor straight from
 * ready instances.
 */
package fr.peldatec.app.domain.product.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.product.repositories.IProductRepository;

import javax.inject.Provider;

public final class GetMasterProductInteractor_Factory implements Factory<GetMasterProductInteractor> {
  private final Provider<IProductRepository> productRepositoryProvider;

  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  /**
   * Providers are stored, not resolved, so each dependency is fetched only when an interactor is
   * requested.
   */
  public GetMasterProductInteractor_Factory(
      Provider<IProductRepository> productRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMasterProductInteractor get() {
    // Arguments follow the injected constructor's order: repository, thread executor,
    // post-execution thread.
    return new GetMasterProductInteractor(
        productRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMasterProductInteractor_Factory create(
      Provider<IProductRepository> productRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    return new GetMasterProductInteractor_Factory(
        productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely; the caller supplies the three dependencies.
   */
  public static GetMasterProductInteractor newGetMasterProductInteractor(
      IProductRepository productRepository,
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread) {
    return new GetMasterProductInteractor(productRepository, threadExecutor, postExecutionThread);
  }
}
