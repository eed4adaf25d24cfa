/*
 * Passes civility and mail lookups through to the network layer: each of the four public methods
 * hands its request entity to the same-named RestAPI method and returns that Observable unchanged.
 * No mapping, caching, retry or scheduling is added here. The only state is the RestAPI reference,
 * set once at construction. Errors and emissions therefore come entirely from RestAPI.
 */
package fr.peldatec.app.data.capadresse.civ.repositories.datasource;

import fr.peldatec.app.data.capadresse.civ.entities.CheckMailPropositionsRequestEntity;
import fr.peldatec.app.data.capadresse.civ.entities.CheckMailPropositionsResponseEntity;
import fr.peldatec.app.data.capadresse.civ.entities.CheckMailRequestEntity;
import fr.peldatec.app.data.capadresse.civ.entities.CheckMailResponseEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchCivRequestEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchCivResponseEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchMailRequestEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchMailResponseEntity;
import fr.peldatec.app.data.common.network.RestAPI;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class NetworkCapAdresseCivDataStore {

    /**
     * Sole dependency, fixed at construction; every method reads it and none replaces it.
     */
    private final RestAPI mRestAPI;

    /**
     * The RestAPI argument is stored as given with no null check, so a null here only fails with a
     * NullPointerException when a method is first called.
     */
    @Inject
    public NetworkCapAdresseCivDataStore(RestAPI restAPI){
        mRestAPI = restAPI;
    }


    /**
     * All four methods share this shape: the request goes through untouched and the result is
     * returned as is, so adding behaviour means changing each method separately.
     */
    public Observable<SearchCivResponseEntity> searchCivility(SearchCivRequestEntity searchCivRequestEntity) {
        return mRestAPI.searchCivility(searchCivRequestEntity);
    }

    public Observable<SearchMailResponseEntity> searchMail(SearchMailRequestEntity searchMailRequestEntity) {
        return mRestAPI.searchMail(searchMailRequestEntity);
    }

    public Observable<CheckMailResponseEntity> checkMail(CheckMailRequestEntity checkMailRequestEntity) {
        return mRestAPI.checkMail(checkMailRequestEntity);
    }

    public Observable<CheckMailPropositionsResponseEntity> checkMailPropositions(CheckMailPropositionsRequestEntity checkMailPropositionsRequestEntity) {
        return mRestAPI.checkMailPropositions(checkMailPropositionsRequestEntity);
    }

}
