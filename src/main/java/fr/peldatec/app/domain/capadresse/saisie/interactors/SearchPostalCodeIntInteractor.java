/*
 * Use case that runs the repository's searchPostalCodeInt query with a
 * SearchHpInternationalRequest and, on an error return value, attaches the message for that code
 * to the response. buildUseCaseObservable reads the request stored by setParameters. Each response
 * goes through flatMap: return values 0, 3 and 6 are emitted unchanged, and others trigger
 * getMessage under step NUM. The message text is set on the same response before it is emitted.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHpInternationalRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHpInternationalResponse;
import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SearchPostalCodeIntInteractor extends UseCase {

    private ICapAdresseSaisieRepository mCapAdresseSaisieRepository;
    /**
     * Holds the request passed by setParameters; it stays null until that call.
     */
    private SearchHpInternationalRequest searchHPIntRequest;

    @Inject
    protected SearchPostalCodeIntInteractor(ICapAdresseSaisieRepository ICapAdresseSaisieRepository,
                                     IThreadExecutor threadExecutor,
                                     IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mCapAdresseSaisieRepository = ICapAdresseSaisieRepository;
    }

    /**
     * Only the latest request is kept, and it is read when buildUseCaseObservable runs.
     */
    public void setParameters(SearchHpInternationalRequest searchHPIntRequest) {
        this.searchHPIntRequest = searchHPIntRequest;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mCapAdresseSaisieRepository.searchPostalCodeInt(searchHPIntRequest)
                .flatMap(new Func1<SearchHpInternationalResponse, Observable<SearchHpInternationalResponse>>() {
                    @Override
                    public Observable<SearchHpInternationalResponse> call(final SearchHpInternationalResponse searchHPIntResponse) {
                        // This response type exposes its code through getReturnValue rather than
                        // getiRet. The accepted set, 0, 3 and 6, is the same as in
                        // SearchL3Interactor.
                        if (searchHPIntResponse.getReturnValue() == 0 || searchHPIntResponse.getReturnValue() == 3 
                                || searchHPIntResponse.getReturnValue() == 6) {
                            // Pas d'erreur
                            return Observable.just(searchHPIntResponse);
                        }
                        // Erreur -> récupération du message associé au code retour
                        GetMessageRequest request = new GetMessageRequest(
                                String.valueOf(searchHPIntResponse.getReturnValue()),
                                GetMessageRequest.Step.NUM.toString());
                        // For example, return value 5 becomes a message request with code "5" and
                        // step NUM. No emission from getMessage means no response is emitted, and
                        // a failure there propagates as an error.
                        return mCapAdresseSaisieRepository.getMessage(request)
                                .flatMap(new Func1<GetMessageResponse, Observable<SearchHpInternationalResponse>>() {
                                    @Override
                                    public Observable<SearchHpInternationalResponse> call(GetMessageResponse getMessageResponse) {
                                        // Sets the text on the response captured from the outer
                                        // call, which is then emitted as the result of this use
                                        // case.
                                        searchHPIntResponse.setMessage(getMessageResponse.getsMessage());
                                        return Observable.just(searchHPIntResponse);
                                    }
                                });
                    }
                });
    }

}
