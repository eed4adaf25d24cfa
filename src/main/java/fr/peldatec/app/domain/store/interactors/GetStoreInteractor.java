/*
 * Use case that looks up a single store by id: setParameters records the id and
 * buildUseCaseObservable hands it to the repository's getStore.
 */
package fr.peldatec.app.domain.store.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.domain.store.repositories.IStoresRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * This use case is used to get a store from its id
 */
public class GetStoreInteractor extends UseCase<Store> {

    /**
     * Read only when the observable is built, so it must be set first; left unset it is null, and
     * that null is passed to the repository.
     */
    private String id;
    private IStoresRepository mStoresRepository;


    @Inject
    protected GetStoreInteractor(IThreadExecutor threadExecutor,
                                            IPostExecutionThread postExecutionThread,
                                            IStoresRepository storesRepository) {
        super(threadExecutor, postExecutionThread);
        this.mStoresRepository = storesRepository;
    }

    /**
     * Set parameters to the use case
     */
    public void setParameters(String id) {
        this.id = id;
    }

    @Override
    protected Observable<Store> buildUseCaseObservable() {
        return mStoresRepository.getStore(id);

    }
}
