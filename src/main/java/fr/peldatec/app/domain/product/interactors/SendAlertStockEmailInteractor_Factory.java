/*
 * Dagger factory for SendAlertStockEmailInteractor: it keeps one provider per constructor
 * dependency and builds a fresh interactor from them on each get call. create wraps the providers,
 * while newSendAlertStockEmailInteractor takes ready instances instead.
 */
package fr.peldatec.app.domain.product.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.product.repositories.IProductRepository;

import javax.inject.Provider;

public final class SendAlertStockEmailInteractor_Factory implements Factory<SendAlertStockEmailInteractor> {
    private final Provider<IThreadExecutor> threadExecutorProvider;
    private final Provider<IPostExecutionThread> postExecutionThreadProvider;
    private final Provider<IProductRepository> productRepositoryProvider;

    /**
     * The parameter order here is executor, post-execution thread, repository, matching this
     * interactor's constructor rather than the order used by the search factory.
     */
    public SendAlertStockEmailInteractor_Factory(
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider,
            Provider<IProductRepository> productRepositoryProvider) {
        // The providers are stored as given, with no null checks.
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.productRepositoryProvider = productRepositoryProvider;
    }

    @Override
    public SendAlertStockEmailInteractor get() {
        // Because each call builds a new interactor, a request set on one instance is never seen
        // by another built here.
        return new SendAlertStockEmailInteractor(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get());
    }

    public static SendAlertStockEmailInteractor_Factory create(Provider<IThreadExecutor> threadExecutorProvider, Provider<IPostExecutionThread> postExecutionThreadProvider, Provider<IProductRepository> productRepositoryProvider) {
        // Nothing is fetched from the providers until get is called.
        return new SendAlertStockEmailInteractor_Factory(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
    }

    /** This method simply calls {@link SendAlertStockEmailInteractor#SendAlertStockEmailInteractor(IThreadExecutor, IPostExecutionThread, IProductRepository)}. */
    public static SendAlertStockEmailInteractor newSendAlertStockEmailInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IProductRepository productRepository) {
        return new SendAlertStockEmailInteractor(threadExecutor, postExecutionThread, productRepository);
    }
}
