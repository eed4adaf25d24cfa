/*
 * Fetches category results from the REST API and marks failures with a fault entity instead of
 * emitting an error.
 */
package fr.peldatec.app.data.categories.repositories.datasource;

import android.accounts.NetworkErrorException;

import fr.peldatec.app.data.common.entities.DWFaultEntity;
import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.demandware.entities.DWCategoryResultEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class NetworkCategoryDataStore {

    private final RestAPI restAPI;

    @Inject
    public NetworkCategoryDataStore(RestAPI restAPI) {
        this.restAPI = restAPI;
    }

    public Observable<DWCategoryResultEntity> getCategories(List<String> ids, int levels) {
        // Errors from the API call become an empty result instead of ending the stream with
        // onError.
        return restAPI.getDWCategories(ids, levels).onErrorReturn(new Func1<Throwable, DWCategoryResultEntity>() {
            @Override
            public DWCategoryResultEntity call(Throwable throwable) {
                return new DWCategoryResultEntity();
            }

        }).doOnNext(new Action1<DWCategoryResultEntity>() {
            @Override
            public void call(DWCategoryResultEntity dwCategoryResultEntity) {
                // A result with no type is treated as a network failure: a fault typed with the
                // NetworkErrorException simple name is attached, so the repository falls back to
                // the cache and does not save it.
                if (dwCategoryResultEntity.get_type() == null) {
                    DWFaultEntity dwFaultEntity = new DWFaultEntity();
                    dwFaultEntity.setType(NetworkErrorException.class.getSimpleName());

                    dwCategoryResultEntity.setFaultEntity(dwFaultEntity);
                    return;
                }
            }
        });
    }
}
