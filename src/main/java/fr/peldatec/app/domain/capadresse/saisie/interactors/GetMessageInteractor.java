/*
 * Use case that fetches a message from the address-entry repository for a request supplied
 * beforehand, with no post-processing of the result. The thread executor and post-execution thread
 * are handed to the UseCase base class. The request lives in mutable state set by setParameters,
 * so it must be set before the observable is built.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageRequest;
import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;

public class GetMessageInteractor extends UseCase {

    private ICapAdresseSaisieRepository mCapAdresseSaisieRepository;
    private GetMessageRequest getMessageRequest;

    @Inject
    protected GetMessageInteractor(ICapAdresseSaisieRepository ICapAdresseSaisieRepository,
                                     IThreadExecutor threadExecutor,
                                     IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mCapAdresseSaisieRepository = ICapAdresseSaisieRepository;
    }

    /**
     * Only the most recent request is kept; if this is never called, the field stays null and null
     * is what getMessage receives.
     */
    public void setParameters(GetMessageRequest getMessageRequest) {
        this.getMessageRequest = getMessageRequest;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository's observable is returned unchanged, so any message or error it emits
        // reaches the subscriber as is.
        return mCapAdresseSaisieRepository.getMessage(getMessageRequest);
    }
}
