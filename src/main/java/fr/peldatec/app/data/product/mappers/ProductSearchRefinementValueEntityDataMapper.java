/*
 * Wraps a search refinement value entity in a FilterValue with no further conversion; it holds no
 * state, so the no-argument injected constructor is all it needs.
 */
package fr.peldatec.app.data.product.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWProductSearchRefinementValueEntity;
import fr.peldatec.app.domain.product.models.FilterValue;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

/**
 * ProductSearchRefinementValue Entity Mapper
 */
public class ProductSearchRefinementValueEntityDataMapper extends BaseDataMapper<DWProductSearchRefinementValueEntity, FilterValue> {

    @Inject
    public ProductSearchRefinementValueEntityDataMapper() {
    }

    @NonNull
    @Override
    public FilterValue createObject(@NonNull DWProductSearchRefinementValueEntity pDwProductSearchRefinementValueEntity) {
        // The whole entity is handed to FilterValue, which decides what it reads from it.
        return new FilterValue(pDwProductSearchRefinementValueEntity);
    }
}
