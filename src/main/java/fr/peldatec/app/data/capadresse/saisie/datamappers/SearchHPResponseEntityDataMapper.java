/*
 * Maps a SearchHPResponseEntity to SearchHPResponse, copying response and iRet and converting the
 * nested Hp value through HpEntityDataMapper.transform.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPResponseEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchHPResponseEntityDataMapper extends BaseDataMapper<SearchHPResponseEntity, SearchHPResponse> {

    @Inject
    public SearchHPResponseEntityDataMapper(){
    }

    @NonNull
    @Override
    public SearchHPResponse createObject(@NonNull SearchHPResponseEntity entity) {
        // Created per call with new although HpEntityDataMapper has an @Inject constructor; it is
        // stateless, so either way gives the same output.
        HpEntityDataMapper hpEntityDataMapper = new HpEntityDataMapper();
        return new SearchHPResponse(entity.getResponse(),
                entity.getiRet(),
                hpEntityDataMapper.transform(entity.getHp()));
    }
}
