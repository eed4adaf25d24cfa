/*
 * Searches for a voie through the repository and makes sure any result with a non-accepted
 * getiRet() code also carries a text message. The request comes from setParameters and is read
 * when buildUseCaseObservable runs. Each searchVoie response goes through a flatMap. Codes 0, 3
 * and 6 are emitted unchanged, and any other code leads to a getMessage call whose text is written
 * onto the same response before it is emitted.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchVoieRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchVoieResponse;
import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SearchVoieInteractor extends UseCase {

    /**
     * Remains null until setParameters runs, and is used only when the observable is built.
     */
    private SearchVoieRequest searchVoieRequest;

    /**
     * Provides both searchVoie and the message lookup used for rejected codes.
     */
    private ICapAdresseSaisieRepository mCapAdresseSaisieRepository;

    @Inject
    protected SearchVoieInteractor(ICapAdresseSaisieRepository capAdresseSaisieRepository,
                                                IThreadExecutor threadExecutor,
                                                IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mCapAdresseSaisieRepository = capAdresseSaisieRepository;
    }

    /**
     * Has to come before buildUseCaseObservable; without it searchVoie receives null.
     */
    public void setParameters(SearchVoieRequest searchVoieRequest) {
        this.searchVoieRequest = searchVoieRequest;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mCapAdresseSaisieRepository.searchVoie(this.searchVoieRequest).flatMap(new Func1<SearchVoieResponse, Observable<SearchVoieResponse>>() {
            @Override
            public Observable<SearchVoieResponse> call(final SearchVoieResponse searchVoieResponse) {
                // Only these three codes avoid the message lookup.
                if((searchVoieResponse.getiRet() == 0) || (searchVoieResponse.getiRet() == 3) || (searchVoieResponse.getiRet() == 6)) {
                    return Observable.just(searchVoieResponse);
                } else {
                    // A getiRet() of 5, for example, produces a request with code "5" and step
                    // NUM.
                    GetMessageRequest request = new GetMessageRequest(String.valueOf(searchVoieResponse.getiRet()), GetMessageRequest.Step.NUM.toString());

                    return mCapAdresseSaisieRepository.getMessage(request).flatMap(new Func1<GetMessageResponse, Observable<SearchVoieResponse>>() {
                        @Override
                        public Observable<SearchVoieResponse> call(GetMessageResponse response) {
                            // The emitted object is the searchVoie response itself, now holding
                            // the looked-up text. No item is emitted if getMessage completes
                            // empty.
                            searchVoieResponse.setMessage(response.getsMessage());
                            return Observable.just(searchVoieResponse);
                        }
                    });
                }
            }
        });
    }
}
