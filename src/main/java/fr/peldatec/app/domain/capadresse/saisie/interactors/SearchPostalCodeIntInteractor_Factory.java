/*
 * Dagger Factory for SearchPostalCodeIntInteractor, holding providers for the repository, the
 * thread executor and the post-execution thread. get() draws one instance from each provider and
 * builds a new interactor on every call. create wraps the providers in a new factory, and
 * newSearchPostalCodeIntInteractor reaches the protected constructor with instances the caller
 * already has, which is possible because both classes sit in the same package.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class SearchPostalCodeIntInteractor_Factory implements Factory<SearchPostalCodeIntInteractor> {
    /**
     * Each provider is kept unresolved; it is only asked for an instance when get() builds an
     * interactor.
     */
    private final Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider;

    private final Provider<IThreadExecutor> threadExecutorProvider;

    private final Provider<IPostExecutionThread> postExecutionThreadProvider;

    public SearchPostalCodeIntInteractor_Factory(
            Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider,
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider) {
        this.capAdresseSaisieRepositoryProvider = capAdresseSaisieRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public SearchPostalCodeIntInteractor get() {
        // Every call returns a separate interactor whose request is null, so setParameters has to
        // follow before it runs.
        return new SearchPostalCodeIntInteractor(capAdresseSaisieRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static SearchPostalCodeIntInteractor_Factory create(Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<IPostExecutionThread> postExecutionThreadProvider) {
        return new SearchPostalCodeIntInteractor_Factory(capAdresseSaisieRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds the interactor directly from supplied dependencies, bypassing the providers held by a
     * factory instance.
     */
    public static SearchPostalCodeIntInteractor newSearchPostalCodeIntInteractor(ICapAdresseSaisieRepository iCapAdresseSaisieRepository, IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        return new SearchPostalCodeIntInteractor(iCapAdresseSaisieRepository, threadExecutor, postExecutionThread);
    }
}
