/*
 * Builds a domain CustomerOrderResult from a DW result entity. Each order entity in the entity's
 * data list is converted by an injected OrderDataMapper, which in turn converts that order's
 * product items, and the converted list is then set on a result constructed from the entity.
 */
package fr.peldatec.app.data.orders.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.demandware.entities.DWCustomerOrderResultEntity;
import fr.peldatec.app.data.demandware.entities.DWOrderEntity;
import fr.peldatec.app.domain.orders.models.CustomerOrderResult;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Data mapper class for {@link DWCustomerOrderResultEntity} and {@link CustomerOrderResult} translations.
 */
public class CustomerOrderResultDataMapper extends BaseDataMapper<DWCustomerOrderResultEntity, CustomerOrderResult> {

    private final OrderDataMapper mOrderDataMapper;

    /**
     * Constructor.
     *
     * @param orderDataMapper the order data mapper
     */
    @Inject
    public CustomerOrderResultDataMapper(OrderDataMapper orderDataMapper) {
        mOrderDataMapper = orderDataMapper;
    }

    @NonNull
    @Override
    public CustomerOrderResult createObject(@NonNull DWCustomerOrderResultEntity dwCustomerOrderResultEntity) {
        // Starts empty so that a null data list still leaves the result with an empty, non-null
        // order list; with three order entities it ends holding three Orders in the same sequence.
        List<Order> orders = new ArrayList<>();

        // Transform orders
        if (dwCustomerOrderResultEntity.getData() != null) {
            for (DWOrderEntity order : dwCustomerOrderResultEntity.getData()) {
                orders.add(mOrderDataMapper.transform(order));
            }
        }

        // Create result object
        CustomerOrderResult customerOrderResult = new CustomerOrderResult(dwCustomerOrderResultEntity);
        customerOrderResult.setmData(orders);
        return customerOrderResult;
    }
}
