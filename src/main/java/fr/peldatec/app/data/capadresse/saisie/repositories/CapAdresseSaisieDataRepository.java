/*
 * Implements the domain repository for address-entry lookups by translating between domain models
 * and network entities. Each supported operation converts the domain request with a request
 * mapper, passes the resulting entity to NetworkCapAdresseSaisieDataStore, and maps every emitted
 * response entity back to a domain response with the matching response mapper. All collaborators
 * arrive through the injected constructor and are held in fields that none of its methods
 * reassign. The Cedex search is the exception: it maps nothing and returns null.
 */
package fr.peldatec.app.data.capadresse.saisie.repositories;

import fr.peldatec.app.data.capadresse.saisie.datamappers.GetMessageResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.IsNumExistResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchHPIntResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchHPResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchL3ResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchNumVoieResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchStreetResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.datamappers.SearchVoieResponseEntityDataMapper;
import fr.peldatec.app.data.capadresse.saisie.entities.GetMessageResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.IsNumExistResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPInternationalResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchL3ResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchNumVoieResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchStreetResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.entities.SearchVoieResponseEntity;
import fr.peldatec.app.data.capadresse.saisie.repositories.datasource.NetworkCapAdresseSaisieDataStore;
import fr.peldatec.app.domain.capadresse.saisie.mappers.GetMessageRequestDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.IsNumExistRequestDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchHPRequestDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchHpInternationalDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchL3RequestDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchNumVoieRequestDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchStreetRequestDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.mappers.SearchVoieRequestDataMapper;
import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.IsNumExistRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.IsNumExistResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPCdxRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPCdxResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHpInternationalRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHpInternationalResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchL3Request;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchL3Response;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchNumVoieRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchNumVoieResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchStreetRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchStreetResponse;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchVoieRequest;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchVoieResponse;
import fr.peldatec.app.domain.capadresse.saisie.repositories.ICapAdresseSaisieRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Holds no per-call state; each method builds a fresh Observable chain around the shared mappers
 * and data store.
 */
public class CapAdresseSaisieDataRepository implements ICapAdresseSaisieRepository {

    /**
     * Response mappers turn network entities into domain responses after the call, while request
     * mappers turn domain requests into entities before it. Every supported operation uses exactly
     * one of each kind.
     */
    SearchHPResponseEntityDataMapper mSearchHPResponseEntityDataMapper;
    SearchHPIntResponseEntityDataMapper mSearchHPIntResponseEntityDataMapper;
    SearchHPRequestDataMapper mSearchHPRequestDataMapper;
    /**
     * Request side of the international search, typed SearchHpInternationalDataMapper; its partner
     * on the response side is mSearchHPIntResponseEntityDataMapper.
     */
    SearchHpInternationalDataMapper mSearchHPIntRequestDataMapper;
    SearchVoieRequestDataMapper mSearchVoieRequestDataMapper;
    SearchStreetRequestDataMapper mSearchStreetRequestDataMapper;
    SearchVoieResponseEntityDataMapper mSearchVoieResponseEntityDataMapper;
    SearchStreetResponseEntityDataMapper mSearchStreetResponseEntityDataMapper;
    /**
     * Street-number search pair: this request mapper and the response mapper below feed only
     * searchNumVoie.
     */
    SearchNumVoieRequestDataMapper mSearchNumVoieRequestDataMapper;
    SearchNumVoieResponseEntityDataMapper mSearchNumVoieResponseEntityDataMapper;
    /**
     * Used only by isNumExist, together with the response mapper on the next line.
     */
    IsNumExistRequestDataMapper mIsNumExistRequestDataMapper;
    IsNumExistResponseEntityDataMapper mIsNumExistResponseEntityDataMapper;
    SearchL3RequestDataMapper mSearchL3RequestDataMapper;
    SearchL3ResponseEntityDataMapper mSearchL3ResponseEntityDataMapper;
    /**
     * Used only by getMessage; no other operation shares these two mappers.
     */
    GetMessageRequestDataMapper mGetMessageRequestDataMapper;
    GetMessageResponseEntityDataMapper mGetMessageResponseEntityDataMapper;
    /**
     * Source of every network Observable this repository returns; the mappers only reshape the
     * data going in and coming out.
     */
    NetworkCapAdresseSaisieDataStore mNetworkCapAdresseSaisieDataStore;

    /**
     * Dependency injection supplies all 17 collaborators with no null checks. Parameter order
     * differs from field order, so a new collaborator must be assigned by name, not by position.
     */
    @Inject
    public CapAdresseSaisieDataRepository(NetworkCapAdresseSaisieDataStore mNetworkCapAdresseSaisieDataStore,
                                          SearchHPRequestDataMapper mSearchHPRequestDataMapper,
                                          SearchHpInternationalDataMapper mSearchHPIntRequestDataMapper,
                                          SearchHPResponseEntityDataMapper mSearchHPResponseEntityDataMapper,
                                          SearchHPIntResponseEntityDataMapper mSearchHPIntResponseEntityDataMapper,
                                          SearchVoieRequestDataMapper mSearchVoieRequestDataMapper,
                                          SearchStreetRequestDataMapper mSearchStreetRequestDataMapper,
                                          SearchVoieResponseEntityDataMapper mSearchVoieResponseEntityDataMapper,
                                          SearchStreetResponseEntityDataMapper mSearchStreetResponseEntityDataMapper,
                                          SearchNumVoieRequestDataMapper mSearchNumVoieRequestDataMapper,
                                          SearchNumVoieResponseEntityDataMapper mSearchNumVoieResponseEntityDataMapper,
                                          IsNumExistRequestDataMapper mIsNumExistRequestDataMapper,
                                          IsNumExistResponseEntityDataMapper mIsNumExistResponseEntityDataMapper,
                                          SearchL3RequestDataMapper mSearchL3RequestDataMapper,
                                          SearchL3ResponseEntityDataMapper mSearchL3ResponseEntityDataMapper,
                                          GetMessageRequestDataMapper mGetMessageRequestDataMapper,
                                          GetMessageResponseEntityDataMapper mGetMessageResponseEntityDataMapper) {
        // The data store is assigned first, but nothing here depends on assignment order because
        // no call is made until a search method runs.
        this.mNetworkCapAdresseSaisieDataStore = mNetworkCapAdresseSaisieDataStore;
        this.mSearchHPResponseEntityDataMapper = mSearchHPResponseEntityDataMapper;
        this.mSearchHPIntResponseEntityDataMapper = mSearchHPIntResponseEntityDataMapper;
        this.mSearchHPRequestDataMapper = mSearchHPRequestDataMapper;
        this.mSearchHPIntRequestDataMapper = mSearchHPIntRequestDataMapper;
        this.mSearchVoieRequestDataMapper = mSearchVoieRequestDataMapper;
        this.mSearchStreetRequestDataMapper = mSearchStreetRequestDataMapper;
        this.mSearchVoieResponseEntityDataMapper = mSearchVoieResponseEntityDataMapper;
        this.mSearchStreetResponseEntityDataMapper = mSearchStreetResponseEntityDataMapper;
        this.mSearchNumVoieRequestDataMapper = mSearchNumVoieRequestDataMapper;
        this.mSearchNumVoieResponseEntityDataMapper = mSearchNumVoieResponseEntityDataMapper;
        this.mIsNumExistRequestDataMapper = mIsNumExistRequestDataMapper;
        this.mIsNumExistResponseEntityDataMapper = mIsNumExistResponseEntityDataMapper;
        this.mSearchL3RequestDataMapper = mSearchL3RequestDataMapper;
        this.mSearchL3ResponseEntityDataMapper = mSearchL3ResponseEntityDataMapper;
        this.mGetMessageRequestDataMapper = mGetMessageRequestDataMapper;
        this.mGetMessageResponseEntityDataMapper = mGetMessageResponseEntityDataMapper;
    }

    /**
     * Request mapping runs now, on the calling thread, before any subscription. A failure in
     * SearchHPRequestDataMapper.transform therefore throws out of this method instead of reaching
     * the subscriber as onError.
     */
    @Override
    public Observable<SearchHPResponse> searchPostalCode(SearchHPRequest request) {

        // map applies the response mapper lazily, once per emitted entity after subscription; if
        // the mapper throws there, RxJava delivers the exception downstream as onError and the
        // stream ends.
        return mNetworkCapAdresseSaisieDataStore.searchPostalCode(mSearchHPRequestDataMapper.transform(request))
                .map(new Func1<SearchHPResponseEntity, SearchHPResponse>() {
                    @Override
                    public SearchHPResponse call(SearchHPResponseEntity searchHPResponseEntity) {
                        // The anonymous Func1 reads the field on each call, so the mapper in use
                        // is whatever the field holds when the entity arrives.
                        return mSearchHPResponseEntityDataMapper.transform(searchHPResponseEntity);
                    }
                });
    }

    /**
     * Unlike the other operations, no request is mapped, the data store is never reached, and the
     * constructor takes no Cedex mappers, so callers receive null instead of an Observable.
     */
    @Override
    public Observable<SearchHPCdxResponse> searchPostalCodeCedex(SearchHPCdxRequest request) {
        // Cedex search is not supported by this repository
        return null;
    }

    /**
     * International search uses its own pair of mappers, so domestic and international entity
     * shapes can differ without affecting searchPostalCode.
     */
    @Override
    public Observable<SearchHpInternationalResponse> searchPostalCodeInt(SearchHpInternationalRequest request) {
        return mNetworkCapAdresseSaisieDataStore.searchPostalCodeInt(mSearchHPIntRequestDataMapper.transform(request))
                .map(new Func1<SearchHPInternationalResponseEntity, SearchHpInternationalResponse>() {
                    @Override
                    public SearchHpInternationalResponse call(SearchHPInternationalResponseEntity searchHpInternationalResponseEntity) {
                        // The response mapper runs per emitted entity. If the data store's
                        // Observable completes empty, this chain completes empty too and the
                        // mapper is never called.
                        return mSearchHPIntResponseEntityDataMapper.transform(searchHpInternationalResponseEntity);
                    }
                });
    }

    /**
     * Street lookup follows the same two-step pattern: map the request eagerly, then map each
     * response entity as it is emitted.
     */
    @Override
    public Observable<SearchVoieResponse> searchVoie(SearchVoieRequest request) {
        return mNetworkCapAdresseSaisieDataStore.searchVoie(mSearchVoieRequestDataMapper.transform(request))
                .map(new Func1<SearchVoieResponseEntity, SearchVoieResponse>() {
                    @Override
                    public SearchVoieResponse call(SearchVoieResponseEntity searchVoieResponseEntity) {
                        return mSearchVoieResponseEntityDataMapper.transform(searchVoieResponseEntity);
                    }
                });
    }

    /**
     * Kept separate from searchVoie: each has its own request and response entity types and
     * mappers, although both are plain pass-throughs here.
     */
    @Override
    public Observable<SearchStreetResponse> searchStreet(SearchStreetRequest request) {
        return mNetworkCapAdresseSaisieDataStore.searchStreet(mSearchStreetRequestDataMapper.transform(request))
                .map(new Func1<SearchStreetResponseEntity, SearchStreetResponse>() {
                    @Override
                    public SearchStreetResponse call(SearchStreetResponseEntity searchStreetResponseEntity) {
                        return mSearchStreetResponseEntityDataMapper.transform(searchStreetResponseEntity);
                    }
                });
    }

    /**
     * Street-number search. An error raised by the data store's Observable passes through map
     * unchanged to the subscriber, as it does for every operation here.
     */
    @Override
    public Observable<SearchNumVoieResponse> searchNumVoie(SearchNumVoieRequest request) {
        // The request entity is built once per call, so resubscribing to the returned Observable
        // reuses that same entity.
        return mNetworkCapAdresseSaisieDataStore.searchNumVoie(mSearchNumVoieRequestDataMapper.transform(request))
                .map(new Func1<SearchNumVoieResponseEntity, SearchNumVoieResponse>() {
                    @Override
                    public SearchNumVoieResponse call(SearchNumVoieResponseEntity searchNumVoieResponseEntity) {
                        return mSearchNumVoieResponseEntityDataMapper.transform(searchNumVoieResponseEntity);
                    }
                });
    }

    /**
     * The existence answer is whatever IsNumExistResponseEntityDataMapper derives from the entity;
     * this method adds no interpretation of its own.
     */
    @Override
    public Observable<IsNumExistResponse> isNumExist(IsNumExistRequest request) {
        // As with the other operations, a mapping failure in the request mapper surfaces as an
        // exception from this call, not as an onError event.
        return mNetworkCapAdresseSaisieDataStore.isNumExist(mIsNumExistRequestDataMapper.transform(request))
                .map(new Func1<IsNumExistResponseEntity, IsNumExistResponse>() {
                    @Override
                    public IsNumExistResponse call(IsNumExistResponseEntity isNumExistResponseEntity) {
                        return mIsNumExistResponseEntityDataMapper.transform(isNumExistResponseEntity);
                    }
                });
    }

    /**
     * L3 search: the domain request goes through SearchL3RequestDataMapper and each entity returns
     * through SearchL3ResponseEntityDataMapper.
     */
    @Override
    public Observable<SearchL3Response> searchL3(SearchL3Request request) {
        return mNetworkCapAdresseSaisieDataStore.searchL3(mSearchL3RequestDataMapper.transform(request))
                .map(new Func1<SearchL3ResponseEntity, SearchL3Response>() {
                    @Override
                    public SearchL3Response call(SearchL3ResponseEntity searchL3ResponseEntity) {
                        // Returns the mapper's result as the emitted item; if the mapper returns
                        // null, RxJava 1 emits that null downstream rather than failing.
                        return mSearchL3ResponseEntityDataMapper.transform(searchL3ResponseEntity);
                    }
                });
    }

    /**
     * Message lookup. Like the others it emits exactly one mapped response per entity the data
     * store emits, in the same order.
     */
    @Override
    public Observable<GetMessageResponse> getMessage(GetMessageRequest request) {
        return mNetworkCapAdresseSaisieDataStore.getMessage(mGetMessageRequestDataMapper.transform(request))
                .map(new Func1<GetMessageResponseEntity, GetMessageResponse>() {
                    @Override
                    public GetMessageResponse call(GetMessageResponseEntity getMessageResponseEntity) {
                        // Final step of the chain; the subscriber sees only the domain
                        // GetMessageResponse, never the network entity.
                        return mGetMessageResponseEntityDataMapper.transform(getMessageResponseEntity);
                    }
                });
    }

}
