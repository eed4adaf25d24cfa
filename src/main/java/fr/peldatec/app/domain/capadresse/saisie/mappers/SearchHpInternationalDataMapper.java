/*
 * Converts a SearchHpInternationalRequest domain model into a SearchHpInternationalRequestEntity,
 * copying its input, request and country code values.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchHpInternationalRequestEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHpInternationalRequest;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchHpInternationalDataMapper extends BaseDataMapper<SearchHpInternationalRequest, SearchHpInternationalRequestEntity> {

    @Inject
    public SearchHpInternationalDataMapper() {
    }

    @NonNull
    @Override
    public SearchHpInternationalRequestEntity createObject(@NonNull SearchHpInternationalRequest request) {
        // Input comes before request here, the reverse of the other mappers; the order must match
        // this entity's constructor, or the two strings swap silently.
        return new SearchHpInternationalRequestEntity(request.getInput(),
                request.getRequest(),
                request.getCountryCode());
    }
}
