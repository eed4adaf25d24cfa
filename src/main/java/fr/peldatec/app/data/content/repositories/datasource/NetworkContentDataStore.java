/*
 * Wraps RestAPI calls for content: each method forwards its arguments to the matching RestAPI
 * method and returns that Observable untouched, so request timing, threading and errors follow
 * RestAPI. ContentRepository calls it for single content, batches of content IDs and content
 * slots.
 */
package fr.peldatec.app.data.content.repositories.datasource;

import fr.peldatec.app.data.common.network.RestAPI;
import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.data.demandware.entities.DWContentResultEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSlotEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class NetworkContentDataStore {

    private final RestAPI mRestAPI;

    @Inject
    public NetworkContentDataStore(RestAPI restAPI) {
        mRestAPI = restAPI;
    }


    public Observable<DWContentResultEntity> getMultipleContents(List<String> contentIDs) {
        return mRestAPI.getMultipleContents(contentIDs);
    }

    public Observable<DWContentSlotEntity> getContentSlot(String slotID) {
        return mRestAPI.getContentSlot(slotID);
    }

    public Observable<DWContentEntity> getContent(String contentID) {
        return mRestAPI.getContent(contentID);
    }


}
