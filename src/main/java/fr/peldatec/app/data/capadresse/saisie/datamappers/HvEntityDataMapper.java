/*
 * Copies the sixteen values of an HvEntity into a new Hv, passing them positionally from sCp
 * through iIndexHp. There is no conversion, validation or nested mapping.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.HvEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.Hv;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class HvEntityDataMapper extends BaseDataMapper<HvEntity, Hv> {

    @Inject
    public HvEntityDataMapper(){
    }

    @NonNull
    @Override
    public Hv createObject(@NonNull HvEntity entity) {
        // sL4 and sOldL4 are separate positions, as are sNum and sCpl; if two neighbouring
        // parameters share a type, a swap compiles and goes unnoticed, so keep this order aligned
        // with the Hv constructor.
        return new Hv(entity.getsCp(),
                entity.getsLoc(),
                entity.getsLieuDit(),
                entity.getsL4(),
                entity.getsTv(),
                entity.getsRv(),
                entity.getsMd(),
                entity.getsOldL4(),
                entity.getsMat(),
                entity.getsTF(),
                entity.getsNum(),
                entity.getsCpl(),
                entity.getsTypeV(),
                entity.getsCasAP(),
                entity.getsInsee(),
                entity.getiIndexHp());
    }
}
