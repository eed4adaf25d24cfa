/*
 * Acts as the network-backed source for address-entry lookups, turning each request entity into
 * the matching RestAPI call. Every method passes its argument straight to the RestAPI method of
 * the same name and returns that call's Observable without mapping, error handling or thread
 * scheduling. As a result, the threading, retries and error behaviour of each lookup are decided
 * by RestAPI and by whoever subscribes. The instance holds no state apart from the RestAPI
 * reference, so the methods can be called in any order.
 */
package fr.peldatec.app.data.capadresse.saisie.repositories.datasource;

import fr.peldatec.app.data.capadresse.saisie.entities.GetMessageRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.GetMessageResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.IsNumExistRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.IsNumExistResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPInternationalResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHpInternationalRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchL3RequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchL3ResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchNumVoieRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchNumVoieResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchStreetRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchStreetResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchVoieRequestEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchVoieResponseEntity;
import fr.peldatec.app.data.common.network.RestAPI;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class NetworkCapAdresseSaisieDataStore {
    /**
     * Set once in the constructor and never reassigned. All eight lookup methods go through this
     * single reference.
     */
    private final RestAPI mRestAPI;

    /**
     * Constructor injection lets the dependency graph supply the RestAPI, and a test can pass a
     * stub directly instead.
     */
    @Inject
    public NetworkCapAdresseSaisieDataStore(final RestAPI restAPI) {
        mRestAPI = restAPI;
    }

    /**
     * Returns RestAPI's Observable as is, so nothing is sent or transformed until a caller
     * subscribes, to the extent that RestAPI defers its work. The methods below follow the same
     * pattern.
     */
    public Observable<SearchHPResponseEntity> searchPostalCode(final SearchHPRequestEntity searchHPRequestEntity) {
        return mRestAPI.searchPostalCode(searchHPRequestEntity);
    }

    /**
     * The international postal-code search is a separate RestAPI method with its own request and
     * response entity types, rather than a flag on searchPostalCode.
     */
    public Observable<SearchHPInternationalResponseEntity> searchPostalCodeInt(final SearchHpInternationalRequestEntity searchHPRequestEntity) {
        return mRestAPI.searchPostalCodeInt(searchHPRequestEntity);
    }

    public Observable<SearchVoieResponseEntity> searchVoie(final SearchVoieRequestEntity searchVoieRequestEntity) {
        return mRestAPI.searchVoie(searchVoieRequestEntity);
    }

    public Observable<SearchStreetResponseEntity> searchStreet(final SearchStreetRequestEntity searchStreetRequestEntity) {
        return mRestAPI.searchStreet(searchStreetRequestEntity);
    }

    public Observable<SearchNumVoieResponseEntity> searchNumVoie(final SearchNumVoieRequestEntity searchNumVoieRequestEntity) {
        return mRestAPI.searchNumVoie(searchNumVoieRequestEntity);
    }

    /**
     * The name suggests an existence check, but the result is a full IsNumExistResponseEntity
     * stream rather than a boolean, so callers interpret the response themselves.
     */
    public Observable<IsNumExistResponseEntity> isNumExist(final IsNumExistRequestEntity isNumExistRequestEntity) {
        return mRestAPI.isNumExist(isNumExistRequestEntity);
    }

    public Observable<SearchL3ResponseEntity> searchL3(final SearchL3RequestEntity searchL3RequestEntity) {
        return mRestAPI.searchL3(searchL3RequestEntity);
    }

    /**
     * Just like the search methods, this forwards to RestAPI with no caching, so every call issues
     * a new RestAPI request.
     */
    public Observable<GetMessageResponseEntity> getMessage(final GetMessageRequestEntity getMessageRequestEntity) {
        return mRestAPI.getMessage(getMessageRequestEntity);
    }
}
