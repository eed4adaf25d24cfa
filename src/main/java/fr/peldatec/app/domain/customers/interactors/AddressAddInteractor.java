/*
 * Wraps adding a customer address as a UseCase. setParameters stores the address entity, and
 * buildUseCaseObservable passes it to addCustomerAddress on the customers repository and returns
 * that Observable as is.
 */
package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddressAddInteractor extends UseCase
{
    private ICustomersRepository mCustomersRepository;
    /**
     * Null until setParameters is called. Because it is read at build time, setParameters has to
     * come before the observable is built, or null is what reaches the repository.
     */
    private DWCustomerAddressEntity mCustomerAddressEntity;

    @Inject
    public AddressAddInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository)
    {
        super(threadExecutor, postExecutionThread);
        mCustomersRepository = customersRepository;
    }

    public void setParameters(DWCustomerAddressEntity pCustomerAddressEntity)
    {
        mCustomerAddressEntity = pCustomerAddressEntity;
    }

    @Override
    protected Observable buildUseCaseObservable()
    {
        return mCustomersRepository.addCustomerAddress(mCustomerAddressEntity);
    }
}
