/*
 * Builds a ProductSearchResult from a search result entity, then fills its filter, sorting and
 * product lists by passing the entity's refinements, sorting options and hits to three injected
 * mappers. The refinement mapper in turn relies on the refinement value mapper, and the hit mapper
 * yields lightweight products, so this class sits above the other search mappers in this package.
 */
package fr.peldatec.app.data.product.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWProductSearchResultEntity;
import fr.peldatec.app.domain.product.models.ProductSearchResult;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

/**
 * ProductSearchResult Entity Mapper
 */
public class ProductSearchResultEntityDataMapper
        extends BaseDataMapper<DWProductSearchResultEntity, ProductSearchResult> {

    private final ProductSearchRefinementEntityDataMapper mProductSearchRefinementEntityDataMapper;
    private final ProductSearchSortingOptionEntityDataMapper mProductSearchSortingOptionEntityDataMapper;
    private final ProductSearchHitEntityDataMapper mProductSearchHitEntityDataMapper;

    @Inject
    public ProductSearchResultEntityDataMapper(ProductSearchRefinementEntityDataMapper pProductSearchRefinementEntityDataMapper,
                                               ProductSearchSortingOptionEntityDataMapper pProductSearchSortingOptionEntityDataMapper,
                                               ProductSearchHitEntityDataMapper pProductSearchHitEntityDataMapper) {
        this.mProductSearchRefinementEntityDataMapper = pProductSearchRefinementEntityDataMapper;
        this.mProductSearchSortingOptionEntityDataMapper = pProductSearchSortingOptionEntityDataMapper;
        this.mProductSearchHitEntityDataMapper = pProductSearchHitEntityDataMapper;
    }

    @NonNull
    @Override
    public ProductSearchResult createObject(@NonNull DWProductSearchResultEntity pProductSearchResultEntity) {
        // The result is created from the raw entity before any list is set; the three setters read
        // separate entity collections, so their relative order has no effect.
        ProductSearchResult result = new ProductSearchResult(pProductSearchResultEntity);
        result.setmFilterList(mProductSearchRefinementEntityDataMapper.transform(pProductSearchResultEntity.getRefinements()));
        result.setmSortingList(mProductSearchSortingOptionEntityDataMapper.transform(pProductSearchResultEntity.getSortingOptions()));
        // Products from hits carry only what the hit mapper sets: name, prices, sku, one
        // thumbnail, flag ids and discount.
        result.setmProductList(mProductSearchHitEntityDataMapper.transform(pProductSearchResultEntity.getHits()));
        return result;
    }
}
