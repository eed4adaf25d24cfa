/*
 * Drives the screen for editing a customer's personal details. updateCustomer copies selected
 * fields into an UpdateUserRequest and runs UserUpdateInteractor with an UpdateUserSubscriber.
 * That subscriber's callbacks show progress, report failure or close the fragment through the
 * view. setView must be called before updateCustomer, because every callback reads the stored
 * view. destroy unsubscribes the interactor.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.helper.CustomerHelper;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserUpdateInteractor;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.domain.customers.models.UpdateUserRequest;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyInformationsModifyView;

import javax.inject.Inject;

public class AccountDetailsMyInformationsModifyPresenter implements IAccountDetailsMyInformationsModifyPresenter {

    /**
     * Set only through setView, and read by every UpdateUserSubscriber callback, so it must be
     * non-null before an update runs.
     */
    private IAccountDetailsMyInformationsModifyView mAccountDetailsMyInformationsModifyView;
    private final UserUpdateInteractor mUserUpdateInteractor;

    @Inject
    public AccountDetailsMyInformationsModifyPresenter(UserUpdateInteractor userUpdateInteractor) {
        mUserUpdateInteractor = userUpdateInteractor;
    }

    /**
     * Nothing needs loading up front, because the customer to save is supplied by the caller of
     * updateCustomer.
     */
    @Override
    public void init() {

    }

    @Override
    public void setView(IAccountDetailsMyInformationsModifyView view) {
        mAccountDetailsMyInformationsModifyView = view;
    }

    /**
     * Unsubscribing stops further subscriber callbacks from reaching a view that is being torn
     * down.
     */
    @Override
    public void destroy() {
        if (mUserUpdateInteractor != null)
            mUserUpdateInteractor.unsubscribe();
    }

    @Override
    public void updateCustomer(Customer customer) {

        // Only title, first name, last name, birthday and phone are copied into the request, so
        // other Customer fields are not part of this update.
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();
        updateUserRequest.setTitle(customer.getTitle());
        updateUserRequest.setFirstName(customer.getFirstName());
        updateUserRequest.setLastName(customer.getLastName());
        updateUserRequest.setBirthday(customer.getBirthday());
        // The phone is taken through CustomerHelper.getPhone rather than a direct getter on
        // Customer.
        updateUserRequest.setPhoneNumber(CustomerHelper.getPhone(customer));
        // Parameters must be set before execute, because the interactor runs with whatever request
        // it last received.
        mUserUpdateInteractor.setParameters(updateUserRequest);
        mUserUpdateInteractor.execute(new UpdateUserSubscriber());
    }


    // region Interactor Subscribers
    public final class UpdateUserSubscriber extends DefaultSubscriber<Customer> {
        @Override
        public void onStart() {
            super.onStart();
            mAccountDetailsMyInformationsModifyView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mAccountDetailsMyInformationsModifyView.hideProgressBar();
            mAccountDetailsMyInformationsModifyView.showSnackbarMessage(R.string.general_error_try_later);
        }

        /**
         * On success the view only closes the fragment, and the returned customer goes no further
         * than the base class.
         */
        @Override
        public void onNext(Customer customer) {
            super.onNext(customer);
            mAccountDetailsMyInformationsModifyView.onCloseFragment();
        }
    }
    // endregion

}
