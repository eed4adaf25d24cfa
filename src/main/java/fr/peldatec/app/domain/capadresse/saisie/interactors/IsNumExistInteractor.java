/*
 * Use case that runs the repository's isNumExist lookup and, when the return code signals an
 * error, attaches the matching message text to that same response. The request stored by
 * setParameters is read when buildUseCaseObservable runs. Each response goes through flatMap:
 * codes 0 and 1 are emitted unchanged, and any other code starts a second repository call,
 * getMessage, keyed on that code under step NUM. That call's text is copied into the response
 * before the response is emitted.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.IsNumExistRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.IsNumExistResponse;
import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class IsNumExistInteractor extends UseCase {

    private ICapAdresseSaisieRepository mCapAdresseSaisieRepository;
    private IsNumExistRequest isNumExistRequest;

    @Inject
    protected IsNumExistInteractor(ICapAdresseSaisieRepository ICapAdresseSaisieRepository,
                                     IThreadExecutor threadExecutor,
                                     IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mCapAdresseSaisieRepository = ICapAdresseSaisieRepository;
    }

    /**
     * Replaces the stored request; if it was never set, null is passed to isNumExist when the
     * observable is built.
     */
    public void setParameters(IsNumExistRequest isNumExistRequest) {
        this.isNumExistRequest = isNumExistRequest;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mCapAdresseSaisieRepository.isNumExist(isNumExistRequest)
                .flatMap(new Func1<IsNumExistResponse, Observable<IsNumExistResponse>>() {
                    @Override
                    public Observable<IsNumExistResponse> call(final IsNumExistResponse isNumExistResponse) {
                        // Only 0 and 1 count as success here. For example, iRet 2 fails the test
                        // and leads to a message request with code "2" and step NUM.
                        if (isNumExistResponse.getiRet() == 0 || isNumExistResponse.getiRet() == 1) {
                            // Pas d'erreur
                            return Observable.just(isNumExistResponse);
                        }
                        // Erreur -> récupération du message associé au code retour
                        GetMessageRequest request = new GetMessageRequest(
                                String.valueOf(isNumExistResponse.getiRet()),
                                GetMessageRequest.Step.NUM.toString());
                        // The inner flatMap maps the message back to the original response, so
                        // subscribers see IsNumExistResponse on either branch. If getMessage emits
                        // nothing, no response is emitted, and if it fails, its error propagates.
                        return mCapAdresseSaisieRepository.getMessage(request)
                                .flatMap(new Func1<GetMessageResponse, Observable<IsNumExistResponse>>() {
                                    @Override
                                    public Observable<IsNumExistResponse> call(GetMessageResponse getMessageResponse) {
                                        // Mutates the response captured from the outer call, which
                                        // is why that parameter is final. The response is emitted
                                        // once for each message the lookup returns.
                                        isNumExistResponse.setMessage(getMessageResponse.getsMessage());
                                        return Observable.just(isNumExistResponse);
                                    }
                                });
                    }
                });
    }
}
