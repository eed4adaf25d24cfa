/*
 * Builds the domain availability response from its entity by handing each part to a dedicated
 * mapper: the product, the SKU attributes, the SKU entries and the store entries. The four
 * sub-mappers are injected through the constructor and held in final fields, so one response
 * mapper reuses them for every conversion. The conversion keeps no state of its own between calls.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.GetInfoAvailabilityProductResponseEntity;
import fr.peldatec.app.domain.socloz.models.GetInfoAvailabilityProductResponse;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class GetInfoAvailabilityProductResponseEntityDataMapper extends BaseDataMapper<GetInfoAvailabilityProductResponseEntity, GetInfoAvailabilityProductResponse> {

    /**
     * These sub-mappers are fixed at construction, and each handles one section of the response.
     */
    private final ProductAvailableEntityDataMapper productAvailableEntityDataMapper;
    private final SkuAttributesProductAvailableEntityDataMapper skuAttributesProductAvailableEntityDataMapper;
    private final SkuProductAvailableEntityDataMapper skuProductAvailableEntityDataMapper;
    private final StoreProductAvailableEntityDataMapper storeProductAvailableEntityDataMapper;

    @Inject
    public GetInfoAvailabilityProductResponseEntityDataMapper(
            ProductAvailableEntityDataMapper productAvailableEntityDataMapper,
            SkuAttributesProductAvailableEntityDataMapper skuAttributesProductAvailableEntityDataMapper,
            SkuProductAvailableEntityDataMapper skuProductAvailableEntityDataMapper,
            StoreProductAvailableEntityDataMapper storeProductAvailableEntityDataMapper) {
        this.productAvailableEntityDataMapper = productAvailableEntityDataMapper;
        this.skuAttributesProductAvailableEntityDataMapper = skuAttributesProductAvailableEntityDataMapper;
        this.skuProductAvailableEntityDataMapper = skuProductAvailableEntityDataMapper;
        this.storeProductAvailableEntityDataMapper = storeProductAvailableEntityDataMapper;
    }

    @NonNull
    @Override
    public GetInfoAvailabilityProductResponse createObject(@NonNull GetInfoAvailabilityProductResponseEntity getInfoAvailabilityProductResponseEntity) {
        // Each section goes through its sub-mapper's transform method inherited from
        // BaseDataMapper, so null or list handling follows that class. The four results are passed
        // in the order the GetInfoAvailabilityProductResponse constructor expects: product, SKU
        // attributes, SKU entries, stores.
        return new GetInfoAvailabilityProductResponse(
                productAvailableEntityDataMapper.transform(getInfoAvailabilityProductResponseEntity.getProductAvailable()),
                skuAttributesProductAvailableEntityDataMapper.transform(getInfoAvailabilityProductResponseEntity.getSkuAttributesProductAvailabilities()),
                skuProductAvailableEntityDataMapper.transform(getInfoAvailabilityProductResponseEntity.getSkuProductAvailabilities()),
                storeProductAvailableEntityDataMapper.transform(getInfoAvailabilityProductResponseEntity.getStoreProductAvailabilities())
        );
    }
}
