/*
 * Wraps updating a saved customer address as a UseCase. setParameters stores the address label and
 * the new address content together, and buildUseCaseObservable passes both to
 * updateCustomerAddress on the customers repository.
 */
package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddressUpdateInteractor extends UseCase
{
    private ICustomersRepository mCustomersRepository;
    /**
     * Only setParameters writes this field and mCustomerAddressEntity, and it writes them in the
     * same call, so the two always travel as a pair.
     */
    private String mAddressLabel;
    private DWCustomerAddressEntity mCustomerAddressEntity;

    @Inject
    public AddressUpdateInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository)
    {
        super(threadExecutor, postExecutionThread);
        mCustomersRepository = customersRepository;
    }

    /**
     * Both values are needed before execution: the label selects the address to update, and the
     * entity supplies the new data.
     */
    public void setParameters(String addressLabel, DWCustomerAddressEntity customerAddressEntity)
    {
        mAddressLabel = addressLabel;
        mCustomerAddressEntity = customerAddressEntity;
    }

    @Override
    protected Observable<DWCustomerAddressEntity> buildUseCaseObservable()
    {
         // Unlike the sibling interactors, this one declares its Observable's element type as
         // DWCustomerAddressEntity. The arguments go in label-then-entity order, the same order
         // setParameters takes them.
         return mCustomersRepository.updateCustomerAddress(mAddressLabel, mCustomerAddressEntity);


    }
}
