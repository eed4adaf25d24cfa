/*
 * Use case that fetches place information for stores through the stores repository, using a
 * location, a type, a keyword and a ranking option carried by a GetPlacesRequest.
 */
package fr.peldatec.app.domain.store.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.store.models.GetPlacesRequest;
import fr.peldatec.app.domain.store.models.GooglePlaceStoreInfo;
import fr.peldatec.app.domain.store.repositories.IStoresRepository;

import javax.inject.Inject;

import rx.Observable;

/*
*
*  This use case is used to get places with google api
*
*
*/
public class GetPlacesInteractor extends UseCase<GooglePlaceStoreInfo> {

    private final IStoresRepository mStoresRepository;

    private GetPlacesRequest mRequest;


    @Inject
    public GetPlacesInteractor(IThreadExecutor threadExecutor,
                                                 IPostExecutionThread postExecutionThread,
                                                 IStoresRepository storesRepository) {
        super(threadExecutor, postExecutionThread);
        this.mStoresRepository = storesRepository;

    }

    /**
     * Stores the request for the next build; buildUseCaseObservable dereferences it, so building
     * before this call, or after passing null, throws a NullPointerException.
     */
    public void setParameters(GetPlacesRequest mRequest) {
        this.mRequest = mRequest;
    }

    @Override
    protected Observable<GooglePlaceStoreInfo> buildUseCaseObservable() {
        // Only the four request fields are forwarded; the request object itself does not reach the
        // repository.
        return mStoresRepository.getGooglePlaces(mRequest.getLocation(), mRequest.getType(), mRequest.getKeyWord(), mRequest.getRankBy());
    }
}
