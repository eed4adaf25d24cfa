/*
 * Fetches the flag order over the network by passing the category id, product id and flag count
 * straight to RestAPI and returning its Observable untouched.
 */
package fr.peldatec.app.data.flags.repositories.datasource;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.flags.entities.DWSpecificFlagOrderResultEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class NetworkFlagDataStore {

    private final RestAPI mRestAPI;

    @Inject
    public NetworkFlagDataStore(RestAPI restAPI) {
        this.mRestAPI = restAPI;
    }

    /**
     * No mapping or caching happens here; FlagRepository converts the entity.
     */
    public Observable<DWSpecificFlagOrderResultEntity> getFlagOrder(String categoryId, String productId, int pNbFlags) {
        return mRestAPI.getFlagOrder(categoryId, productId, pNbFlags);
    }


}
