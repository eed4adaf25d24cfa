package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Updates a customer address identified by its label, using the entity as the new content.
 */
public class AddressUpdateInteractor extends UseCase
{
    private ICustomersRepository mCustomersRepository;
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
     * entity supplies both the new data and the ID used by the error fallback.
     */
    public void setParameters(String addressLabel, DWCustomerAddressEntity customerAddressEntity)
    {
        mAddressLabel = addressLabel;
        mCustomerAddressEntity = customerAddressEntity;
    }

    @Override
    protected Observable<DWCustomerAddressEntity> buildUseCaseObservable()
    {
         // Any update error is swallowed and replaced by a fetch of the address by its ID, so
         // subscribers receive the stored copy instead of the error. An error from that fetch is
         // delivered as usual.
         return mCustomersRepository.updateCustomerAddress(mAddressLabel, mCustomerAddressEntity)
                .onErrorResumeNext(new Func1<Throwable, Observable<DWCustomerAddressEntity>>()
                {
                    @Override
                    public Observable<DWCustomerAddressEntity> call(Throwable throwable)
                    {
                        return mCustomersRepository.getCustomerAddress(mCustomerAddressEntity.getAddressId());
                    }
                 });


    }
}
