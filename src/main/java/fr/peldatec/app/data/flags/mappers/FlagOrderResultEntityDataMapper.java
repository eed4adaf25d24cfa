/*
 * Turns a flag-order result entity into a domain FlagOrderResult, copying the three refinement
 * flags and converting the nested flag list with a FlagOrderEntityDataMapper.
 */
package fr.peldatec.app.data.flags.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.flags.entities.DWSpecificFlagOrderResultEntity;
import fr.peldatec.app.domain.flags.models.FlagOrderResult;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class FlagOrderResultEntityDataMapper extends BaseDataMapper<DWSpecificFlagOrderResultEntity, FlagOrderResult> {

    @Inject
    public FlagOrderResultEntityDataMapper() {
    }

    @NonNull
    @Override
    public FlagOrderResult createObject(@NonNull DWSpecificFlagOrderResultEntity pDWSpecificFlagOrderResultEntity) {
        // The element mapper is created here on every call instead of being injected, so this
        // class needs no constructor arguments.
        FlagOrderEntityDataMapper mFlagOrderEntityDataMapper = new FlagOrderEntityDataMapper();
        // The booleans are passed in the order category, flag count, product, followed by the
        // mapped list.
        return new FlagOrderResult(pDWSpecificFlagOrderResultEntity.isRefinedByCategoryId(),
                pDWSpecificFlagOrderResultEntity.isRefinedByFlagNb(),
                pDWSpecificFlagOrderResultEntity.isRefinedByProduct(),
                mFlagOrderEntityDataMapper.transform(pDWSpecificFlagOrderResultEntity.getFlags()));
    }
}
