/*
 * Updates the customer profile: setParameters copies an UpdateUserRequest into a DWCustomerEntity,
 * and buildUseCaseObservable sends that entity through the repository updateUser call. Call
 * setParameters before the UseCase base builds the observable.
 */
package fr.peldatec.app.domain.customers.interactors;

import fr.peldatec.app.data.demandware.entities.DWCustomerEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.customers.models.UpdateUserRequest;
import fr.peldatec.app.domain.customers.repositories.ICustomersRepository;

import javax.inject.Inject;

import rx.Observable;

public class UserUpdateInteractor extends UseCase {

    private ICustomersRepository mCustomersRepository;

    private DWCustomerEntity mCustomerEntity;

    @Inject
    public UserUpdateInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, ICustomersRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.mCustomersRepository = userRepository;
    }

    public void setParameters(UpdateUserRequest updateUserRequest) {
        // A new entity on each call, so no field from an earlier request carries over; fields not
        // copied stay at the entity's defaults.
        mCustomerEntity = new DWCustomerEntity();
        mCustomerEntity.setTitle(updateUserRequest.getTitle());
        mCustomerEntity.setFirstName(updateUserRequest.getFirstName());
        mCustomerEntity.setLastName(updateUserRequest.getLastName());
        mCustomerEntity.setBirthday(updateUserRequest.getBirthday());
        mCustomerEntity.setEmail(updateUserRequest.getMail());
        // The single phone number from the request is written to the home, mobile and business
        // fields alike.
        mCustomerEntity.setPhoneHome(updateUserRequest.getPhoneNumber());
        mCustomerEntity.setPhoneMobile(updateUserRequest.getPhoneNumber());
        mCustomerEntity.setPhoneBusiness(updateUserRequest.getPhoneNumber());
        mCustomerEntity.setCPmkAttachStore(updateUserRequest.getAttachStore());
        mCustomerEntity.setCPmkOptinEmail(updateUserRequest.isOptinEmail());
        mCustomerEntity.setCPmkOptinSms(updateUserRequest.isOptinSms());
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mCustomersRepository.updateUser(mCustomerEntity);
    }
}
