/*
 * Fetches the customer's payment instruments and shows them. init sets the requested fields on
 * UserGetInteractor and executes it. GetUserSubscriber shows and hides the progress bar, and on
 * success binds the customer's payment methods to the view. Unlike the information presenter, it
 * keeps no cached customer. setView must precede init, and destroy unsubscribes the interactor.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyPaymentsView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AccountDetailsMyPaymentsPresenter implements IAccountDetailsMyPaymentsPresenter {

    private IAccountDetailsMyPaymentsView mAccountDetailsMyPaymentsView;

    private final UserGetInteractor mUserGetInteractor;

    @Inject
    public AccountDetailsMyPaymentsPresenter(UserGetInteractor userGetInteractor) {
        mUserGetInteractor = userGetInteractor;
    }

    @Override
    public void setView(IAccountDetailsMyPaymentsView view) {
        mAccountDetailsMyPaymentsView = view;
    }

    @Override
    public void init() {
        // Only payment instruments are requested, and because nothing is cached, every init call
        // triggers a new request.
        List<String> requestedFields = Arrays.asList("paymentinstruments");
        mUserGetInteractor.setParameters(requestedFields);
        mUserGetInteractor.execute(new GetUserSubscriber());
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
            mAccountDetailsMyPaymentsView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mAccountDetailsMyPaymentsView.hideProgressBar();
            mAccountDetailsMyPaymentsView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(Customer customer) {
            super.onNext(customer);
            mAccountDetailsMyPaymentsView.hideProgressBar();
            // Binds the list reached through getSpecificPaymentMethod(), so that object must be
            // non-null in a successful response.
            mAccountDetailsMyPaymentsView.bind(customer.getSpecificPaymentMethod().getPaymentMethods());
        }
    }
    // endregion

}
