/*
 * Converts a SearchStreetRequest domain model into a SearchStreetRequestEntity, copying its
 * country code, request, input, postal code and locality id values.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchStreetRequestEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchStreetRequest;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchStreetRequestDataMapper extends BaseDataMapper<SearchStreetRequest, SearchStreetRequestEntity> {

    @Inject
    public SearchStreetRequestDataMapper() {
    }

    @NonNull
    @Override
    public SearchStreetRequestEntity createObject(@NonNull SearchStreetRequest request) {
        // The country code comes first here, unlike the other request mappers; the order must
        // follow this entity's constructor.
        return new SearchStreetRequestEntity(request.getCountryCode(),
                request.getRequest(),
                request.getInput(),
                request.getPostalCode(),
                request.getLocalityId());
    }
}
