/*
 * Turns a CheckMailPropositionsResponseEntity into the domain CheckMailPropositionsResponse. It
 * copies the four scalar values and hands the mail list to a MailEntityDataMapper through the
 * inherited transform.
 */
package fr.peldatec.app.data.capadresse.civ.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.civ.entities.CheckMailPropositionsResponseEntity;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailPropositionsResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class CheckMailPropositionsResponseEntityDataMapper extends BaseDataMapper<CheckMailPropositionsResponseEntity, CheckMailPropositionsResponse> {

    @Inject
    public CheckMailPropositionsResponseEntityDataMapper(){
    }

    @NonNull
    @Override
    public CheckMailPropositionsResponse createObject(@NonNull CheckMailPropositionsResponseEntity entity) {

        // A new MailEntityDataMapper is built with new on each call. That class has no @Inject
        // constructor and no fields, so no state carries over between calls.
        MailEntityDataMapper mailEntityDataMapper = new MailEntityDataMapper();

        return new CheckMailPropositionsResponse(
                entity.getResponse(),
                entity.getiRet(),
                entity.getsMessage(),
                entity.getsCodeTraitement(),
                mailEntityDataMapper.transform(entity.getMail())
        );

    }

}
