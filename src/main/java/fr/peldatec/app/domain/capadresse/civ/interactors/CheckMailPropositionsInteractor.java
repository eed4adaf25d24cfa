/*
 * Wraps the repository's checkMailPropositions call as a UseCase: a caller stores a
 * CheckMailPropositionsRequest with setParameters, and buildUseCaseObservable passes it to the
 * repository and returns the resulting Observable.
 */
package fr.peldatec.app.domain.capadresse.civ.interactors;

import fr.peldatec.app.domain.capadresse.civ.models.CheckMailPropositionsRequest;
import fr.peldatec.app.domain.capadresse.civ.repositories.ICapAdresseCivRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving mail address propositions through the CapAdresse repository
 */
public class CheckMailPropositionsInteractor extends UseCase {

    private ICapAdresseCivRepository mCapAdresseCivRepositoryRepository;

    private CheckMailPropositionsRequest checkMailPropositionsRequest;

    @Inject
    protected CheckMailPropositionsInteractor(ICapAdresseCivRepository civRepository,
                                   IThreadExecutor threadExecutor,
                                   IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCapAdresseCivRepositoryRepository = civRepository;
    }

    /**
     * Must run before the observable is built, otherwise the repository gets null; a second call
     * overwrites the first request rather than queuing it.
     */
    public void setParameters(CheckMailPropositionsRequest request) {
        this.checkMailPropositionsRequest = request;
    }

    /**
     * The request is read when the observable is built, not when it is set.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return mCapAdresseCivRepositoryRepository.checkMailPropositions(checkMailPropositionsRequest);
    }

}
