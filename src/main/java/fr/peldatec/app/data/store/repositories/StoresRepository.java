/*
 * Implements the domain store repository by forwarding each query to the network data store with
 * its arguments untouched. The queries are nearest stores, a batch of stores by id, a single
 * store, and nearby Google Places. No caching, validation or mapping happens here, so the
 * Observables returned are the ones the data store builds, and paging through offset and limit is
 * handled there as well.
 */
package fr.peldatec.app.data.store.repositories;

import fr.peldatec.app.data.demandware.entities.DWStoreResultEntity;
import fr.peldatec.app.data.store.repositories.datasource.NetworkStoresDataStore;
import fr.peldatec.app.domain.store.models.GooglePlaceStoreInfo;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.domain.store.repositories.IStoresRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class StoresRepository implements IStoresRepository {

    /**
     * The only data source. All four methods delegate to it.
     */
    private final NetworkStoresDataStore mNetworkStoresDataStore;

    @Inject
    public StoresRepository(final NetworkStoresDataStore networkDataStore) {
        this.mNetworkStoresDataStore = networkDataStore;
    }

    /**
     * @param latitude
     * @param longitude
     * @param country
     * @param city
     * @param postaleCode
     * @param distance
     * @param offset
     * @param limit
     * @return Observable of Store list
     */
    @Override
    public Observable<List<Store>> getNearestStores(double latitude, double longitude, String country, String city,
                                                    String postaleCode, double distance, int offset, int limit) {
        return mNetworkStoresDataStore.getNearestStores(latitude, longitude, country, city, postaleCode, distance, offset, limit);
    }

    /**
     * @param ids
     * @return Observable of DWStoreResultEntity
     */
    @Override
    public Observable<DWStoreResultEntity> getMultipleStores(final List<String> ids) {
        // Unlike the other methods, this one emits the raw DWStoreResultEntity rather than domain
        // Store objects, so callers handle the entity's shape themselves.
        return mNetworkStoresDataStore.getMultipleStores(ids);
    }

    /**
     * @param storeId
     * @return Observable of Store
     */
    @Override
    public Observable<Store> getStore(String storeId) {
        return mNetworkStoresDataStore.getStore(storeId);
    }

    @Override
    public Observable<GooglePlaceStoreInfo> getGooglePlaces(String location, String radius, String type, String key) {
        // All Places parameters, including the key, are strings passed through as given, so the
        // caller must supply location and radius already formatted for the request.
        return mNetworkStoresDataStore.getGooglePlaces(location, radius, type, key);
    }

}
