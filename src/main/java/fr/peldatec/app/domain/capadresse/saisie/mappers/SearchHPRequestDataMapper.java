/*
 * Converts a SearchHPRequest domain model into a SearchHPRequestEntity, carrying over just its
 * getRequest and getsInput values.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPRequestEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPRequest;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchHPRequestDataMapper extends BaseDataMapper<SearchHPRequest, SearchHPRequestEntity> {

    @Inject
    public SearchHPRequestDataMapper() {
    }

    @NonNull
    @Override
    public SearchHPRequestEntity createObject(@NonNull SearchHPRequest searchHPRequest) {
        // Order matters: request first, then input, as the entity constructor expects.
        return new SearchHPRequestEntity(searchHPRequest.getRequest(),
                searchHPRequest.getsInput());
    }
}
