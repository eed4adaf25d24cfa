/*
 * Converts a SearchNumVoieRequest domain model into a SearchNumVoieRequestEntity, copying its
 * getRequest, getsNumIn, getsMat, getsInsee and getiType values.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchNumVoieRequestEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchNumVoieRequest;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchNumVoieRequestDataMapper extends BaseDataMapper<SearchNumVoieRequest, SearchNumVoieRequestEntity> {

    @Inject
    public SearchNumVoieRequestDataMapper() {
    }

    @NonNull
    @Override
    public SearchNumVoieRequestEntity createObject(@NonNull SearchNumVoieRequest request) {
        // Copies the same values in the same order as IsNumExistRequestDataMapper; keep the order
        // in line with this entity's constructor.
        return new SearchNumVoieRequestEntity(request.getRequest(),
                request.getsNumIn(),
                request.getsMat(),
                request.getsInsee(),
                request.getiType());
    }
}
