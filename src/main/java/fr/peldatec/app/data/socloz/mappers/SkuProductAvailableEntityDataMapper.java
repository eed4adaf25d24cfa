/*
 * Builds the domain SkuProductAvailable from its entity by combining four injected sub-mappers
 * with plain field copies. The internal product, price, sale price and services parts each go
 * through the matching mapper's transform. The sale end, stock level, max order and checked-at
 * values are copied unchanged. All four sub-mappers arrive through the injection constructor and
 * must be in place before createObject runs.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.SkuInternalProductAvailableEntityDataMapper;
import fr.peldatec.app.data.socloz.entities.SkuProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.SkuProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SkuProductAvailableEntityDataMapper extends BaseDataMapper<SkuProductAvailableEntity, SkuProductAvailable> {

    /**
     * Each of these four final fields owns exactly one nested part of the entity; none of them is
     * used for more than one argument below.
     */
    private final SkuInternalProductAvailableEntityDataMapper skuInternalProductAvailableEntityDataMapper;
    private final SkuInternalPriceProductAvailableEntityDataMapper skuInternalPriceProductAvailableEntityDataMapper;
    private final SkuInternalSalePriceProductAvailableEntityDataMapper skuInternalSalePriceProductAvailableEntityDataMapper;
    private final ServicesSkuInternalProductAvailableEntityDataMapper servicesSkuInternalProductAvailableEntityDataMapper;

    /**
     * The four parameters are assigned one to one; passing them in a different order would only
     * compile if the types matched, so keep the order in step with the factory.
     */
    @Inject
    public SkuProductAvailableEntityDataMapper(SkuInternalProductAvailableEntityDataMapper skuInternalProductAvailableEntityDataMapper, SkuInternalPriceProductAvailableEntityDataMapper skuInternalPriceProductAvailableEntityDataMapper, SkuInternalSalePriceProductAvailableEntityDataMapper skuInternalSalePriceProductAvailableEntityDataMapper, ServicesSkuInternalProductAvailableEntityDataMapper servicesSkuInternalProductAvailableEntityDataMapper) {
        this.skuInternalProductAvailableEntityDataMapper = skuInternalProductAvailableEntityDataMapper;
        this.skuInternalPriceProductAvailableEntityDataMapper = skuInternalPriceProductAvailableEntityDataMapper;
        this.skuInternalSalePriceProductAvailableEntityDataMapper = skuInternalSalePriceProductAvailableEntityDataMapper;
        this.servicesSkuInternalProductAvailableEntityDataMapper = servicesSkuInternalProductAvailableEntityDataMapper;
    }

    @Override
    @NonNull
    public SkuProductAvailable createObject(
            @NonNull SkuProductAvailableEntity source) {
        // The eight arguments follow the domain constructor's order: three converted parts, four
        // copied values, then the converted services. Reordering them would send values to the
        // wrong parameters wherever their types happen to match.
        return new SkuProductAvailable(skuInternalProductAvailableEntityDataMapper.transform(source.getSkuInternalProductAvailable()),
                skuInternalPriceProductAvailableEntityDataMapper.transform(source.getSkuInternalPriceProductAvailable()),
                skuInternalSalePriceProductAvailableEntityDataMapper.transform(source.getSkuInternalSalePriceProductAvailable()),
                source.getSaleEnd(),
                source.getStockLevel(),
                source.getMaxOrder(),
                source.getCheckedAt(),
                servicesSkuInternalProductAvailableEntityDataMapper.transform(source.getServicesSkuInternalProductAvailable()));
    }
}
