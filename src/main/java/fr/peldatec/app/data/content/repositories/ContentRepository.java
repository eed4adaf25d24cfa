/*
 * Serves content requests for the domain layer by forwarding them to the network data store and
 * returning its Observables. Content slots pass through ContentSlotDataMapper on each emission,
 * and getContentSlotItem then narrows a mapped slot to a single item. Dependencies arrive through
 * the injected constructor and are kept in final fields.
 */
package fr.peldatec.app.data.content.repositories;

import fr.peldatec.app.data.content.mappers.ContentSlotDataMapper;
import fr.peldatec.app.data.content.repositories.datasource.DatabaseContentDataStore;
import fr.peldatec.app.data.content.repositories.datasource.NetworkContentDataStore;
import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.data.demandware.entities.DWContentResultEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSlotEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.domain.content.repositories.IContentRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ContentRepository implements IContentRepository {

    private final DatabaseContentDataStore mDatabaseContentDataStore;
    private final NetworkContentDataStore mNetworkContentDataStore;
    private final ContentSlotDataMapper mContentSlotMapper;

    @Inject
    public ContentRepository(DatabaseContentDataStore databaseContentDataStore,
                             NetworkContentDataStore networkContentDataStore,
                             ContentSlotDataMapper contentSlotMapper) {
        this.mDatabaseContentDataStore = databaseContentDataStore;
        this.mNetworkContentDataStore = networkContentDataStore;
        this.mContentSlotMapper = contentSlotMapper;
    }

    /**
     * Passes the list of IDs straight to the network store with no mapping step, unlike the two
     * slot methods below.
     */
    @Override
    public Observable<DWContentResultEntity> getMultipleContents(List<String> contentIDs) {
        return mNetworkContentDataStore.getMultipleContents(contentIDs);
    }

    @Override
    public Observable<DWContentSlotEntity> getContentSlot(String slotId) {
        Observable<DWContentSlotEntity> contentSlotResult = mNetworkContentDataStore.getContentSlot(slotId);

        // Each slot entity the network Observable emits is replaced by the mapper's result; the
        // mapping runs per emission, once the returned Observable is subscribed.
        contentSlotResult = contentSlotResult.map(new Func1<DWContentSlotEntity, DWContentSlotEntity>() {
            @Override
            public DWContentSlotEntity call(DWContentSlotEntity contentSlotEntity) {
                DWContentSlotEntity returnValue = mContentSlotMapper.transform(contentSlotEntity);

                return returnValue;
            }
        });

        return contentSlotResult;
    }

    @Override
    public Observable<DWContentSlotItemEntity> getContentSlotItem(String slotId) {
        // The slot is mapped first and then walked, so the item emitted comes from the mapped
        // contents, not the raw network entity.
        Observable<DWContentSlotItemEntity> contentSlotResult = mNetworkContentDataStore.getContentSlot(slotId).map(new Func1<DWContentSlotEntity, DWContentSlotItemEntity>() {
            @Override
            public DWContentSlotItemEntity call(DWContentSlotEntity contentSlotEntity) {
                // Stays null when the contents map has no entries, and RxJava 1 passes that null
                // on to subscribers as the emitted item.
                DWContentSlotItemEntity returnValue = null;
                // With keys iterated as a then b, the loop overwrites returnValue twice and ends
                // holding the item under b, so which item wins follows the map's own iteration
                // order.
                DWContentSlotEntity transformedValue = mContentSlotMapper.transform(contentSlotEntity);
                // keeps the last item of the slot
                for (String sampleKey : transformedValue.getContents().keySet()) {
                    returnValue = transformedValue.getContents().get(sampleKey);
                }
                return returnValue;
            }
        });

        return contentSlotResult;
    }

    @Override
    public Observable<DWContentEntity> getContent(String contentID) {
        return mNetworkContentDataStore.getContent(contentID);
    }


}
