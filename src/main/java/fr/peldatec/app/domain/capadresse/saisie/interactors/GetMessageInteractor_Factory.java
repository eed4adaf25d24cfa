/*
 * Dagger Factory that builds a GetMessageInteractor from three providers: repository, thread
 * executor and post-execution thread. Each get() call builds a new interactor. create wraps the
 * providers in a factory, while newGetMessageInteractor skips providers and passes ready instances
 * straight to the constructor. Sharing the interactor's package is what lets both reach its
 * protected constructor.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class GetMessageInteractor_Factory implements Factory<GetMessageInteractor> {
    /**
     * Providers are stored as given and only queried inside get(), so dependencies are resolved
     * when an interactor is built, not when the factory is created.
     */
    private final Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider;

    private final Provider<IThreadExecutor> threadExecutorProvider;

    private final Provider<IPostExecutionThread> postExecutionThreadProvider;

    public GetMessageInteractor_Factory(
            Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider,
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider) {
        this.capAdresseSaisieRepositoryProvider = capAdresseSaisieRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetMessageInteractor get() {
        // Each call builds a new interactor whose request is still null, so callers must call
        // setParameters before using it.
        return new GetMessageInteractor(capAdresseSaisieRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static GetMessageInteractor_Factory create(Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<IPostExecutionThread> postExecutionThreadProvider) {
        return new GetMessageInteractor_Factory(capAdresseSaisieRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static entry point for callers that already hold the three dependencies; no provider is
     * consulted.
     */
    public static GetMessageInteractor newGetMessageInteractor(ICapAdresseSaisieRepository iCapAdresseSaisieRepository, IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        return new GetMessageInteractor(iCapAdresseSaisieRepository, threadExecutor, postExecutionThread);
    }
}
