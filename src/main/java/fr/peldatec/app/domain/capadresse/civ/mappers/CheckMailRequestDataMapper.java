/*
 * Converts a domain CheckMailRequest into a CheckMailRequestEntity by passing getRequest and
 * getsMail, in that order, to the entity constructor.
 */
package fr.peldatec.app.domain.capadresse.civ.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.civ.entities.CheckMailRequestEntity;
import fr.peldatec.app.domain.capadresse.civ.models.CheckMailRequest;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class CheckMailRequestDataMapper extends BaseDataMapper<CheckMailRequest, CheckMailRequestEntity> {

    @Inject
    public CheckMailRequestDataMapper() {
    }

    /**
     * The mapper keeps no state, so one instance can convert any number of requests.
     */
    @Override
    @NonNull
    public CheckMailRequestEntity createObject(@NonNull CheckMailRequest checkMailRequest) {
        return new CheckMailRequestEntity(checkMailRequest.getRequest(),
                                   checkMailRequest.getsMail());
    }
}
