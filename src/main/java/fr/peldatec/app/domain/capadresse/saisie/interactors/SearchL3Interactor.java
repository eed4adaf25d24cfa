/*
 * Use case that runs the repository's searchL3 query and, on an error return code, fills the
 * response with a message fetched for that code. buildUseCaseObservable reads the request stored
 * by setParameters, then passes each SearchL3Response through flatMap. Codes 0, 3 and 6 are
 * emitted unchanged. Any other code starts a getMessage lookup under step LIGNE3, and its text is
 * written into the same response with setMessage before that response is emitted.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchL3Request;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchL3Response;
import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SearchL3Interactor extends UseCase {

    private ICapAdresseSaisieRepository mCapAdresseSaisieRepository;
    private SearchL3Request searchL3Request;

    @Inject
    protected SearchL3Interactor(ICapAdresseSaisieRepository ICapAdresseSaisieRepository,
                                     IThreadExecutor threadExecutor,
                                     IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mCapAdresseSaisieRepository = ICapAdresseSaisieRepository;
    }

    /**
     * Only the last request set is kept; with no call, searchL3 receives null.
     */
    public void setParameters(SearchL3Request searchL3Request) {
        this.searchL3Request = searchL3Request;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mCapAdresseSaisieRepository.searchL3(searchL3Request)
                .flatMap(new Func1<SearchL3Response, Observable<SearchL3Response>>() {
                    @Override
                    public Observable<SearchL3Response> call(final SearchL3Response searchL3Response) {
                        // The success set differs from IsNumExistInteractor's 0 and 1: here 0, 3
                        // and 6 pass. For example, iRet 1 or 2 is treated as an error and gets a
                        // message attached.
                        if (searchL3Response.getiRet() == 0 || searchL3Response.getiRet() == 3 || searchL3Response.getiRet() == 6) {
                            // Pas d'erreur
                            return Observable.just(searchL3Response);
                        }
                        // Erreur -> récupération du message associé au code retour
                        GetMessageRequest request = new GetMessageRequest(
                                String.valueOf(searchL3Response.getiRet()),
                                GetMessageRequest.Step.LIGNE3.toString());
                        // The message is looked up under step LIGNE3 with the code as a string, e.g.
                        // 7 becomes "7". An empty or failing getMessage means no response, or an
                        // error, downstream.
                        return mCapAdresseSaisieRepository.getMessage(request)
                                .flatMap(new Func1<GetMessageResponse, Observable<SearchL3Response>>() {
                                    @Override
                                    public Observable<SearchL3Response> call(GetMessageResponse getMessageResponse) {
                                        // Writes the message into the response captured from the
                                        // outer call, so the emitted object is the same instance
                                        // searchL3 produced, not a copy.
                                        searchL3Response.setMessage(getMessageResponse.getsMessage());
                                        return Observable.just(searchL3Response);
                                    }
                                });
                    }
                });
    }

}
