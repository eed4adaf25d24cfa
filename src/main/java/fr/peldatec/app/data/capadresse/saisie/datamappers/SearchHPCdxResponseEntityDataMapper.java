/*
 * Maps a SearchHPCdxResponseEntity to SearchHPCdxResponse. response and sInput are copied
 * directly, and the CpCdx entity value is converted through CpCdxEntityDataMapper.transform.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchHPCdxResponseEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchHPCdxResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchHPCdxResponseEntityDataMapper extends BaseDataMapper<SearchHPCdxResponseEntity, SearchHPCdxResponse> {

    @Inject
    public SearchHPCdxResponseEntityDataMapper(){
    }

    @NonNull
    @Override
    public SearchHPCdxResponse createObject(@NonNull SearchHPCdxResponseEntity entity) {
        // CpCdxEntityDataMapper has no @Inject constructor, so it is made here on every call; it
        // holds no state, so sharing one instance would not change results.
        CpCdxEntityDataMapper cpCdxEntityDataMapper = new CpCdxEntityDataMapper();
        return new SearchHPCdxResponse(entity.getResponse(),
                entity.getsInput(),
                cpCdxEntityDataMapper.transform(entity.getCpCdxEntity()));
    }
}
