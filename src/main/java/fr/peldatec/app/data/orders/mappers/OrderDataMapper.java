/*
 * Converts a single DW order entity into a domain Order built from that entity, then gives it
 * product items converted by an injected ProductItemDataMapper.
 */
package fr.peldatec.app.data.orders.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.basket.mappers.ProductItemDataMapper;
import fr.peldatec.app.data.demandware.entities.DWOrderEntity;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class OrderDataMapper extends BaseDataMapper<DWOrderEntity, Order> {

    private final ProductItemDataMapper dwProductItemDataMapper;

    @Inject
    public OrderDataMapper(ProductItemDataMapper dwProductItemDataMapper) {
        this.dwProductItemDataMapper = dwProductItemDataMapper;
    }

    @NonNull
    @Override
    public Order createObject(@NonNull DWOrderEntity dwOrderEntity) {
        // Create result object
        Order orderResult = new Order(dwOrderEntity);

        // Product items go through the list form of transform, and the setter replaces whatever
        // product item list the new Order held.
        orderResult.setmProductItems(dwProductItemDataMapper.transform(dwOrderEntity.getProductItems()));

        return orderResult;
    }
}
