/*
 * Wraps removing a customer payment instrument as a UseCase. setParameters stores the instrument
 * ID string, and buildUseCaseObservable passes it to removeCustomerPaymentInstrument on the
 * customers repository.
 */
package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Inject;

import rx.Observable;

public class PaymentInstrumentRemoveInteractor extends UseCase
{
    private ICustomersRepository mCustomersRepository;
    /**
     * Holds the ID from the latest setParameters call. It is read only at build time, so it stays
     * null if the observable is built first.
     */
    private String mPaymentInstrumentId;

    @Inject
    public PaymentInstrumentRemoveInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository)
    {
        super(threadExecutor, postExecutionThread);
        mCustomersRepository = customersRepository;
    }

    public void setParameters(String pPaymentInstrumentId)
    {
        mPaymentInstrumentId = pPaymentInstrumentId;
    }

    @Override
    protected Observable buildUseCaseObservable()
    {
        return mCustomersRepository.removeCustomerPaymentInstrument(mPaymentInstrumentId);
    }
}
