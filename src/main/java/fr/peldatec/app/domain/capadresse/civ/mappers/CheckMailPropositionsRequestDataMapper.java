/*
 * Converts a domain CheckMailPropositionsRequest into the data-layer
 * CheckMailPropositionsRequestEntity by copying getRequest, getsMail and getsLangue into the
 * entity constructor.
 */
package fr.peldatec.app.domain.capadresse.civ.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.civ.entities.CheckMailPropositionsRequestEntity;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailPropositionsRequest;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class CheckMailPropositionsRequestDataMapper extends BaseDataMapper<CheckMailPropositionsRequest, CheckMailPropositionsRequestEntity> {

    @Inject
    public CheckMailPropositionsRequestDataMapper() {
    }

    /**
     * Values are passed by position, so the constructor's parameter order must match request,
     * sMail, sLangue; the mapper holds no state between calls.
     */
    @Override
    @NonNull
    public CheckMailPropositionsRequestEntity createObject(@NonNull CheckMailPropositionsRequest checkMailPropositionsRequest) {
        return new CheckMailPropositionsRequestEntity(checkMailPropositionsRequest.getRequest(),
                                   checkMailPropositionsRequest.getsMail(),
                                   checkMailPropositionsRequest.getsLangue());
    }
}
