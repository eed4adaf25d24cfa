/*
 * Dependency-injection factory for SearchProductsInteractor that stores providers for the
 * repository, thread executor and post-execution thread, and resolves all three on each get call
 * to build a new interactor. create and newSearchProductsInteractor offer static paths to a
 * factory or to an interactor built from ready dependencies.
 */
package fr.peldatec.app.domain.product.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.product.repositories.IProductRepository;

import javax.inject.Provider;

public final class SearchProductsInteractor_Factory implements Factory<SearchProductsInteractor> {
  private final Provider<IProductRepository> productRepositoryProvider;

  private final Provider<IThreadExecutor> threadExecutorProvider;

  private final Provider<IPostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the providers as given; nothing is resolved at construction.
   */
  public SearchProductsInteractor_Factory(
      Provider<IProductRepository> productRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SearchProductsInteractor get() {
    // Matches the injected constructor order, where the repository comes first.
    return new SearchProductsInteractor(
        productRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SearchProductsInteractor_Factory create(
      Provider<IProductRepository> productRepositoryProvider,
      Provider<IThreadExecutor> threadExecutorProvider,
      Provider<IPostExecutionThread> postExecutionThreadProvider) {
    return new SearchProductsInteractor_Factory(
        productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SearchProductsInteractor newSearchProductsInteractor(
      IProductRepository productRepository,
      IThreadExecutor threadExecutor,
      IPostExecutionThread postExecutionThread) {
    return new SearchProductsInteractor(productRepository, threadExecutor, postExecutionThread);
  }
}
