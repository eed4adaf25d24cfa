/*
 * Builds a SearchMailResponse from a SearchMailResponseEntity. It copies the status text and iRet,
 * and converts the Mail list through a MailEntityDataMapper.
 */
package fr.peldatec.app.data.capadresse.civ.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.civ.entities.SearchMailResponseEntity;
import fr.peldatec.app.domain.capadresse.civ.models.SearchMailResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SearchMailResponseEntityDataMapper extends BaseDataMapper<SearchMailResponseEntity, SearchMailResponse> {

    @Inject
    public SearchMailResponseEntityDataMapper(){
    }

    @NonNull
    @Override
    public SearchMailResponse createObject(@NonNull SearchMailResponseEntity entity) {

        // A new MailEntityDataMapper with no fields is built on each call. Only three values reach
        // the domain object, because this reply has no message or sCodeTraitement.
        MailEntityDataMapper mailEntityDataMapper = new MailEntityDataMapper();

        return new SearchMailResponse(
                entity.getResponse(),
                entity.getiRet(),
                mailEntityDataMapper.transform(entity.getMail())
        );

    }

}
