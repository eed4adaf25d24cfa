/*
 * Copies the four values of a CheckMailResponseEntity straight into a CheckMailResponse. No nested
 * mapper is needed, because the entity holds no list.
 */
package fr.peldatec.app.data.capadresse.civ.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.civ.entities.CheckMailResponseEntity;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class CheckMailResponseEntityDataMapper extends BaseDataMapper<CheckMailResponseEntity, CheckMailResponse> {

    @Inject
    public CheckMailResponseEntityDataMapper(){
    }

    /**
     * The NonNull annotations are checked only by lint. A null entity therefore still reaches the
     * getter calls and fails there with a NullPointerException.
     */
    @NonNull
    @Override
    public CheckMailResponse createObject(@NonNull CheckMailResponseEntity entity) {

        return new CheckMailResponse(
                entity.getResponse(),
                entity.getiRet(),
                entity.getsMessage(),
                entity.getsCodeTraitement()
        );

    }

}
