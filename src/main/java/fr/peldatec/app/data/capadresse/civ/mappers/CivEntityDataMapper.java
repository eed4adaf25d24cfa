/*
 * Converts a CivEntity to a domain Civ by passing sPrenom, sPrFormat and sCiv in that order.
 * SearchCivResponseEntityDataMapper creates it directly with new, because it has no @Inject
 * constructor.
 */
package fr.peldatec.app.data.capadresse.civ.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.civ.entities.CivEntity;
import fr.peldatec.app.domain.capadresse.civ.models.Civ;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

public class CivEntityDataMapper extends BaseDataMapper<CivEntity, Civ> {

    @NonNull
    @Override
    public Civ createObject(@NonNull CivEntity entity) {

        return new Civ(
                entity.getsPrenom(),
                entity.getsPrFormat(),
                entity.getsCiv()
        );

    }

}
