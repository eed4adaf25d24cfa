/*
 * Assembles a domain SkuAttributeValue from a SkuAttributeValueEntity. Three nested parts (regular
 * price, sale price and services) are each converted by their own injected mapper. The attribute
 * value, sale end, stock level, maximum order and checked-at fields are copied as they are. The
 * three sub-mappers are set once in the constructor and reused for every conversion.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.SkuAttributeValueEntity;
import fr.peldatec.app.domain.socloz.models.SkuAttributePrice;
import fr.peldatec.app.domain.socloz.models.SkuAttributeSalePrice;
import fr.peldatec.app.domain.socloz.models.SkuAttributeValue;
import fr.peldatec.app.domain.socloz.models.SkuAttributeValueServices;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SkuAttributeValueEntityDataMapper extends BaseDataMapper<SkuAttributeValueEntity, SkuAttributeValue> {

    private final SkuAttributePriceEntityDataMapper skuAttributePriceEntityDataMapper;

    private final SkuAttributeSalePriceEntityDataMapper skuAttributeSalePriceEntityDataMapper;

    private final SkuAttributeValueServicesEntityDataMapper skuAttributeValueServicesEntityDataMapper;

    @Inject
    public SkuAttributeValueEntityDataMapper(SkuAttributePriceEntityDataMapper skuAttributePriceEntityDataMapper, SkuAttributeSalePriceEntityDataMapper skuAttributeSalePriceEntityDataMapper, SkuAttributeValueServicesEntityDataMapper skuAttributeValueServicesEntityDataMapper) {
        this.skuAttributePriceEntityDataMapper = skuAttributePriceEntityDataMapper;
        this.skuAttributeSalePriceEntityDataMapper = skuAttributeSalePriceEntityDataMapper;
        this.skuAttributeValueServicesEntityDataMapper = skuAttributeValueServicesEntityDataMapper;
    }

    @NonNull
    @Override
    public SkuAttributeValue createObject(@NonNull SkuAttributeValueEntity skuAttributeValueEntity) {
        // The three nested conversions run first, in the order price, sale price, services. Each
        // goes through transform, so whatever handling BaseDataMapper gives its input applies to
        // each part.
        SkuAttributePrice sku_attribute_price = skuAttributePriceEntityDataMapper.transform(
                skuAttributeValueEntity.getSkuAttributePrice()
        );
        SkuAttributeSalePrice sku_attribute_sale_price = skuAttributeSalePriceEntityDataMapper.transform(
                skuAttributeValueEntity.getSkuAttributeSalePrice()
        );

        SkuAttributeValueServices sku_attribute_value_services = skuAttributeValueServicesEntityDataMapper.transform(
                skuAttributeValueEntity.getSkuAttributeValueServices()
        );
        // Constructor arguments are positional: attribute value, price, sale price, sale end,
        // stock level, maximum order, checked-at, services. If two of these share a type, swapping
        // them would still compile but would mix up the fields.
        return new SkuAttributeValue(
                skuAttributeValueEntity.getAttributeValue(),
                sku_attribute_price,
                sku_attribute_sale_price,
                skuAttributeValueEntity.getSkuAttributeSaleEnd(),
                skuAttributeValueEntity.getSkuAttributeStockLevel(),
                skuAttributeValueEntity.getSkuAttributeMaxOrder(),
                skuAttributeValueEntity.getSkuAttributeCheckedAt(),
                sku_attribute_value_services
        );

    }
}
