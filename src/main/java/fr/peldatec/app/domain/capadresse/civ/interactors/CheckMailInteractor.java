/*
 * Wraps the repository's checkMail call as a UseCase: a caller stores a CheckMailRequest through
 * setParameters, and buildUseCaseObservable then hands that request to the repository and returns
 * its Observable.
 */
package fr.peldatec.app.domain.capadresse.civ.interactors;

import fr.peldatec.app.domain.capadresse.civ.models.CheckMailRequest;
import fr.peldatec.app.domain.capadresse.civ.repositories.ICapAdresseCivRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * checking a mail address through the CapAdresse repository
 */
public class CheckMailInteractor extends UseCase {

    private ICapAdresseCivRepository mCapAdresseCivRepositoryRepository;

    private CheckMailRequest checkMailRequest;

    @Inject
    protected CheckMailInteractor(ICapAdresseCivRepository civRepository,
                                   IThreadExecutor threadExecutor,
                                   IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCapAdresseCivRepositoryRepository = civRepository;
    }

    /**
     * Call this before the observable is built, or checkMail receives null; each call replaces the
     * stored request.
     */
    public void setParameters(CheckMailRequest checkMailRequest) {
        this.checkMailRequest = checkMailRequest;
    }

    /**
     * Reads the field at build time, so the latest setParameters value is the one sent.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return mCapAdresseCivRepositoryRepository.checkMail(checkMailRequest);
    }

}
