/*
 * Maps a SearchHPInternationalResponseEntity to SearchHpInternationalResponse. response and
 * returnValue are copied as they are, and the localities value passes through
 * HpInternationalEntityDataMapper.transform to become the third constructor argument.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPInternationalResponseEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHpInternationalResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchHPIntResponseEntityDataMapper extends BaseDataMapper<SearchHPInternationalResponseEntity, SearchHpInternationalResponse> {

    @Inject
    public SearchHPIntResponseEntityDataMapper(){
    }

    @NonNull
    @Override
    public SearchHpInternationalResponse createObject(@NonNull SearchHPInternationalResponseEntity entity) {
        // A fresh nested mapper per call instead of an injected one; it is stateless, so results
        // do not depend on which instance is used.
        HpInternationalEntityDataMapper hpInternationalEntityDataMapper = new HpInternationalEntityDataMapper();
        return new SearchHpInternationalResponse(entity.getResponse(),
                entity.getReturnValue(),
                hpInternationalEntityDataMapper.transform(entity.getLocalities()));
    }
}
