/*
 * Turns one search refinement into a Filter that holds the source entity together with its values
 * list converted by the injected ProductSearchRefinementValueEntityDataMapper.
 */
package fr.peldatec.app.data.product.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWProductSearchRefinementEntity;
import fr.peldatec.app.domain.product.models.Filter;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

/**
 * ProductSearchRefinement Entity Mapper
 */
public class ProductSearchRefinementEntityDataMapper extends BaseDataMapper<DWProductSearchRefinementEntity, Filter> {

    /**
     * The only state, reused for the values list of every refinement this mapper converts.
     */
    private final ProductSearchRefinementValueEntityDataMapper dwProductSearchRefinementValueDataMapper;

    /**
     * Public constructor.
     *
     * @param pDwProductSearchRefinementValueDataMapper refinement value mapper.
     */
    @Inject
    public ProductSearchRefinementEntityDataMapper(ProductSearchRefinementValueEntityDataMapper pDwProductSearchRefinementValueDataMapper) {
        this.dwProductSearchRefinementValueDataMapper = pDwProductSearchRefinementValueDataMapper;
    }

    @NonNull
    @Override
    public Filter createObject(@NonNull DWProductSearchRefinementEntity pDWProductSearchRefinementEntity) {
        // The entity itself goes into the Filter unchanged; only its values list passes through
        // the value mapper's transform.
        return new Filter(pDWProductSearchRefinementEntity, dwProductSearchRefinementValueDataMapper.transform(pDWProductSearchRefinementEntity.getValues()));
    }
}
