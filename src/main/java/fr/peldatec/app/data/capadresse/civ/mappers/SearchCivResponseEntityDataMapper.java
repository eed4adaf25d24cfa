/*
 * Turns a SearchCivResponseEntity into a SearchCivResponse. It copies the status text, iRet and
 * message, and converts the nested CivEntity through a CivEntityDataMapper.
 */
package fr.peldatec.app.data.capadresse.civ.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.civ.entities.SearchCivResponseEntity;
import fr.peldatec.app.domain.capadresse.civ.models.SearchCivResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchCivResponseEntityDataMapper extends BaseDataMapper<SearchCivResponseEntity, SearchCivResponse> {

    @Inject
    public SearchCivResponseEntityDataMapper(){
    }

    @NonNull
    @Override
    public SearchCivResponse createObject(@NonNull SearchCivResponseEntity entity) {

        // A new CivEntityDataMapper is created with new on each call. It holds no fields, so
        // nothing carries over between calls.
        CivEntityDataMapper civEntityDataMapper = new CivEntityDataMapper();

        return new SearchCivResponse(
                entity.getResponse(),
                entity.getiRet(),
                entity.getsMessage(),
                civEntityDataMapper.transform(entity.getCiv())
        );

    }

}
