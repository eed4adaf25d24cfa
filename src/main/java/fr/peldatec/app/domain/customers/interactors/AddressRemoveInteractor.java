/*
 * Wraps removing a customer address as a UseCase, with the address identified by its label string.
 * setParameters stores the label, and buildUseCaseObservable passes it to removeCustomerAddress on
 * the customers repository.
 */
package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddressRemoveInteractor extends UseCase
{
    private ICustomersRepository mCustomersRepository;
    /**
     * Holds the label from the most recent setParameters call. It is read only when the observable
     * is built, so it must be set first.
     */
    private String mAddressLabel;

    @Inject
    public AddressRemoveInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository)
    {
        super(threadExecutor, postExecutionThread);
        mCustomersRepository = customersRepository;
    }

    public void setParameters(String addressLabel)
    {
        mAddressLabel = addressLabel;
    }

    @Override
    protected Observable buildUseCaseObservable()
    {
        return mCustomersRepository.removeCustomerAddress(mAddressLabel);
    }
}
