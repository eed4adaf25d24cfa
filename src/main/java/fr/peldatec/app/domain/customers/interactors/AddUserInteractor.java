/*
 * Wraps customer registration as a UseCase. The caller stores the registration entity with
 * setParameters. buildUseCaseObservable then passes that stored entity to the customers
 * repository's addUser and returns the resulting Observable unchanged.
 */
package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.data.demandware.entities.DWCustomerRegistrationEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Inject;

import rx.Observable;

public class AddUserInteractor extends UseCase
{
    private ICustomersRepository mCustomersRepository;
    /**
     * Stays null until setParameters runs. It is read only when the observable is built, so a
     * later setParameters call changes what the next build sends.
     */
    private DWCustomerRegistrationEntity mCustomerRegistrationEntity;

    @Inject
    public AddUserInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository customersRepository)
    {
        super(threadExecutor, postExecutionThread);
        mCustomersRepository = customersRepository;
    }

    public void setParameters(DWCustomerRegistrationEntity entity)
    {
        mCustomerRegistrationEntity = entity;
    }

    @Override
    protected Observable buildUseCaseObservable()
    {
        return mCustomersRepository.addUser(mCustomerRegistrationEntity);
    }
}
