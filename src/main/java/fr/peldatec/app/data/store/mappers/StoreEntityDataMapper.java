/*
 * Maps a store entity from the DW API into the Store domain model by handing the whole entity to
 * Store's constructor, which does all the field mapping. The base mapper class calls createObject,
 * which adds no null or empty checks of its own.
 */
package fr.peldatec.app.data.store.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWStoreEntity;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class StoreEntityDataMapper extends BaseDataMapper<DWStoreEntity, Store> {

    @Inject
    public StoreEntityDataMapper() {
    }

    /**
     * Create object from input entity
     *
     * @param input DWStoreEntity
     * @return Store domaine object
     */
    @Override
    @NonNull
    public Store createObject(@NonNull DWStoreEntity input) {
        return new Store(input);
    }
}
