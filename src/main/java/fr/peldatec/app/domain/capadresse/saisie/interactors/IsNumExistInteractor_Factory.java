/*
 * Dagger Factory for IsNumExistInteractor. It holds providers for the repository, the thread
 * executor and the post-execution thread, and get() asks each one for an instance every time it
 * builds an interactor. create wraps providers in a new factory, and newIsNumExistInteractor calls
 * the protected constructor directly with ready instances, which the shared package allows.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import dagger.internal.Factory;

import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;

import javax.inject.Provider;

public final class IsNumExistInteractor_Factory implements Factory<IsNumExistInteractor> {
    /**
     * Kept unresolved until get() runs, so each built interactor receives whatever these providers
     * return at that moment.
     */
    private final Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider;

    private final Provider<IThreadExecutor> threadExecutorProvider;

    private final Provider<IPostExecutionThread> postExecutionThreadProvider;

    public IsNumExistInteractor_Factory(
            Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider,
            Provider<IThreadExecutor> threadExecutorProvider,
            Provider<IPostExecutionThread> postExecutionThreadProvider) {
        this.capAdresseSaisieRepositoryProvider = capAdresseSaisieRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public IsNumExistInteractor get() {
        // A new interactor is built on every call. Its request field starts null, so setParameters
        // must still be called before it runs.
        return new IsNumExistInteractor(capAdresseSaisieRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static IsNumExistInteractor_Factory create(Provider<ICapAdresseSaisieRepository> capAdresseSaisieRepositoryProvider, Provider<IThreadExecutor> threadExecutorProvider, Provider<IPostExecutionThread> postExecutionThreadProvider) {
        return new IsNumExistInteractor_Factory(capAdresseSaisieRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    /**
     * Builds the interactor from dependencies the caller already holds, with no providers
     * involved.
     */
    public static IsNumExistInteractor newIsNumExistInteractor(ICapAdresseSaisieRepository iCapAdresseSaisieRepository, IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        return new IsNumExistInteractor(iCapAdresseSaisieRepository, threadExecutor, postExecutionThread);
    }
}
