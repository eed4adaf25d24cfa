/*
 * Implements Dagger's Factory for GetProductsInteractor by keeping a Provider for the thread
 * executor, the post-execution thread and the product repository. Each get() call pulls one value
 * from every provider and builds a new interactor, which still needs setParameters before it is
 * run. The static create method wraps providers, and newGetProductsInteractor builds an interactor
 * from ready instances.
 */
package fr.peldatec.app.domain.orders.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.product.repositories.IProductRepository;

import javax.inject.Provider;

/**
 * Returns a fresh interactor on each get(), so product ids set on one instance are never seen by
 * another.
 */
public final class GetProductsInteractor_Factory implements Factory<GetProductsInteractor> {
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
     * Reads each provider once per call, in constructor-argument order.
     */
    @Override
    public GetProductsInteractor get() {
        return new GetProductsInteractor(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                productRepositoryProvider.get());
    }

    /**
     * Equivalent to the public constructor; no provider is called here.
     */
    public static GetProductsInteractor_Factory create(
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider,
            Provider<IProductRepository> productRepositoryProvider) {
        return new GetProductsInteractor_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                productRepositoryProvider);
    }

    /**
     * Bypasses the providers and calls the interactor's constructor directly.
     */
    public static GetProductsInteractor newGetProductsInteractor(
            IThreadExecutor threadExecutor,
            IPostExecutionThread postExecutionThread,
            IProductRepository productRepository) {
        return new GetProductsInteractor(
                threadExecutor,
                postExecutionThread,
                productRepository);
    }
}
