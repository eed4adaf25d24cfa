/*
 * Dagger Factory for SearchL3Interactor, built from providers of the repository, the thread
 * executor and the post-execution thread. get() queries all three and builds a new interactor on
 * each call. create wraps providers in a new factory, and newSearchL3Interactor reaches the
 * protected constructor directly with ready instances, which works because both classes share a
 * package.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class SearchL3Interactor_Factory implements Factory<SearchL3Interactor> {
    /**
     * Stored as given and only asked for an instance inside get(), never at factory construction.
     */
    private final Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider;

    private final Provider<IThreadExecutor> threadExecutorProvider;

    private final Provider<IPostExecutionThread> postExecutionThreadProvider;

    public SearchL3Interactor_Factory(
            Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider,
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider) {
        this.capAdresseSaisieRepositoryProvider = capAdresseSaisieRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public SearchL3Interactor get() {
        // Each call builds a separate interactor whose request is null until setParameters is
        // called on it.
        return new SearchL3Interactor(capAdresseSaisieRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static SearchL3Interactor_Factory create(Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<IPostExecutionThread> postExecutionThreadProvider) {
        return new SearchL3Interactor_Factory(capAdresseSaisieRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * For callers that already hold the dependencies: the constructor is called directly, with no
     * providers.
     */
    public static SearchL3Interactor newSearchL3Interactor(ICapAdresseSaisieRepository iCapAdresseSaisieRepository, IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        return new SearchL3Interactor(iCapAdresseSaisieRepository, threadExecutor, postExecutionThread);
    }
}
