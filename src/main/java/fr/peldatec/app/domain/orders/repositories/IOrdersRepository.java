/*
 * Contract for order data: reading, saving and deleting a stored customer order result, and
 * fetching one order, its payment methods and its notes by order id.
 */
package fr.peldatec.app.domain.orders.repositories;

import fr.peldatec.app.data.demandware.entities.DWCustomerOrderResultEntity;
import fr.peldatec.app.data.demandware.entities.DWNoteEntity;
import fr.peldatec.app.data.demandware.entities.DWPaymentMethodEntity;
import fr.peldatec.app.domain.orders.models.Order;

import java.util.List;

import rx.Observable;

public interface IOrdersRepository {
    Observable<DWCustomerOrderResultEntity> getObservableLocalCustomerOrderResult();

    /**
     * Unlike the other methods, returns the stored result directly instead of through an
     * Observable.
     */
    DWCustomerOrderResultEntity getLocalCustomerOrderResult();

    Observable<DWCustomerOrderResultEntity> saveLocalCustomerOrderResult(DWCustomerOrderResultEntity customerOrderResult);

    Observable<DWCustomerOrderResultEntity> deleteLocalCustomerOrderResult();

    Observable<Order> getOrder(String pId);

    Observable<List<DWPaymentMethodEntity>> getOrderPaymentMethods(String pId);

    Observable<List<DWNoteEntity>> getOrderNotes(String pId);
}
