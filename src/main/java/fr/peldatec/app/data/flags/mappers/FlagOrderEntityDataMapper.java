/*
 * Maps one flag-order entity to a domain FlagOrder; the list transform that
 * FlagOrderResultEntityDataMapper calls on it is inherited from BaseDataMapper.
 */
package fr.peldatec.app.data.flags.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.flags.entities.DWSpecificFlagOrderEntity;
import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class FlagOrderEntityDataMapper extends BaseDataMapper<DWSpecificFlagOrderEntity, FlagOrder> {

    @Inject
    public FlagOrderEntityDataMapper() {
    }

    @NonNull
    @Override
    public FlagOrder createObject(@NonNull DWSpecificFlagOrderEntity pDWSpecificFlagOrderEntity) {
        // Only the id and the body are copied, in that constructor order.
        return new FlagOrder(pDWSpecificFlagOrderEntity.getId(), pDWSpecificFlagOrderEntity.getBody());
    }


}
