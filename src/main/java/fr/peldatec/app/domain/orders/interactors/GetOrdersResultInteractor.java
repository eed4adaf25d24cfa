/*
 * Builds a use case that emits the customer's orders by delegating entirely to the customers
 * repository call that also stores the result locally, so that later comparisons against saved
 * orders have data to use.
 */
package fr.peldatec.app.domain.orders.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;
import fr.peldatec.app.domain.orders.models.Order;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetOrdersResultInteractor extends UseCase {

    //repositories
    private final ICustomersRepository mCustomersRepository;

    @Inject
    protected GetOrdersResultInteractor(IThreadExecutor threadExecutor,
                                        IPostExecutionThread postExecutionThread,
                                        ICustomersRepository customersRepository) {
        super(threadExecutor, postExecutionThread);
        mCustomersRepository = customersRepository;
    }

    /**
     * Takes no input; the repository alone determines which orders are fetched.
     */
    public void setParameters() {
        //unused
    }

    /**
     * Adds no mapping or filtering, so the emitted list is exactly what the repository returns.
     */
    @Override
    protected Observable<List<Order>> buildUseCaseObservable() {
        return mCustomersRepository.getCustomerOrderResultWithLocalSave();
    }
}
