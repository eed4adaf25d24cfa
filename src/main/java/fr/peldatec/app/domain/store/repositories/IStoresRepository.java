package fr.peldatec.app.domain.store.repositories;

import fr.peldatec.app.data.demandware.entities.DWStoreResultEntity;
import fr.peldatec.app.domain.store.models.GooglePlaceStoreInfo;
import fr.peldatec.app.domain.store.models.Store;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a Repository for getting {@link Store} related data.
 */
public interface IStoresRepository {
	/**
	 * Get an {@link Observable} which will emit the nearest {@link Store}s.
	 */
	Observable<List<Store>> getNearestStores(final double latitude, final double longitude, final String latUrl, final String longUrl, final String distanceUrl, final double distance, final int maxNearestStores, final int maxSearch);

	/**
	 * Get an {@link Observable} which will emit a {@link Store} depending on a store Id
	 *
	 */
	Observable<Store> getStore(final String storeId);

	/**
	 * Get an {@link Observable} which will emit a {@link DWStoreResultEntity} depending on a list of store Ids
	 *
	 */
	Observable<DWStoreResultEntity> getMultipleStores(final List<String> storeIds);

	/**
	 * Get an {@link Observable} which will emit an array of information for metro and parking depending on location.
	 */
	Observable<GooglePlaceStoreInfo> getGooglePlaces(final String location, final String type, final String keyWord, final String rankBy);
}
