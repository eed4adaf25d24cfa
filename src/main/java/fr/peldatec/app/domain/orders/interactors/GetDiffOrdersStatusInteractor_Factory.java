/*
 * Implements Dagger's Factory for GetDiffOrdersStatusInteractor by holding one Provider for each
 * constructor argument. Each call to get() asks every provider for a value and builds a new
 * interactor, so whether repositories or executors are shared depends on how those providers are
 * scoped. The static create method wraps providers in a factory, and
 * newGetDiffOrdersStatusInteractor skips providers entirely by calling the constructor with ready
 * instances.
 */
package fr.peldatec.app.domain.orders.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.data.orders.mappers.OrderDataMapper;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.orders.repositories.IOrdersRepository;

import javax.inject.Provider;

/**
 * Gives out a new interactor on each get(), never a cached one.
 */
public final class GetDiffOrdersStatusInteractor_Factory implements Factory<GetDiffOrdersStatusInteractor> {
    /**
     * The five provider fields are stored in the same order as the interactor's constructor
     * parameters, and get() passes their values in that order.
     */
    private final Provider<IThreadExecutor> threadExecutorProvider;

    private final Provider<IPostExecutionThread> postExecutionThreadProvider;

    private final Provider<IOrdersRepository> ordersRepositoryProvider;

    private final Provider<ICustomersRepository> customersRepositoryProvider;

    private final Provider<OrderDataMapper> orderDataMapperProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created until get()
     * runs.
     */
    public GetDiffOrdersStatusInteractor_Factory(
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider,
            Provider<IOrdersRepository> ordersRepositoryProvider,
            Provider<ICustomersRepository> customersRepositoryProvider,
            Provider<OrderDataMapper> orderDataMapperProvider) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
        this.customersRepositoryProvider = customersRepositoryProvider;
        this.orderDataMapperProvider = orderDataMapperProvider;
    }

    /**
     * Calls each provider exactly once per invocation, in constructor-argument order, then passes
     * the values straight to the interactor's constructor.
     */
    @Override
    public GetDiffOrdersStatusInteractor get() {
        return new GetDiffOrdersStatusInteractor(
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get(),
                ordersRepositoryProvider.get(),
                customersRepositoryProvider.get(),
                orderDataMapperProvider.get());
    }

    /**
     * Same as the public constructor, offered as a static entry point with an identical parameter
     * list.
     */
    public static GetDiffOrdersStatusInteractor_Factory create(
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider,
            Provider<IOrdersRepository> ordersRepositoryProvider,
            Provider<ICustomersRepository> customersRepositoryProvider,
            Provider<OrderDataMapper> orderDataMapperProvider) {
        return new GetDiffOrdersStatusInteractor_Factory(
                threadExecutorProvider,
                postExecutionThreadProvider,
                ordersRepositoryProvider,
                customersRepositoryProvider,
                orderDataMapperProvider);
    }

    /**
     * Builds an interactor directly from already-resolved instances, with no Provider lookup.
     */
    public static GetDiffOrdersStatusInteractor newGetDiffOrdersStatusInteractor(
            IThreadExecutor threadExecutor,
            IPostExecutionThread postExecutionThread,
            IOrdersRepository ordersRepository,
            ICustomersRepository customersRepository,
            OrderDataMapper orderDataMapper) {
        return new GetDiffOrdersStatusInteractor(
                threadExecutor,
                postExecutionThread,
                ordersRepository,
                customersRepository,
                orderDataMapper);
    }
}
