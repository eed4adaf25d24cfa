/*
 * Implements Dagger's Factory for GetOrdersResultInteractor by holding a Provider for the thread
 * executor, the post-execution thread and the customers repository. Each get() call pulls one
 * value from every provider and returns a new interactor. The static create method wraps providers
 * in a factory, and newGetOrdersResultInteractor builds an interactor from ready instances without
 * using any provider.
 */
package fr.peldatec.app.domain.orders.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Provider;

/**
 * Returns a new interactor on every get(); any sharing depends on the providers' scopes.
 */
public final class GetOrdersResultInteractor_Factory implements Factory<GetOrdersResultInteractor> {
    private final Provider<IThreadExecutor> threadExecutorProvider;

    private final Provider<IPostExecutionThread> postExecutionThreadProvider;

    private final Provider<ICustomersRepository> customersRepositoryProvider;

    public GetOrdersResultInteractor_Factory(
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider,
            Provider<ICustomersRepository> customersRepositoryProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.customersRepositoryProvider = customersRepositoryProvider;
    }

    /**
     * Reads the providers in the interactor's constructor-argument order, once each per call.
     */
    @Override
    public GetOrdersResultInteractor get() {
        return new GetOrdersResultInteractor(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                customersRepositoryProvider.get());
    }

    /**
     * Equivalent to the public constructor; no provider is called here.
     */
    public static GetOrdersResultInteractor_Factory create(
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider,
            Provider<ICustomersRepository> customersRepositoryProvider) {
        return new GetOrdersResultInteractor_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                customersRepositoryProvider);
    }

    /**
     * Calls the interactor's constructor directly with the given instances.
     */
    public static GetOrdersResultInteractor newGetOrdersResultInteractor(
            IThreadExecutor threadExecutor,
            IPostExecutionThread postExecutionThread,
            ICustomersRepository customersRepository) {
        return new GetOrdersResultInteractor(
                threadExecutor,
                postExecutionThread,
                customersRepository);
    }
}
