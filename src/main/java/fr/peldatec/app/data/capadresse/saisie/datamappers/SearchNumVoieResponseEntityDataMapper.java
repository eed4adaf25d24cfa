/*
 * Converts a SearchNumVoieResponseEntity into the domain SearchNumVoieResponse. It copies the
 * response and iRet values unchanged and passes the hc part through HcEntityDataMapper. The empty
 * @Inject constructor lets Dagger build it with no dependencies, and createObject overrides the
 * hook declared by BaseDataMapper.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchNumVoieResponseEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchNumVoieResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

/**
 * {@link SearchNumVoieResponse Numvoie Search} response data mapper class.
 */
public class SearchNumVoieResponseEntityDataMapper
        extends BaseDataMapper<SearchNumVoieResponseEntity, SearchNumVoieResponse> {

    @Inject
    public SearchNumVoieResponseEntityDataMapper() {
    }

    @NonNull
    @Override
    public SearchNumVoieResponse createObject(@NonNull SearchNumVoieResponseEntity responseEntity) {
        // A new HcEntityDataMapper is created on every call instead of being injected, which is
        // why this mapper's constructor takes no arguments.
        HcEntityDataMapper hcEntityDataMapper = new HcEntityDataMapper();
        SearchNumVoieResponse response = new SearchNumVoieResponse(
                responseEntity.getResponse(),
                responseEntity.getiRet(),
                hcEntityDataMapper.transform(responseEntity.getHc())
        );
        return response;
    }
}
