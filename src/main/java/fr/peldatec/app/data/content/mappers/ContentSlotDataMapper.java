/*
 * Builds a new DWContentSlotEntity whose item map has the same keys as the source slot, each value
 * being the result of the injected ContentSlotItemDataMapper's transform on that item. The source
 * slot object itself is not returned.
 */
package fr.peldatec.app.data.content.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWContentSlotEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Rebuilds a slot by passing each item through ContentSlotItemDataMapper under its original
 * key.
 */
public class ContentSlotDataMapper extends BaseDataMapper<DWContentSlotEntity, DWContentSlotEntity> {

    private final ContentSlotItemDataMapper mContentSlotItemDataMapper;

    @Inject
    public ContentSlotDataMapper(ContentSlotItemDataMapper contentSlotItemDataMapper) {
        mContentSlotItemDataMapper = contentSlotItemDataMapper;
    }

    @NonNull
    @Override
    public DWContentSlotEntity createObject(@NonNull DWContentSlotEntity initialObject) {
        // A HashMap is used, so any iteration order of the source map is not carried over to the
        // new slot.
        HashMap<String, DWContentSlotItemEntity> items = new HashMap<>();

        // A slot with null contents produces a slot with an empty map rather than null contents.
        if (initialObject.getContents() != null) {
            for (Map.Entry<String, DWContentSlotItemEntity> entry : initialObject.getContents().entrySet()) {
                // Keys are copied unchanged; only the values pass through the item mapper.
                items.put(entry.getKey(), mContentSlotItemDataMapper.transform(entry.getValue()));
            }
        }

        return new DWContentSlotEntity(items);
    }
}
