/*
 * Maps a DWFaultEntity onto the domain Fault model by copying its arguments, type and message into
 * a new Fault, in that constructor order; the empty injectable constructor lets Dagger build the
 * mapper.
 */
package fr.peldatec.app.data.common.datamappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.common.entities.DWFaultEntity;
import fr.peldatec.app.domain.common.models.Fault;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

/**
 * Mapper. Transform a entity into a model.
 */

public class FaultDataMapper extends BaseDataMapper<DWFaultEntity, Fault> {

    @Inject
    public FaultDataMapper() {
        super();
    }

    @NonNull
    @Override
    public Fault createObject(@NonNull final DWFaultEntity DWFaultEntity) {
        return new Fault(DWFaultEntity.getArguments(), DWFaultEntity.getType(), DWFaultEntity.getMessage());
    }
}
