/*
 * Builds an Hl from an HlEntity by passing nine getter values, sInsee through cIndVoie,
 * positionally into the Hl constructor with no transformation.
 */
package fr.peldatec.app.data.capadresse.saisie.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.capadresse.saisie.entities.HlEntity;
import fr.peldatec.app.domain.capadresse.saisie.models.Hl;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class HlEntityDataMapper extends BaseDataMapper<HlEntity, Hl> {

    @Inject
    public HlEntityDataMapper(){
    }

    @NonNull
    @Override
    public Hl createObject(@NonNull HlEntity entity) {
        // SearchL3ResponseEntityDataMapper applies this mapper to its nested Hl value, so a field
        // misplaced here also shows up in that response.
        return new Hl(entity.getsInsee(),
                entity.getsCp(),
                entity.getsMat(),
                entity.getsHcNum(),
                entity.getsNum(),
                entity.getsLibL3(),
                entity.getsCodeL3(),
                entity.getsCplt(),
                entity.getcIndVoie());
    }
}
