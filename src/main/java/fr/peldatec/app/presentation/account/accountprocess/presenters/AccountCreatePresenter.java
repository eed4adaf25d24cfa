/*
 * Drives the account entry screen: it checks whether an email is already registered, tries a
 * Facebook or PayPal token login, and forwards each outcome to the view. setView has to be called
 * before setUserMail or either sign-in method, because the inner subscribers use the view without
 * a null check. The two token fields remember the last token used, so that a login answered with
 * an AccountFault can send the user to account creation with that token. destroy unsubscribes both
 * interactors.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWUserExistResultEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.common.interactors.SpecificCustomerBaseSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserExistInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.presentation.account.accountprocess.views.IAccountCreateView;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import javax.inject.Inject;

public class AccountCreatePresenter implements IAccountCreatePresenter {

    private final UserExistInteractor mUserExistInteractor;
    private final UserSpecificInteractor mUserSpecificInteractor;

    private IAccountCreateView mAccountCreateView;

    /**
     * The last tokens passed to the sign-in methods; SpecificSignInUserSubscriber.onNext reads
     * them to pick the creation route.
     */
    private String mTokenFacebook;
    private String mTokenPaypal;

    @Inject
    public AccountCreatePresenter(UserExistInteractor userExistInteractor, UserSpecificInteractor userSpecificInteractor) {
        mUserExistInteractor = userExistInteractor;
        mUserSpecificInteractor = userSpecificInteractor;
    }

    @Override
    public void init() {

    }

    @Override
    public void setView(IAccountCreateView view) {
        mAccountCreateView = view;
    }

    @Override
    public void destroy() {
        if (mUserExistInteractor != null) {
            mUserExistInteractor.unsubscribe();
        }

        if (mUserSpecificInteractor != null) {
            mUserSpecificInteractor.unsubscribe();
        }
    }

    @Override
    public void setUserMail(String userMail) {
        mUserExistInteractor.setParameters(userMail);
        mUserExistInteractor.execute(new UserExistSubscriber());
    }

    @Override
    public void signInUserFacebook(String tokenFacebook) {
        mTokenFacebook = tokenFacebook;

        // The Facebook token goes in the second slot of setParametersForLogin, and the PayPal
        // variant uses the third. mTokenPaypal keeps whatever value it had.
        mUserSpecificInteractor.setParametersForLogin(null, tokenFacebook, null, null);
        mUserSpecificInteractor.execute(new SpecificSignInUserSubscriber());
    }

    @Override
    public void signInUserPaypal(String tokenPaypal) {
        mTokenPaypal = tokenPaypal;
        // Clearing the Facebook token makes a later AccountFault route to PayPal creation, even if
        // an earlier Facebook attempt stored a token.
        mTokenFacebook = null;

        mUserSpecificInteractor.setParametersForLogin(null, null, tokenPaypal, null);
        mUserSpecificInteractor.execute(new SpecificSignInUserSubscriber());
    }


    /**
     * The email check result goes straight to bindUserExistResult; this subscriber hides the
     * progress bar only on error.
     */
    public class UserExistSubscriber extends DefaultSubscriber<DWUserExistResultEntity> {

        @Override
        public void onStart() {
            super.onStart();

            mAccountCreateView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mAccountCreateView.hideProgressBar();
            mAccountCreateView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(DWUserExistResultEntity result) {
            super.onNext(result);

            mAccountCreateView.bindUserExistResult(result);
        }
    }

    public class SpecificSignInUserSubscriber extends SpecificCustomerBaseSubscriber {

        @Override
        public void onStart() {
            super.onStart();

            mAccountCreateView.showProgressBar();

            // Statics.clearUserDependentContent runs as the login starts, before any answer
            // arrives.
            Statics.clearUserDependentContent();

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mAccountCreateView.hideProgressBar();
            mAccountCreateView.showSnackbarMessage(R.string.general_error_try_later);

            // A failed login resets all five stored connection values to null.
            PreferencesHelper.setUserConnexionValues(null, null, null, null, null);

        }

        @Override
        public void onNext(SpecificCustomer specificCustomer) {

            super.onNext(specificCustomer);

            // A customer flagged on error whose fault type is AccountFault leads to account
            // creation. A non-empty Facebook token takes priority; otherwise the PayPal token is
            // sent along with the refresh token from preferences. In both cases the stored
            // connection values are reset. Any other fault type shows the generic error.
            if (specificCustomer.isOnError()) {

                if (specificCustomer.getFaultEntity().getType().equals("AccountFault")) {

                    if (StringUtils.isNotEmpty(mTokenFacebook)) {
                        mAccountCreateView.gotoCreationWithFacebook(mTokenFacebook);

                        PreferencesHelper.setUserConnexionValues(null, null, null, null, null);

                    }
                    else {
                        mAccountCreateView.gotoCreationWithPaypal(mTokenPaypal, PreferencesHelper.getUserRefreshTokenPaypal());

                        PreferencesHelper.setUserConnexionValues(null, null, null, null, null);
                    }
                }
                else {
                    mAccountCreateView.hideProgressBar();
                    mAccountCreateView.showSnackbarMessage(R.string.general_error_try_later);
                }

            }
            else {
                // A customer with no error flag counts as logged in.
                mAccountCreateView.connected();
            }

        }

    }
}
