/*
 * Wraps adding a customer payment instrument as a UseCase. setParameters stores the request
 * entity, and buildUseCaseObservable passes it to addCustomerPaymentInstrument on the customers
 * repository and returns that Observable unchanged.
 */
package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.data.demandware.entities.DWCustomerPaymentInstrumentRequestEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Inject;

import rx.Observable;

public class PaymentInstrumentAddInteractor extends UseCase
{
    private ICustomersRepository mCustomersRepository;
    /**
     * Null until setParameters runs. buildUseCaseObservable reads it at build time, so the request
     * must be stored first. A later setParameters call replaces what the next build sends.
     */
    private DWCustomerPaymentInstrumentRequestEntity mCustomerPaymentInstrumentRequestEntity;

    @Inject
    public PaymentInstrumentAddInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository)
    {
        super(threadExecutor, postExecutionThread);
        mCustomersRepository = customersRepository;
    }

    public void setParameters(DWCustomerPaymentInstrumentRequestEntity customerPaymentInstrumentRequestEntity)
    {
        mCustomerPaymentInstrumentRequestEntity = customerPaymentInstrumentRequestEntity;
    }

    @Override
    protected Observable buildUseCaseObservable()
    {
        return mCustomersRepository.addCustomerPaymentInstrument(mCustomerPaymentInstrumentRequestEntity);
    }
}
