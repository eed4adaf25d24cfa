/*
 * Use case that runs the repository's searchNumVoie query and, on an error return code, attaches
 * the message for that code to the response. setParameters stores the request that
 * buildUseCaseObservable reads later. Each SearchNumVoieResponse goes through flatMap: codes 0, 3
 * and 6 are emitted unchanged, and other codes trigger getMessage under step NUM. The resulting
 * text is set on the same response before it is emitted.
 */
package fr.peldatec.app.domain.capadresse.saisie.interactors;

import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchNumVoieRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchNumVoieResponse;
import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SearchNumVoieInteractor extends UseCase {

    private ICapAdresseSaisieRepository mCapAdresseSaisieRepository;
    private SearchNumVoieRequest searchNumVoieRequest;

    @Inject
    protected SearchNumVoieInteractor(ICapAdresseSaisieRepository ICapAdresseSaisieRepository,
                                     IThreadExecutor threadExecutor,
                                     IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mCapAdresseSaisieRepository = ICapAdresseSaisieRepository;
    }

    /**
     * Overwrites any earlier request; if this is never called, searchNumVoie receives null.
     */
    public void setParameters(SearchNumVoieRequest searchNumVoieRequest) {
        this.searchNumVoieRequest = searchNumVoieRequest;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mCapAdresseSaisieRepository.searchNumVoie(searchNumVoieRequest)
                .flatMap(new Func1<SearchNumVoieResponse, Observable<SearchNumVoieResponse>>() {
                    @Override
                    public Observable<SearchNumVoieResponse> call(final SearchNumVoieResponse searchNumVoieResponse) {
                        // Same success codes as SearchL3Interactor, but the message is looked up
                        // under step NUM instead of LIGNE3. For example, iRet 4 yields a
                        // GetMessageRequest with code "4" and step NUM.
                        if (searchNumVoieResponse.getiRet() == 0 || searchNumVoieResponse.getiRet() == 3 || searchNumVoieResponse.getiRet() == 6) {
                            // Pas d'erreur
                            return Observable.just(searchNumVoieResponse);
                        }
                        // Erreur -> récupération du message associé au code retour
                        GetMessageRequest request = new GetMessageRequest(
                                String.valueOf(searchNumVoieResponse.getiRet()),
                                GetMessageRequest.Step.NUM.toString());
                        // If getMessage emits nothing, this response is never emitted; if it
                        // fails, the error reaches the subscriber in place of the response.
                        return mCapAdresseSaisieRepository.getMessage(request)
                                .flatMap(new Func1<GetMessageResponse, Observable<SearchNumVoieResponse>>() {
                                    @Override
                                    public Observable<SearchNumVoieResponse> call(GetMessageResponse getMessageResponse) {
                                        // The response is captured from the outer call and mutated
                                        // in place, so subscribers get the searchNumVoie result
                                        // with its message set.
                                        searchNumVoieResponse.setMessage(getMessageResponse.getsMessage());
                                        return Observable.just(searchNumVoieResponse);
                                    }
                                });
                    }
                });
    }

}
