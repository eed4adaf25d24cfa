/*
 * Converts a search-view result entity into a ProductSearchResult in two stages. First the
 * constructor builds the result from the entity. Then the refinement, sorting-option and hit lists
 * are replaced by lists converted through three injected mappers. ProductRepository uses this
 * mapper in searchProductsForSearchView, both for network results and for cached search results
 * wrapped in the view entity.
 */
package fr.peldatec.app.data.product.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWProductSearchViewResultEntity;
import fr.peldatec.app.domain.product.models.ProductSearchResult;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class ProductSearchViewResultEntityDataMapper
    extends BaseDataMapper<DWProductSearchViewResultEntity, ProductSearchResult> {

  private final ProductSearchRefinementEntityDataMapper mProductSearchRefinementEntityDataMapper;
  private final ProductSearchSortingOptionEntityDataMapper mProductSearchSortingOptionEntityDataMapper;
  private final ProductSearchHitEntityDataMapper mProductSearchHitEntityDataMapper;

  @Inject public ProductSearchViewResultEntityDataMapper(
      ProductSearchRefinementEntityDataMapper productSearchRefinementEntityDataMapper,
      ProductSearchSortingOptionEntityDataMapper productSearchSortingOptionEntityDataMapper,
      ProductSearchHitEntityDataMapper productSearchHitEntityDataMapper) {
    mProductSearchRefinementEntityDataMapper = productSearchRefinementEntityDataMapper;
    mProductSearchSortingOptionEntityDataMapper = productSearchSortingOptionEntityDataMapper;
    mProductSearchHitEntityDataMapper = productSearchHitEntityDataMapper;
  }

  @NonNull @Override
  public ProductSearchResult createObject(@NonNull DWProductSearchViewResultEntity data) {
    // The setters below run after construction, so any filter, sorting or product list the
    // constructor set from the raw entity is overwritten by the mapped lists.
    ProductSearchResult productSearchResult = new ProductSearchResult(data);

    productSearchResult.setmFilterList(
        mProductSearchRefinementEntityDataMapper.transform(data.getRefinements()));
    productSearchResult.setmSortingList(
        mProductSearchSortingOptionEntityDataMapper.transform(data.getSortingOptions()));
    productSearchResult.setmProductList(
        mProductSearchHitEntityDataMapper.transform(data.getHits()));

    return productSearchResult;
  }
}
