/*
 * Converts a SearchVoieResponseEntity into the domain SearchVoieResponse. The hv part passes
 * through HvEntityDataMapper, and response and iRet are copied unchanged. The empty @Inject
 * constructor lets Dagger create it without dependencies.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchVoieResponseEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchVoieResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

/**
 * {@link SearchVoieResponse Voie search} response data mapper class.
 */
public class SearchVoieResponseEntityDataMapper
        extends BaseDataMapper<SearchVoieResponseEntity, SearchVoieResponse> {

    @Inject
    public SearchVoieResponseEntityDataMapper() {
    }

    @NonNull
    @Override
    public SearchVoieResponse createObject(@NonNull SearchVoieResponseEntity responseEntity) {
        HvEntityDataMapper hvEntityDataMapper = new HvEntityDataMapper();
        // Arguments are positional: the mapped hv value comes first, then response, then iRet.
        // This order differs from the other search response mappers, so it must follow the
        // SearchVoieResponse constructor.
        SearchVoieResponse response = new SearchVoieResponse(
                hvEntityDataMapper.transform(responseEntity.getHv()),
                responseEntity.getResponse(),
                responseEntity.getiRet()
        );
        return response;
    }
}
