/*
 * Copies the minimum and maximum price of a SkuAttributePriceEntity, in that order, into a new
 * domain SkuAttributePrice, with no dependencies and no conversion of the values.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.SkuAttributePriceEntity;
import fr.peldatec.app.domain.socloz.models.SkuAttributePrice;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SkuAttributePriceEntityDataMapper extends BaseDataMapper<SkuAttributePriceEntity, SkuAttributePrice> {

    @Inject
    public SkuAttributePriceEntityDataMapper() {
    }

    @NonNull
    @Override
    public SkuAttributePrice createObject(@NonNull SkuAttributePriceEntity skuAttributePriceEntity) {
        // Argument order must match the SkuAttributePrice constructor: minimum first, then
        // maximum.
        return new SkuAttributePrice(
                skuAttributePriceEntity.getMinPrice(),
                skuAttributePriceEntity.getMaxPrice()
        );

    }
}
