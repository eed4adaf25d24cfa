/*
 * Maps a SearchL3ResponseEntity to SearchL3Response, copying response and iRet and converting the
 * nested Hl value through HlEntityDataMapper.transform.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.SearchL3ResponseEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.SearchL3Response;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchL3ResponseEntityDataMapper extends BaseDataMapper<SearchL3ResponseEntity, SearchL3Response> {

    @Inject
    public SearchL3ResponseEntityDataMapper(){
    }

    @NonNull
    @Override
    public SearchL3Response createObject(@NonNull SearchL3ResponseEntity entity) {
        // Built per call with new rather than injected; the nested mapper is stateless, so this
        // only adds an allocation.
        HlEntityDataMapper hlEntityDataMapper = new HlEntityDataMapper();
        return new SearchL3Response(entity.getResponse(),
                entity.getiRet(),
                hlEntityDataMapper.transform(entity.getHl()));
    }
}
