/*
 * Loads and shows the current customer's details. init either binds a customer already cached in
 * the presenter, or fetches one through UserGetInteractor. GetUserSubscriber toggles the progress
 * bar, stores the fetched customer in mCustomer and binds it to the view. setView must come before
 * init, and destroy unsubscribes the interactor.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyInformationsView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AccountDetailsMyInformationsPresenter implements IAccountDetailsMyInformationsPresenter {

    /**
     * Stays null until a fetch succeeds. After that it lets later init calls on the same presenter
     * skip the network.
     */
    private Customer mCustomer;
    private IAccountDetailsMyInformationsView mAccountDetailsMyInformationsView;

    private final UserGetInteractor mUserGetInteractor;

    @Inject
    public AccountDetailsMyInformationsPresenter(UserGetInteractor userGetInteractor) {
        mUserGetInteractor = userGetInteractor;
    }

    @Override
    public void setView(IAccountDetailsMyInformationsView view) {
        mAccountDetailsMyInformationsView = view;
    }

    @Override
    public void init() {
        // With a cached customer the view is bound at once, and no progress bar or request is
        // involved.
        if (mCustomer != null) {
            mAccountDetailsMyInformationsView.bind(mCustomer);
        } else {
            // Asks for the addresses and payment instruments to be included with the customer, and
            // those names are passed as-is to the interactor.
            List<String> requestedFields = Arrays.asList("addresses", "paymentinstruments");
            mUserGetInteractor.setParameters(requestedFields);
            mUserGetInteractor.execute(new GetUserSubscriber());
        }
    }

    @Override
    public void destroy() {
        if (mUserGetInteractor != null)
            mUserGetInteractor.unsubscribe();
    }


    // region Interactor Subscribers
    public final class GetUserSubscriber extends DefaultSubscriber<Customer> {
        @Override
        public void onStart() {
            super.onStart();
            mAccountDetailsMyInformationsView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            // The cache is left unchanged, so after a failed first load the next init call
            // requests the customer again.
            super.onError(e);
            mAccountDetailsMyInformationsView.hideProgressBar();
            mAccountDetailsMyInformationsView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(Customer customer) {
            super.onNext(customer);
            mAccountDetailsMyInformationsView.hideProgressBar();
            // The customer is cached before binding, so any later init on this presenter reuses
            // this result.
            mCustomer = customer;
            mAccountDetailsMyInformationsView.bind(mCustomer);
        }
    }
    // endregion

}
