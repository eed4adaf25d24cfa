/*
 * Converts a CpCdxEntity into the CpCdx model by reading each getter and passing the values
 * positionally to the CpCdx constructor. There is no conversion, defaulting or validation.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.CpCdxEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.CpCdx;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

public class CpCdxEntityDataMapper extends BaseDataMapper<CpCdxEntity, CpCdx> {

    @NonNull
    @Override
    public CpCdx createObject(@NonNull CpCdxEntity entity) {
        // Argument order must match the CpCdx constructor exactly, from sCp through iFinSaisie; if
        // two neighbouring parameters share a type, swapping them still compiles and silently
        // misplaces a field.
        return new CpCdx(entity.getsCp(),
                entity.getsLieuDit(),
                entity.getsLoc(),
                entity.getsNum(),
                entity.getsCplt(),
                entity.getsL1(),
                entity.getsL2(),
                entity.getsL3(),
                entity.getsL4(),
                entity.getsL5(),
                entity.getsTv(),
                entity.getsRv(),
                entity.getsMd(),
                entity.getsMat(),
                entity.getsInsee(),
                entity.getsTypeL5(),
                entity.getsNumL5(),
                entity.getsNumDos(),
                entity.getiIndex(),
                entity.getiType(),
                entity.getiFinSaisie());
    }
}
