/*
 * Adapts the domain repository contract to the network data store. Each of the four operations
 * runs the same pipeline: a request mapper turns the domain request into its wire entity, the data
 * store receives it, and the matching response mapper turns each response entity the store emits
 * back into a domain model. Beyond the injected collaborators the object keeps no state, and
 * nothing is cached between calls.
 */
package fr.peldatec.app.data.capadresse.civ.repositories;

import fr.peldatec.app.data.capadresse.civ.entities.CheckMailPropositionsResponseEntity;
import fr.peldatec.app.data.capadresse.civ.entities.CheckMailResponseEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchCivResponseEntity;
import fr.peldatec.app.data.capadresse.civ.entities.SearchMailResponseEntity;
import fr.peldatec.app.data.capadresse.civ.mappers.CheckMailPropositionsResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.civ.mappers.CheckMailResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.civ.mappers.SearchCivResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.civ.mappers.SearchMailResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.civ.repositories.datasource.NetworkCapAdresseCivDataStore;
import fr.peldatec.app.domain.capadresse.civ.mappers.CheckMailPropositionsRequestDataMapper;
import fr.peldatec.app.domain.capadresse.civ.mappers.CheckMailRequestDataMapper;
import fr.peldatec.app.domain.capadresse.civ.mappers.SearchCivRequestDataMapper;
import fr.peldatec.app.domain.capadresse.civ.mappers.SearchMailRequestDataMapper;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailPropositionsRequest;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailPropositionsResponse;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailRequest;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailResponse;
import fr.peldatec.app.domain.capadresse.civ.models.SearchCivRequest;
import fr.peldatec.app.domain.capadresse.civ.models.SearchCivResponse;
import fr.peldatec.app.domain.capadresse.civ.models.SearchMailRequest;
import fr.peldatec.app.domain.capadresse.civ.models.SearchMailResponse;
import fr.peldatec.app.domain.capadresse.civ.repositories.ICapAdresseCivRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class CapAdresseCivDataRepository implements ICapAdresseCivRepository {


    /**
     * Source of every remote call; each method hands it a mapped request entity and returns its
     * Observable after adding a mapping step.
     */
    NetworkCapAdresseCivDataStore mNetworkCapAdresseCivDataStore;
    /**
     * There is one request mapper and one response mapper per operation. Request mappers turn
     * domain models into wire entities before the store is called, and response mappers turn
     * emitted entities back into domain models.
     */
    final SearchCivResponseEntityDataMapper mSearchCivResponseEntityDataMapper;
    final SearchMailResponseEntityDataMapper mSearchMailResponseEntityDataMapper;
    final CheckMailRequestDataMapper mCheckMailRequestDataMapper;
    final CheckMailResponseEntityDataMapper mCheckMailResponseEntityDataMapper;
    final CheckMailPropositionsRequestDataMapper mCheckMailPropositionsRequestDataMapper;
    final CheckMailPropositionsResponseEntityDataMapper mCheckMailPropositionsResponseEntityDataMapper;
    final SearchCivRequestDataMapper mSearchCivRequestDataMapper;
    final SearchMailRequestDataMapper mSearchMailRequestDataMapper;

    /**
     * Every collaborator is injected and none is created here, so their lifetimes and sharing
     * depend on the injection graph.
     */
    @Inject
    public CapAdresseCivDataRepository(NetworkCapAdresseCivDataStore networkCapAdresseCivDataStore, SearchCivResponseEntityDataMapper searchCivResponseEntityDataMapper, SearchMailResponseEntityDataMapper searchMailResponseEntityDataMapper, CheckMailRequestDataMapper checkMailRequestDataMapper, CheckMailResponseEntityDataMapper checkMailResponseEntityDataMapper, CheckMailPropositionsRequestDataMapper checkMailPropositionsRequestDataMapper, CheckMailPropositionsResponseEntityDataMapper checkMailPropositionsResponseEntityDataMapper,
                                         SearchCivRequestDataMapper searchCivRequestDataMapper, SearchMailRequestDataMapper searchMailRequestDataMapper) {
        this.mNetworkCapAdresseCivDataStore = networkCapAdresseCivDataStore;
        this.mSearchCivResponseEntityDataMapper = searchCivResponseEntityDataMapper;
        this.mSearchMailResponseEntityDataMapper = searchMailResponseEntityDataMapper;
        this.mCheckMailRequestDataMapper = checkMailRequestDataMapper;
        this.mCheckMailResponseEntityDataMapper = checkMailResponseEntityDataMapper;
        this.mCheckMailPropositionsRequestDataMapper = checkMailPropositionsRequestDataMapper;
        this.mCheckMailPropositionsResponseEntityDataMapper = checkMailPropositionsResponseEntityDataMapper;
        this.mSearchCivRequestDataMapper = searchCivRequestDataMapper;
        this.mSearchMailRequestDataMapper = searchMailRequestDataMapper;
    }


    @Override
    public Observable<SearchCivResponse> searchCivility(final SearchCivRequest searchCivRequest) {

        // The request is mapped at the moment this method is called, not on subscription, so an
        // exception from the request mapper is thrown straight to the caller instead of reaching
        // onError. Errors emitted by the data store pass through map unchanged, and an exception
        // thrown inside call is delivered to the subscriber as onError.
        return mNetworkCapAdresseCivDataStore.searchCivility(mSearchCivRequestDataMapper.transform(searchCivRequest)).map(new Func1<SearchCivResponseEntity, SearchCivResponse>() {
            @Override
            public SearchCivResponse call(SearchCivResponseEntity searchCivResponseEntity) {
                return mSearchCivResponseEntityDataMapper.transform(searchCivResponseEntity);
            }
        });
    }

    @Override
    public Observable<SearchMailResponse> searchMail(SearchMailRequest searchMailRequest) {
        // This follows the same pipeline as searchCivility: the entity exists before the
        // Observable is built. The response mapper runs once per emitted entity, on whichever
        // thread the store's Observable emits on.
        return mNetworkCapAdresseCivDataStore.searchMail(mSearchMailRequestDataMapper.transform(searchMailRequest)).map(new Func1<SearchMailResponseEntity, SearchMailResponse>() {
            @Override
            public SearchMailResponse call(SearchMailResponseEntity searchMailResponseEntity) {
                return mSearchMailResponseEntityDataMapper.transform(searchMailResponseEntity);
            }
        });
    }

    @Override
    public Observable<CheckMailResponse> checkMail(final CheckMailRequest checkMailRequest) {
        // Nothing here subscribes. The caller decides when to subscribe and on which scheduler,
        // and the returned Observable emits one domain response for each entity the store emits.
        return mNetworkCapAdresseCivDataStore.checkMail(mCheckMailRequestDataMapper.transform(checkMailRequest)).map(new Func1<CheckMailResponseEntity, CheckMailResponse>() {
            @Override
            public CheckMailResponse call(CheckMailResponseEntity checkMailResponseEntity) {
                return mCheckMailResponseEntityDataMapper.transform(checkMailResponseEntity);
            }
        });
    }

    @Override
    public Observable<CheckMailPropositionsResponse> checkMailPropositions(final CheckMailPropositionsRequest checkMailPropositionsRequest) {
        // The Func1 is an anonymous inner class, so it keeps a reference to this repository for as
        // long as the returned Observable chain is alive.
        return mNetworkCapAdresseCivDataStore.checkMailPropositions(mCheckMailPropositionsRequestDataMapper.transform(checkMailPropositionsRequest)).map(new Func1<CheckMailPropositionsResponseEntity, CheckMailPropositionsResponse>() {
            @Override
            public CheckMailPropositionsResponse call(CheckMailPropositionsResponseEntity checkMailPropositionsResponseEntity) {
                return mCheckMailPropositionsResponseEntityDataMapper.transform(checkMailPropositionsResponseEntity);
            }
        });
    }
}
