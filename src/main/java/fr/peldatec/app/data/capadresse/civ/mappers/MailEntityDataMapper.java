/*
 * Converts one MailEntity into a Mail that holds its sMail string. The propositions and
 * search-mail mappers create it with new to convert their mail lists.
 */
package fr.peldatec.app.data.capadresse.civ.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.civ.entities.MailEntity;
import fr.peldatec.app.domain.capadresse.civ.models.Mail;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

public class MailEntityDataMapper extends BaseDataMapper<MailEntity, Mail> {

    @NonNull
    @Override
    public Mail createObject(@NonNull MailEntity entity) {

        return new Mail(
                entity.getsMail()
        );

    }

}
