/*
 * Converts an IsNumExistRequest domain model into an IsNumExistRequestEntity, copying its
 * getRequest, getsNumIn, getsMat, getsInsee and getiType values.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.IsNumExistRequestEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.IsNumExistRequest;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class IsNumExistRequestDataMapper extends BaseDataMapper<IsNumExistRequest, IsNumExistRequestEntity> {

    @Inject
    public IsNumExistRequestDataMapper() {
    }

    @NonNull
    @Override
    public IsNumExistRequestEntity createObject(@NonNull IsNumExistRequest request) {
        // Positional arguments must match the entity constructor; the four string values can be
        // swapped without a compile error.
        return new IsNumExistRequestEntity(request.getRequest(),
                request.getsNumIn(),
                request.getsMat(),
                request.getsInsee(),
                request.getiType());
    }
}
