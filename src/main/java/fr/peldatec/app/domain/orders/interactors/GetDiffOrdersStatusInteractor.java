/*
 * Builds a use case that compares the customer's current orders against the order result saved
 * locally and emits only the orders that changed. The saved result is read from the orders
 * repository when the observable is built. The current result comes from the customers repository,
 * and both lists go through OrderDataMapper. An order goes into the output when its number has no
 * match in the saved list, or when the number matches but the status differs. If there is no saved
 * data, every current order is emitted.
 */
package fr.peldatec.app.domain.orders.interactors;

import fr.peldatec.app.data.demandware.entities.DWCustomerOrderResultEntity;
import fr.peldatec.app.data.orders.mappers.OrderDataMapper;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.domain.orders.repositories.IOrdersRepository;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetDiffOrdersStatusInteractor extends UseCase {

    //repositories
    private final IOrdersRepository mOrdersRepository;
    /**
     * Supplies the current order result that is compared against the saved one.
     */
    private final ICustomersRepository mCustomersRepository;
    //mappers
    private final OrderDataMapper mOrderDataMapper;


    @Inject
    public GetDiffOrdersStatusInteractor(IThreadExecutor threadExecutor,
                                         IPostExecutionThread postExecutionThread,
                                         IOrdersRepository ordersRepository,
                                         ICustomersRepository customersRepository,
                                         OrderDataMapper orderDataMapper) {
        super(threadExecutor, postExecutionThread);
        mOrdersRepository = ordersRepository;
        mCustomersRepository = customersRepository;
        mOrderDataMapper = orderDataMapper;
    }

    /**
     * Takes no input, since both order sources come from the injected repositories.
     */
    public void setParameters() {
        //unused
    }


    @Override
    protected Observable<List<Order>> buildUseCaseObservable() {
        // Created once per build, outside concatMap, so if the source emits more than once,
        // matches from each emission are added to this same list.
        final List<Order> orderDiffList = new ArrayList<>();

        //oldresult
        final DWCustomerOrderResultEntity localOrderResult = mOrdersRepository.getLocalCustomerOrderResult();

        //get current
        return mCustomersRepository.getCustomerOrderResult()
                .concatMap(new Func1<DWCustomerOrderResultEntity, Observable<List<Order>>>() {
                    @Override
                    public Observable<List<Order>> call(DWCustomerOrderResultEntity newResult) {
                        boolean isSameOrderId;
                        Order orderLocal;
                        // When the current result is null or empty, nothing is added and the list
                        // emitted at the end is empty on a first emission.
                        if (newResult != null && newResult.getData() != null && !newResult.getData().isEmpty()) {
                            if (localOrderResult != null && localOrderResult.getData() != null && !localOrderResult.getData().isEmpty()) {
                                //check status
                                List<Order> orders1 = mOrderDataMapper.transform(newResult.getData());
                                // Example: current A shipped and B pending, saved A pending gives
                                // [A, B], with A emitted for its status change and B as a new
                                // order.
                                for (Order order1 : orders1) {
                                    isSameOrderId = false;
                                    // The saved data is mapped again for each current order, so
                                    // each comparison works on fresh Order objects.
                                    List<Order> orders2 = mOrderDataMapper.transform(localOrderResult.getData());
                                    for (Order order2 : orders2) {
                                        // Orders are matched by order number only, and the first
                                        // match ends the inner loop through the break below.
                                        if (StringUtils.areEquals(order1.getOrderNo(), order2.getOrderNo())) {
                                            isSameOrderId = true;
                                            orderLocal = order2;
                                            Order orderNew = order1;
                                            // The status is compared with !=, and the current
                                            // version of the order is the one added.
                                            if (orderNew.getStatus() != orderLocal.getStatus()) { //status changed
                                                orderDiffList.add(orderNew);
                                            }
                                            break;
                                        }
                                    }
                                    if (!isSameOrderId) {
                                        orderDiffList.add(order1); //new order
                                    }
                                }
                            } else {
                                // With no saved orders to compare against, the whole mapped
                                // current list is emitted and orderDiffList is left unused.
                                return Observable.just(mOrderDataMapper.transform(newResult.getData()));//return first list : all order are new
                            }
                        }
                        return Observable.just(orderDiffList);
                    }
                });

    }


}
