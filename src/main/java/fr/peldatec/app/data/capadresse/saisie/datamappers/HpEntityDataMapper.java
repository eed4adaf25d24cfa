/*
 * Maps an HpEntity to Hp by copying iIndex, iType, sCp, sInsee, sLieuDit and sLoc into the Hp
 * constructor, unchanged.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.HpEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.Hp;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class HpEntityDataMapper extends BaseDataMapper<HpEntity, Hp> {

    @Inject
    public HpEntityDataMapper(){
    }

    @NonNull
    @Override
    public Hp createObject(@NonNull HpEntity entity) {
        // The Hp constructor fixes this order; SearchHPResponseEntityDataMapper relies on this
        // mapper for its nested Hp value.
        return new Hp(entity.getiIndex(),
                entity.getiType(),
                entity.getsCp(),
                entity.getsInsee(),
                entity.getsLieuDit(),
                entity.getsLoc());
    }
}
