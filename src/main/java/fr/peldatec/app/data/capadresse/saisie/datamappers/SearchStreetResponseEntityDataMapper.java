/*
 * Converts a SearchStreetResponseEntity into the domain SearchStreetResponse. The response and
 * return value are copied as they are, and the streets part is passed through
 * StreetEntityDataMapper.transform. The constructor is empty and marked @Inject, so Dagger can
 * create the mapper with no dependencies.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchStreetResponseEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchStreetResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

/**
 * {@link SearchStreetResponse Search} response data mapper class.
 */
public class SearchStreetResponseEntityDataMapper
        extends BaseDataMapper<SearchStreetResponseEntity, SearchStreetResponse> {

    @Inject
    public SearchStreetResponseEntityDataMapper() {
    }

    @NonNull
    @Override
    public SearchStreetResponse createObject(@NonNull SearchStreetResponseEntity responseEntity) {
        // Built on each call instead of injected; its createObject copies one StreetEntity into a
        // Street, field by field.
        StreetEntityDataMapper streetEntityDataMapper = new StreetEntityDataMapper();
        SearchStreetResponse response = new SearchStreetResponse(
                responseEntity.getResponse(),
                responseEntity.getReturnValue(),
                streetEntityDataMapper.transform(responseEntity.getStreets())
        );
        return response;
    }
}
