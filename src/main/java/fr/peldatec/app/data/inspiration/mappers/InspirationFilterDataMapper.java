/*
 * Turns a content folder entity into a flat list of filters, one per child folder, each built from
 * that child's name, id and page title. Only the entity's direct children are read; folders nested
 * inside them are not visited.
 */
package fr.peldatec.app.data.inspiration.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWContentFolderEntity;
import fr.peldatec.app.domain.inspiration.models.InspirationFilter;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InspirationFilterDataMapper extends BaseDataMapper<DWContentFolderEntity, List<InspirationFilter>> {

    @Inject
    public InspirationFilterDataMapper() {
    }

    @NonNull
    @Override
    public List<InspirationFilter> createObject(@NonNull DWContentFolderEntity entity) {

        List<InspirationFilter> result = new ArrayList<>();

        // A null child list is skipped, so the caller gets an empty, non-null list instead of an
        // exception.
        if(entity.getFolders() != null) {
            for (DWContentFolderEntity folder : entity.getFolders()) {
                result.add(new InspirationFilter(folder.getName(), folder.getId(), folder.getPageTitle()));
            }
        }

        return result;
    }
}
