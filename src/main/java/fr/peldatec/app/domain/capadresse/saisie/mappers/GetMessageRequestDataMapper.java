/*
 * Converts a GetMessageRequest domain model into the GetMessageRequestEntity, copying its
 * getRequest, getiCodeRet and getsEtape values.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.GetMessageRequestEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.GetMessageRequest;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class GetMessageRequestDataMapper extends BaseDataMapper<GetMessageRequest, GetMessageRequestEntity> {

    @Inject
    public GetMessageRequestDataMapper() {
    }

    @NonNull
    @Override
    public GetMessageRequestEntity createObject(@NonNull GetMessageRequest getMessageRequest) {
        // Positional arguments must follow the entity constructor's order.
        return new GetMessageRequestEntity(getMessageRequest.getRequest(),
                getMessageRequest.getiCodeRet(),
                getMessageRequest.getsEtape());
    }
}
