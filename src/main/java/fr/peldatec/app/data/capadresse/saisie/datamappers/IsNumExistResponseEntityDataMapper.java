/*
 * Maps an IsNumExistResponseEntity to IsNumExistResponse. response, iRet and sHcVoie are copied
 * directly, while the nested Hc value goes through HcEntityDataMapper.transform before becoming
 * the last constructor argument.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.IsNumExistResponseEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.IsNumExistResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class IsNumExistResponseEntityDataMapper extends BaseDataMapper<IsNumExistResponseEntity, IsNumExistResponse> {

    @Inject
    public IsNumExistResponseEntityDataMapper(){
    }

    @NonNull
    @Override
    public IsNumExistResponse createObject(@NonNull IsNumExistResponseEntity entity) {
        // The nested mapper is created with new on every call rather than injected; it holds no
        // state, so this only costs an allocation per conversion.
        HcEntityDataMapper hcEntityDataMapper = new HcEntityDataMapper();
        return new IsNumExistResponse(entity.getResponse(),
                entity.getiRet(),
                entity.getsHcVoie(),
                hcEntityDataMapper.transform(entity.getHc()));
    }
}
