/*
 * Creates GetHellomondayResultInteractor instances for Dagger dependency injection. The factory
 * holds one Provider per constructor argument. get() asks each provider for its current value and
 * passes the three values into a new interactor, so every get() call returns a separate instance.
 * create builds the factory from providers. newGetHellomondayResultInteractor builds an interactor
 * directly from values that are already resolved.
 */
package fr.peldatec.app.domain.hellomonday.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.hellomonday.repositories.IHellomondayRepository;

import javax.inject.Provider;

public final class GetHellomondayResultInteractor_Factory 
        implements Factory<GetHellomondayResultInteractor> 
{
    /**
     * Kept unresolved so that each get() call fetches the dependency again rather than reusing one
     * captured value.
     */
    private final Provider<IHellomondayRepository> hellomondayRepositoryProvider;
    private final Provider<IThreadExecutor> threadExecutorProvider;
    private final Provider<IPostExecutionThread> postExecutionThreadProvider;
    
    public GetHellomondayResultInteractor_Factory(
            Provider<IHellomondayRepository> hellomondayRepositoryProvider,
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider)
    {
        this.hellomondayRepositoryProvider = hellomondayRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetHellomondayResultInteractor get() {
        // Provider values must be passed in the interactor constructor's order: repository, then
        // thread executor, then post-execution thread.
        return new GetHellomondayResultInteractor(
                hellomondayRepositoryProvider.get(), 
                threadExecutorProvider.get(), 
                postExecutionThreadProvider.get());
    }
    
    public static GetHellomondayResultInteractor_Factory create(
            Provider<IHellomondayRepository> hellomondayRepositoryProvider,
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider)
    {
        return new GetHellomondayResultInteractor_Factory(hellomondayRepositoryProvider, 
                threadExecutorProvider, postExecutionThreadProvider);
    }
    
    /**
     * Skips the providers entirely; the caller supplies all three dependencies already resolved.
     */
    public static GetHellomondayResultInteractor newGetHellomondayResultInteractor(
            IHellomondayRepository hellomondayRepository,
            IThreadExecutor threadExecutor,
            IPostExecutionThread postExecutionThread)
    {
        return new GetHellomondayResultInteractor(hellomondayRepository, threadExecutor, 
                postExecutionThread);
    }
}
