/*
 * Runs a street search through the repository and attaches a looked-up message to any result whose
 * return code is outside the accepted set. The caller stores the request with setParameters, and
 * buildUseCaseObservable then starts searchStreet and flatMaps each response. Return values 0, 3
 * and 6 pass straight through. Any other value becomes the code of a GetMessageRequest, and the
 * text that comes back is set on the same response before it is emitted.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchStreetRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchStreetResponse;
import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SearchStreetInteractor extends UseCase {

    /**
     * Stays null until setParameters is called. It is read only at the moment
     * buildUseCaseObservable runs.
     */
    private SearchStreetRequest searchStreetRequest;

    /**
     * Used twice per failing result: once for searchStreet and once for getMessage.
     */
    private ICapAdresseSaisieRepository mCapAdresseSaisieRepository;

    @Inject
    protected SearchStreetInteractor(ICapAdresseSaisieRepository capAdresseSaisieRepository,
                                                IThreadExecutor threadExecutor,
                                                IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mCapAdresseSaisieRepository = capAdresseSaisieRepository;
    }

    /**
     * Must be called before building, otherwise searchStreet is given null. The value is captured
     * when the observable is built, not when it is subscribed.
     */
    public void setParameters(SearchStreetRequest searchStreetRequest) {
        this.searchStreetRequest = searchStreetRequest;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mCapAdresseSaisieRepository.searchStreet(this.searchStreetRequest).flatMap(new Func1<SearchStreetResponse, Observable<SearchStreetResponse>>() {
            @Override
            public Observable<SearchStreetResponse> call(final SearchStreetResponse searchStreetResponse) {
                // This check uses getReturnValue, whereas the other search interactors use
                // getiRet. The accepted codes 0, 3 and 6 are the same.
                if((searchStreetResponse.getReturnValue() == 0) || (searchStreetResponse.getReturnValue() == 3) || (searchStreetResponse.getReturnValue() == 6)) {
                    return Observable.just(searchStreetResponse);
                } else {
                    // Turns the numeric code into its decimal string, so a return value of 12
                    // becomes "12", and pairs it with step NUM.
                    GetMessageRequest request = new GetMessageRequest(String.valueOf(searchStreetResponse.getReturnValue()), GetMessageRequest.Step.NUM.toString());

                    return mCapAdresseSaisieRepository.getMessage(request).flatMap(new Func1<GetMessageResponse, Observable<SearchStreetResponse>>() {
                        @Override
                        public Observable<SearchStreetResponse> call(GetMessageResponse response) {
                            // Changes the response that was already received instead of building a
                            // new one. An empty getMessage stream drops the result, and its errors
                            // propagate downstream.
                            searchStreetResponse.setMessage(response.getsMessage());
                            return Observable.just(searchStreetResponse);
                        }
                    });
                }
            }
        });
    }
}
