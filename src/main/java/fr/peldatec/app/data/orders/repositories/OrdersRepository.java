/*
 * Serves order data from two sources: orders, notes and payment methods come from the network data
 * source, and one saved customer order result lives in the local database store. Only the
 * single-order lookup is mapped to a domain Order; notes, payment methods and every local call
 * return raw DW entities.
 */
package fr.peldatec.app.data.orders.repositories;

import fr.peldatec.app.data.demandware.entities.DWCustomerOrderResultEntity;
import fr.peldatec.app.data.demandware.entities.DWNoteEntity;
import fr.peldatec.app.data.demandware.entities.DWOrderEntity;
import fr.peldatec.app.data.demandware.entities.DWPaymentMethodEntity;
import fr.peldatec.app.data.orders.mappers.OrderDataMapper;
import fr.peldatec.app.data.orders.repositories.datasource.DatabaseOrdersDataStore;
import fr.peldatec.app.data.orders.repositories.datasource.NetworkOrdersDataSource;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.domain.orders.repositories.IOrdersRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Concrete implementation for the {@link IOrdersRepository} interface.
 */
public class OrdersRepository implements IOrdersRepository {

    private final NetworkOrdersDataSource mNetworkOrdersDataSource;
    private final DatabaseOrdersDataStore mDatabaseOrdersDataStore;
    private final OrderDataMapper mOrderDataMapper;

    /**
     * Constructor of the Repository class.
     *
     * @param networkOrdersDataSource the orders datasource
     * @param databaseOrdersDataStore the orders datasource
     * @param orderDataMapper         the order data mapper
     */
    @Inject
    public OrdersRepository(NetworkOrdersDataSource networkOrdersDataSource,
                            DatabaseOrdersDataStore databaseOrdersDataStore,
                            OrderDataMapper orderDataMapper) {
        // Store references of the dependencies
        mNetworkOrdersDataSource = networkOrdersDataSource;
        mDatabaseOrdersDataStore = databaseOrdersDataStore;

        // Data mapper
        mOrderDataMapper = orderDataMapper;
    }


    @Override
    public Observable<Order> getOrder(String id) {
        // Mapping runs on each emitted entity, so errors from the network call pass through
        // unchanged and each order that arrives becomes a domain Order with converted product
        // items.
        return mNetworkOrdersDataSource.getOrder(id).map(new Func1<DWOrderEntity, Order>() {
            @Override
            public Order call(DWOrderEntity order) {
                return mOrderDataMapper.transform(order);
            }
        });
    }

    @Override
    public Observable<List<DWNoteEntity>> getOrderNotes(String id) {
        return mNetworkOrdersDataSource.getOrderNotes(id);
    }

    @Override
    public Observable<List<DWPaymentMethodEntity>> getOrderPaymentMethods(String id) {
        return mNetworkOrdersDataSource.getOrderPaymentMethods(id);
    }

    // -- Local DATA (persisted orders) --

    @Override
    public Observable<DWCustomerOrderResultEntity> saveLocalCustomerOrderResult(DWCustomerOrderResultEntity customerOrderResult) {
        // The store stamps the passed entity with its fixed key, the current time and a maximum
        // time to live, and writes it right away. It then emits the entity read back from the
        // database, not the one passed in.
        return mDatabaseOrdersDataStore.saveLocalCustomerOrderResult(customerOrderResult);
    }

    @Override
    public DWCustomerOrderResultEntity getLocalCustomerOrderResult() {
        return mDatabaseOrdersDataStore.getLocalCustomerOrderResult();
    }

    @Override
    public Observable<DWCustomerOrderResultEntity> getObservableLocalCustomerOrderResult() {
        // The read happens when this method is called, not on subscription, so an Observable
        // returned earlier will not see a later save.
        return mDatabaseOrdersDataStore.getObservableLocalCustomerOrderResult();
    }

    @Override
    public Observable<DWCustomerOrderResultEntity> deleteLocalCustomerOrderResult() {
        // The blob is deleted immediately on this call, and the returned Observable emits null.
        return mDatabaseOrdersDataStore.deleteLocalCustomerOrderResult();
    }
}
