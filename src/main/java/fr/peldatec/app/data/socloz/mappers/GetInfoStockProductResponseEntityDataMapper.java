/*
 * Converts a stock-search response entity into its domain form by copying the total result count,
 * page number and page size, and handing the product list to an injected
 * InternalProductSoClozEntityDataMapper.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.GetInfoStockProductResponseEntity;
import fr.peldatec.app.domain.socloz.models.GetInfoStockProductResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class GetInfoStockProductResponseEntityDataMapper extends BaseDataMapper<GetInfoStockProductResponseEntity, GetInfoStockProductResponse> {

    private final InternalProductSoClozEntityDataMapper internalProductSoClozEntityDataMapper;

    @Inject
    public GetInfoStockProductResponseEntityDataMapper(InternalProductSoClozEntityDataMapper internalProductSoClozEntityDataMapper) {
        this.internalProductSoClozEntityDataMapper = internalProductSoClozEntityDataMapper;
    }

    @NonNull
    @Override
    public GetInfoStockProductResponse createObject(@NonNull GetInfoStockProductResponseEntity getInfoStockProductResponseEntity) {
        // The paging values are copied as they stand; only the product list is converted, through
        // the sub-mapper's inherited transform, so its null and empty handling follows
        // BaseDataMapper.
        return new GetInfoStockProductResponse(
                getInfoStockProductResponseEntity.getTotalResults(),
                getInfoStockProductResponseEntity.getPage(),
                getInfoStockProductResponseEntity.getPageSize(),
                internalProductSoClozEntityDataMapper.transform(getInfoStockProductResponseEntity.getInternalProductSoClozList())
        );
    }
}
