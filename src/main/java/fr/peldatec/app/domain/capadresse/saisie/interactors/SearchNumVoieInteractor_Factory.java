/*
 * Dagger Factory for SearchNumVoieInteractor. It keeps providers for the repository, the thread
 * executor and the post-execution thread, and get() asks each provider for an instance to build a
 * new interactor every time. create builds a factory around the providers, and
 * newSearchNumVoieInteractor passes ready instances to the protected constructor, which
 * same-package access permits.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class SearchNumVoieInteractor_Factory implements Factory<SearchNumVoieInteractor> {
    /**
     * Providers are not queried here; resolution is deferred to each get() call.
     */
    private final Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider;

    private final Provider<IThreadExecutor> threadExecutorProvider;

    private final Provider<IPostExecutionThread> postExecutionThreadProvider;

    public SearchNumVoieInteractor_Factory(
            Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider,
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider) {
        this.capAdresseSaisieRepositoryProvider = capAdresseSaisieRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public SearchNumVoieInteractor get() {
        // A new interactor comes out of every call, with a null request until setParameters is
        // called.
        return new SearchNumVoieInteractor(capAdresseSaisieRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static SearchNumVoieInteractor_Factory create(Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<IPostExecutionThread> postExecutionThreadProvider) {
        return new SearchNumVoieInteractor_Factory(capAdresseSaisieRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Static route that skips the providers and takes the dependencies as they are.
     */
    public static SearchNumVoieInteractor newSearchNumVoieInteractor(ICapAdresseSaisieRepository iCapAdresseSaisieRepository, IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        return new SearchNumVoieInteractor(iCapAdresseSaisieRepository, threadExecutor, postExecutionThread);
    }
}
