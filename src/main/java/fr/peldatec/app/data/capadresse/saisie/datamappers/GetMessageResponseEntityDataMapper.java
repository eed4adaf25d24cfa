/*
 * Maps a GetMessageResponseEntity to GetMessageResponse by copying response, iRet and sMessage, in
 * that order, into the model constructor.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.GetMessageResponseEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class GetMessageResponseEntityDataMapper extends BaseDataMapper<GetMessageResponseEntity, GetMessageResponse> {

    @Inject
    public GetMessageResponseEntityDataMapper(){
    }

    @NonNull
    @Override
    public GetMessageResponse createObject(@NonNull GetMessageResponseEntity entity) {
        return new GetMessageResponse(entity.getResponse(),
                entity.getiRet(),
                entity.getsMessage());
    }
}
