/*
 * Fetches store data over the network through RestAPI and converts the responses into domain
 * models with two mappers. Each method returns an RxJava Observable from RestAPI and adds a map
 * step that runs the matching mapper on every emitted item, except getMultipleStores, which
 * returns the raw response. Nothing runs until the Observable is subscribed, and network errors
 * reach subscribers unchanged.
 */
package fr.peldatec.app.data.store.repositories.datasource;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.demandware.entities.DWStoreEntity;
import fr.peldatec.app.data.demandware.entities.DWStoreResultEntity;
import fr.peldatec.app.data.googleplaces.entities.GooglePlacesEntity;
import fr.peldatec.app.data.store.mappers.GooglePlacesDataMapper;
import fr.peldatec.app.data.store.mappers.StoreEntityDataMapper;
import fr.peldatec.app.domain.store.models.GooglePlaceStoreInfo;
import fr.peldatec.app.domain.store.models.Store;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

/**
 * Scoped so that a component holding this scope reuses one instance; the instance keeps no state
 * beyond its three injected collaborators.
 */
@Singleton
public class NetworkStoresDataStore {

  private final RestAPI mRestAPI;
  private final StoreEntityDataMapper mStoreEntityDataMapper;
  private final GooglePlacesDataMapper mGooglePlacesDataMapper;

  @Inject public NetworkStoresDataStore(RestAPI pRestAPI, StoreEntityDataMapper pStoreEntityDataMapper,
                                        GooglePlacesDataMapper pGooglePlacesDataMapper) {
    mRestAPI = pRestAPI;
    mStoreEntityDataMapper = pStoreEntityDataMapper;
    mGooglePlacesDataMapper = pGooglePlacesDataMapper;
  }

  public Observable<List<Store>> getNearestStores(double pLatitude, double pLongitude, String pCountryID,
                                                  String pCity, String pPostCode, double pRadius, int pStart,
                                                  int pCount) {
    // All paging and location arguments go to RestAPI unchanged; only the result's data part is
    // mapped, so the other fields of DWStoreResultEntity are dropped.
    return mRestAPI.getNearestStores(pLatitude, pLongitude, pCountryID, pCity, pPostCode, pRadius, pStart, pCount)
                   .map(new Func1<DWStoreResultEntity, List<Store>>() {
                     @Override public List<Store> call(DWStoreResultEntity pDWStoreResultEntity) {
                       return mStoreEntityDataMapper.transform(pDWStoreResultEntity.getData());
                     }
                   });
  }

  /**
   * Unlike the other methods, callers get the raw DWStoreResultEntity and must map it themselves.
   */
  public Observable<DWStoreResultEntity> getMultipleStores(List<String> pIds) {
    return mRestAPI.getMultipleStores(pIds);
  }

  public Observable<Store> getStore(String pStoreID) {
    return mRestAPI.getStore(pStoreID)
                   .map(new Func1<DWStoreEntity, Store>() {
                     @Override public Store call(DWStoreEntity pDWStoreEntity) {
                       return mStoreEntityDataMapper.transform(pDWStoreEntity);
                     }
                   });
  }

  public Observable<GooglePlaceStoreInfo> getGooglePlaces(String pApiKey, String pLocation, String pRadius,
                                                          String pType) {
    return mRestAPI.getGooglePlaces(pApiKey, pRadius, pType, pLocation)
            .map(new Func1<GooglePlacesEntity, GooglePlaceStoreInfo>() {
              @Override public GooglePlaceStoreInfo call(GooglePlacesEntity pGooglePlacesEntity) {
                // An exception thrown inside the mapper ends the stream with an error instead of
                // emitting an item.
                return mGooglePlacesDataMapper.transform(pGooglePlacesEntity);
              }
            });
  }

}
