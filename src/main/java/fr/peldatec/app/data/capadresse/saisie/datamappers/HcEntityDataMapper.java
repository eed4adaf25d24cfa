/*
 * Copies an HcEntity's sCp, sNum, sHcNum and sCplt into a new Hc, in that constructor order,
 * without conversion or checks.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.HcEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.Hc;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class HcEntityDataMapper extends BaseDataMapper<HcEntity, Hc> {

    /**
     * IsNumExistResponseEntityDataMapper also creates this mapper directly with new for its nested
     * Hc value.
     */
    @Inject
    public HcEntityDataMapper() {
    }

    @NonNull
    @Override
    public Hc createObject(@NonNull HcEntity entity) {
        return new Hc(
                entity.getsCp(),
                entity.getsNum(),
                entity.getsHcNum(),
                entity.getsCplt()
        );
    }
}
