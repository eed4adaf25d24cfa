/*
 * Signs a user in with one of three credential kinds and routes the server's answer to the view.
 * Each sign-in method loads the shared UserSpecificInteractor with one credential set, leaves the
 * other slots null, and executes it with a new SpecificSignInUserSubscriber. That subscriber
 * clears user-dependent static content as the attempt starts. It then maps a null result, a fault
 * type or the customer's flags to a snackbar, a dialog, an account-creation prompt or the
 * connected callback. Every callback uses the view from setView without a null check.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWSpecificLoginRequestEntity;
import fr.peldatec.app.domain.common.interactors.SpecificCustomerBaseSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.customers.models.UserDetails;
import fr.peldatec.app.presentation.account.accountprocess.views.IAccountView;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;

import java.util.HashMap;

import javax.inject.Inject;

public class AccountPresenter implements IAccountPresenter {

    private final UserSpecificInteractor mUserSpecificInteractor;
    private IAccountView mAccountView;

    @Inject
    public AccountPresenter(UserSpecificInteractor userSpecificInteractor) {
        mUserSpecificInteractor = userSpecificInteractor;
    }

    @Override
    public void setView(IAccountView view) {
        mAccountView = view;
    }

    @Override
    public void init() {
        // do nothing
    }

    @Override
    public void destroy() {
        if (mUserSpecificInteractor != null) {
            mUserSpecificInteractor.unsubscribe();
        }
    }

    @Override
    public void signInUser(String username, String password, boolean rememberMe) {
        // rememberMe goes both into the request entity and into the subscriber, where it decides
        // what happens when the server still asks for creating a Fid account.
        mUserSpecificInteractor.setParametersForLogin(new DWSpecificLoginRequestEntity(username, password, rememberMe), null, null, null);
        mUserSpecificInteractor.execute(new SpecificSignInUserSubscriber(rememberMe));
    }

    @Override
    public void signInUserFacebook(String accessToken) {
        mUserSpecificInteractor.setParametersForLogin(null, accessToken, null, null);
        // The token and payer paths both pass false, so a pending Fid request always leads to
        // askToCreateFidelityAccount rather than the error snackbar.
        mUserSpecificInteractor.execute(new SpecificSignInUserSubscriber(false));
    }

    @Override
    public void signInUserPaypal(String paypalPayerId, String numberPaymentCart) {
        mUserSpecificInteractor.setParametersForLogin(null, null, paypalPayerId, numberPaymentCart);
        mUserSpecificInteractor.execute(new SpecificSignInUserSubscriber(false));
    }

    // User sign in
    public class SpecificSignInUserSubscriber extends SpecificCustomerBaseSubscriber {

        /**
         * This is a boxed Boolean, so onNext checks it for null before unboxing. Only true turns a
         * pending Fid request into an error.
         */
        private Boolean createFidIfAsked;

        public SpecificSignInUserSubscriber(Boolean createFidIfAsked) {
            this.createFidIfAsked = createFidIfAsked;
        }

        @Override
        public void onStart() {
            super.onStart();
            mAccountView.showProgressBar();
            // Runs at the start of every attempt, before any result arrives, so user-dependent
            // content is cleared even if this sign-in then fails.
            Statics.clearUserDependentContent();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mAccountView.hideProgressBar();
            mAccountView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(SpecificCustomer specificCustomer) {
            super.onNext(specificCustomer);

            // The null customer is handled first because every later branch calls methods on it.
            if(specificCustomer == null) {
                mAccountView.hideProgressBar();
                mAccountView.showSnackbarMessage(mAccountView.getViewContext().getString(R.string.accountconnexion_error_generic_server));
            } else if (specificCustomer.isOnError()) {
                mAccountView.hideProgressBar();

                // The fault type is compared with string literals. A type that matches none of the
                // four lands in the final else, which shows the generic server message.
                if (specificCustomer.getFaultEntity().getType().equals("PasswordFault")) {
                    mAccountView.showSnackbarMessage(mAccountView.getViewContext().getString(R.string.accountconnexion_error_bad_credentials));
                } else if (specificCustomer.getFaultEntity().getType().equals("AccountFault")) {
                    mAccountView.showSnackbarMessage(mAccountView.getViewContext().getString(R.string.accountconnexion_error_bad_email));
                    // Only this fault also resets the five stored connection values to null.
                    PreferencesHelper.setUserConnexionValues(null, null, null, null, null);
                } else if(specificCustomer.getFaultEntity().getType().equals("ShouldCreateDemandwareAccount")) {
                    // The fault arguments must hold a HashMap under "userDetails". It becomes a
                    // UserDetails, and the account type preference is set to true before the view
                    // is asked to create the account.
                    UserDetails userdetails = new UserDetails((HashMap) specificCustomer.getFaultEntity().getArguments().get("userDetails"));
                    PreferencesHelper.setAccountType(true);

                    mAccountView.askForCreationAccount(userdetails);
                } else if(specificCustomer.getFaultEntity().getType().equals("AccountBlockedFault")) {
                    // A blocked account gets a dialog with an OK button instead of a snackbar.
                    mAccountView.showDialogFragment(R.string.accountconnexion_error_account_blocked, android.R.string.ok);
                } else {
                    mAccountView.showSnackbarMessage(mAccountView.getViewContext().getString(R.string.accountconnexion_error_generic_server));
                }
            } else {
                // A fidelity account was asked for creation but is still missing
                if(specificCustomer.isShouldAskForCreatingFidAccount() && createFidIfAsked != null && createFidIfAsked) {
                    mAccountView.showSnackbarMessage(mAccountView.getViewContext().getString(R.string.accountconnexion_error_generic_server));
                } else {
                    if (specificCustomer.isShouldAskForCreatingFidAccount()) {
                        mAccountView.askToCreateFidelityAccount(specificCustomer);
                    } else {
                        mAccountView.connected();
                    }
                }
            }
        }
    }
}
