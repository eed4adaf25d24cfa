/*
 * Builds a domain SkuAttributeSalePrice from a SkuAttributeSalePriceEntity by passing its minimum
 * and maximum price straight through, the same way the regular price mapper does for regular
 * prices.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.SkuAttributeSalePriceEntity;
import fr.peldatec.app.domain.socloz.models.SkuAttributeSalePrice;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SkuAttributeSalePriceEntityDataMapper extends BaseDataMapper<SkuAttributeSalePriceEntity, SkuAttributeSalePrice> {

    @Inject
    public SkuAttributeSalePriceEntityDataMapper() {
    }

    @NonNull
    @Override
    public SkuAttributeSalePrice createObject(@NonNull SkuAttributeSalePriceEntity skuAttributeSalePriceEntity) {
        // Keep minimum before maximum to match the domain constructor's parameter order.
        return new SkuAttributeSalePrice(
                skuAttributeSalePriceEntity.getMinPrice(),
                skuAttributeSalePriceEntity.getMaxPrice()
        );

    }
}
