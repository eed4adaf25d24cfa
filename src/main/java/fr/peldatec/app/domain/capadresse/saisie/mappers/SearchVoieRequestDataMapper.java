/*
 * Converts a SearchVoieRequest domain model into a SearchVoieRequestEntity, copying its
 * getRequest, getsInput, getsInsee and getiType values.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchVoieRequestEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchVoieRequest;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchVoieRequestDataMapper extends BaseDataMapper<SearchVoieRequest, SearchVoieRequestEntity> {

    @Inject
    public SearchVoieRequestDataMapper() {
    }

    @NonNull
    @Override
    public SearchVoieRequestEntity createObject(@NonNull SearchVoieRequest request) {
        // Positional arguments must match the entity constructor's order.
        return new SearchVoieRequestEntity(request.getRequest(),
                request.getsInput(),
                request.getsInsee(),
                request.getiType());
    }
}
