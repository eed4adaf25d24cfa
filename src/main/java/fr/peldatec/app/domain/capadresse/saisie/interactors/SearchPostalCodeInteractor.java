/*
 * Runs a postal-code search through the repository and makes sure every result that carries a code
 * outside the accepted set also carries a text message. The caller first stores a request with
 * setParameters, and buildUseCaseObservable then chains the search into a flatMap. Responses with
 * getiRet() of 0, 3 or 6 are emitted as they are. Any other code triggers a second repository
 * call, getMessage, whose text is copied into the same response before it is emitted. The thread
 * executors go to UseCase and are not used here.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPResponse;
import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SearchPostalCodeInteractor extends UseCase {

    /**
     * Holds the request stored by setParameters. It stays null until that call and is read only
     * when buildUseCaseObservable runs.
     */
    private SearchHPRequest searchHPRequest;

    /**
     * Serves both the postal-code search and the follow-up message lookup.
     */
    private ICapAdresseSaisieRepository mCapAdresseSaisieRepository;

    @Inject
    protected SearchPostalCodeInteractor(ICapAdresseSaisieRepository capAdresseSaisieRepository,
                                                IThreadExecutor threadExecutor,
                                                IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mCapAdresseSaisieRepository = capAdresseSaisieRepository;
    }

    /**
     * Call this before the observable is built, or the search receives null. A later call affects
     * only observables built after it.
     */
    public void setParameters(SearchHPRequest searchHPRequest) {
        this.searchHPRequest = searchHPRequest;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mCapAdresseSaisieRepository.searchPostalCode(this.searchHPRequest).flatMap(new Func1<SearchHPResponse, Observable<SearchHPResponse>>() {
            @Override
            public Observable<SearchHPResponse> call(final SearchHPResponse searchHPResponse) {
                // Codes 0, 3 and 6 skip the lookup, so those responses keep whatever message they
                // already had.
                if((searchHPResponse.getiRet() == 0) || (searchHPResponse.getiRet() == 3) || (searchHPResponse.getiRet() == 6)) {
                    return Observable.just(searchHPResponse);
                } else {
                    // For example, getiRet() of 2 builds a request with code "2" and step NUM.
                    GetMessageRequest request = new GetMessageRequest(String.valueOf(searchHPResponse.getiRet()), GetMessageRequest.Step.NUM.toString());

                    return mCapAdresseSaisieRepository.getMessage(request).flatMap(new Func1<GetMessageResponse, Observable<SearchHPResponse>>() {
                        @Override
                        public Observable<SearchHPResponse> call(GetMessageResponse response) {
                            // Sets the message on the original response object and emits it. If
                            // getMessage emits nothing, nothing is emitted for this search result,
                            // and an error from it ends the whole chain.
                            searchHPResponse.setMessage(response.getsMessage());
                            return Observable.just(searchHPResponse);
                        }
                    });
                }
            }
        });
    }
}
