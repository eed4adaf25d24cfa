/*
 * Copies a CpCdx domain model into a CpCdxEntity by handing each of its getter values, unchanged,
 * to the entity constructor.
 */
package fr.peldatec.app.domain.capadresse.saisie.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.CpCdxEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.CpCdx;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

public class CpCdxDataMapper extends BaseDataMapper<CpCdx, CpCdxEntity> {

    @NonNull
    @Override
    public CpCdxEntity createObject(@NonNull CpCdx cpCdx) {
        // Arguments are positional and most are strings, so a reordering here or in the
        // CpCdxEntity constructor still compiles but silently shifts values between fields; the
        // getiIndex, getiType and getiFinSaisie values close the list.
        return new CpCdxEntity(cpCdx.getsCp(),
                cpCdx.getsLieuDit(),
                cpCdx.getsLoc(),
                cpCdx.getsNum(),
                cpCdx.getsCplt(),
                cpCdx.getsL1(),
                cpCdx.getsL2(),
                cpCdx.getsL3(),
                cpCdx.getsL4(),
                cpCdx.getsL5(),
                cpCdx.getsTv(),
                cpCdx.getsRv(),
                cpCdx.getsMd(),
                cpCdx.getsMat(),
                cpCdx.getsInsee(),
                cpCdx.getsTypeL5(),
                cpCdx.getsNumL5(),
                cpCdx.getsNumDos(),
                cpCdx.getiIndex(),
                cpCdx.getiType(),
                cpCdx.getiFinSaisie());
    }
}
