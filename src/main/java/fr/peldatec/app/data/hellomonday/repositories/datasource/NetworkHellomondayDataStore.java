package fr.peldatec.app.data.hellomonday.repositories.datasource;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.demandware.entities.DWContentSearchResultEntity;
import fr.peldatec.app.data.hellomonday.mappers.HellomondayResultDataMapper;
import fr.peldatec.app.domain.hellomonday.models.HellomondayResult;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

/**
 * Hellomonday network implementation.
 */
@Singleton
public class NetworkHellomondayDataStore {

    private final RestAPI mRestAPI;
    private final HellomondayResultDataMapper mHellomondayResultDataMapper;


    @Inject
    public NetworkHellomondayDataStore(RestAPI restAPI, HellomondayResultDataMapper hellomondayResultDataMapper) {
        mRestAPI = restAPI;
        mHellomondayResultDataMapper = hellomondayResultDataMapper;
    }

    /**
     * Get the hellomonday result from the network.
     *
     * @param path                   searched content category path.
     * @param nameContains           name contains filter.
     * @param classificationCategory classificationCategory
     * @param start                  start index.
     * @param count                  number of results.
     * @return the hellomonday result.
     */
    public Observable<HellomondayResult> getHellomondayResult(String path, Map<String, String> nameContains, List<String> classificationCategory, int start, int count) {
        // Only a mapping step is added to the REST observable. Errors, threading and emission
        // timing come unchanged from getContentSearch.
        return mRestAPI.getContentSearch(path, nameContains, classificationCategory, start, count).map(new Func1<DWContentSearchResultEntity, HellomondayResult>() {
            @Override
            public HellomondayResult call(final DWContentSearchResultEntity dwContentSearchResultEntity) {
                // The shared mapper runs once per emitted entity. An exception it throws becomes
                // an error of the returned observable.
                return mHellomondayResultDataMapper.transform(dwContentSearchResultEntity);
            }
        });
    }

}
