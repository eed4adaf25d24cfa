/*
 * Wraps the repository's searchMail call as a UseCase: setParameters stores a SearchMailRequest
 * and buildUseCaseObservable forwards it to the repository, returning that Observable unchanged.
 */
package fr.peldatec.app.domain.capadresse.civ.interactors;

import fr.peldatec.app.domain.capadresse.civ.models.SearchMailRequest;
import fr.peldatec.app.domain.capadresse.civ.repositories.ICapAdresseCivRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * searching mail addresses through the CapAdresse repository
 */
public class SearchMailInteractor extends UseCase {

    private ICapAdresseCivRepository mCapAdresseCivRepositoryRepository;

    private SearchMailRequest searchMailRequest;

    @Inject
    protected SearchMailInteractor(ICapAdresseCivRepository civRepository,
                                   IThreadExecutor threadExecutor,
                                   IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCapAdresseCivRepositoryRepository = civRepository;
    }

    /**
     * The stored request stays null until this runs, and each call replaces the last one, so call
     * it before building the observable.
     */
    public void setParameters(SearchMailRequest SearchMailRequest) {
        this.searchMailRequest = SearchMailRequest;
    }

    /**
     * No checks or mapping happen here; the request reaches the repository as stored.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return mCapAdresseCivRepositoryRepository.searchMail(searchMailRequest);
    }

}
