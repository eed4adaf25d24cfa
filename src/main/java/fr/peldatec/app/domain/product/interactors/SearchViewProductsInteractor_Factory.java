/*
 * Dagger factory for SearchViewProductsInteractor: it holds one provider per constructor
 * dependency and builds a new interactor from them on each get call. The static create method
 * wraps the providers, while newSearchViewProductsInteractor skips them and takes ready instances.
 */
package fr.peldatec.app.domain.product.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.product.repositories.IProductRepository;

import javax.inject.Provider;

public final class SearchViewProductsInteractor_Factory implements Factory<SearchViewProductsInteractor> {
    private final Provider<IProductRepository> productRepositoryProvider;
    private final Provider<IThreadExecutor> threadExecutorProvider;
    private final Provider<IPostExecutionThread> postExecutionThreadProvider;

    /**
     * The providers are kept as given, with no null check.
     */
    public SearchViewProductsInteractor_Factory(
            Provider<IProductRepository> productRepositoryProvider,
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public SearchViewProductsInteractor get() {
        // Each call asks every provider again and returns a new interactor, so search parameters
        // set on one instance are never seen by another built here. Arguments follow the
        // constructor order: repository, executor, post-execution thread.
        return new SearchViewProductsInteractor(productRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static SearchViewProductsInteractor_Factory create(Provider<IProductRepository> productRepositoryProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<IPostExecutionThread> postExecutionThreadProvider) {
        // This only stores the providers; nothing is fetched from them until get is called.
        return new SearchViewProductsInteractor_Factory(productRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /** This method simply calls {@link SearchViewProductsInteractor#SearchViewProductsInteractor(IProductRepository, IThreadExecutor, IPostExecutionThread)}. */
    public static SearchViewProductsInteractor newSearchViewProductsInteractor(IProductRepository productRepository, IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        return new SearchViewProductsInteractor(productRepository, threadExecutor, postExecutionThread);
    }
}
