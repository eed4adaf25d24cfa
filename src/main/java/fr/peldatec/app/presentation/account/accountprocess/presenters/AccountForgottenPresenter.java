/*
 * Sends a password-reset request for an e-mail address and turns the outcome into view feedback.
 * retrievePassword hands the address to the interactor and runs it with a fresh
 * ResetPasswordSubscriber. That subscriber shows the progress bar, then hides it and shows either
 * a confirmation or a no-account message. Every subscriber uses the view from setView without a
 * null check, so the view must be set before a request starts. destroy asks the interactor to
 * unsubscribe.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.ResetPasswordInteractor;
import fr.peldatec.app.presentation.account.accountprocess.views.IAccountForgottenView;

import javax.inject.Inject;

import retrofit2.Response;

public class AccountForgottenPresenter implements IAccountForgottenPresenter {

    private final ResetPasswordInteractor mResetPasswordInteractor;
    private IAccountForgottenView mAccountForgottenView;

    @Inject
    public AccountForgottenPresenter(ResetPasswordInteractor resetPasswordInteractor) {
        mResetPasswordInteractor = resetPasswordInteractor;
    }

    @Override
    public void setView(IAccountForgottenView view) {
        mAccountForgottenView = view;
    }

    @Override
    public void init() {
        // do nothing
    }

    @Override
    public void destroy() {
        if (mResetPasswordInteractor != null) {
            mResetPasswordInteractor.unsubscribe();
        }
    }

    @Override
    public void retrievePassword(String email) {
        // The address is stored on the shared interactor, so it has to be set before execute is
        // called with the new subscriber.
        mResetPasswordInteractor.setParameters(email);
        mResetPasswordInteractor.execute(new ResetPasswordSubscriber());
    }

    public class ResetPasswordSubscriber extends DefaultSubscriber<Response<Void>> {

        @Override
        public void onStart() {
            super.onStart();
            mAccountForgottenView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            // Every error that reaches here, whatever its cause, gets the same no-account message
            // as an unsuccessful status below.
            super.onError(e);
            mAccountForgottenView.hideProgressBar();
            mAccountForgottenView.showSnackbarMessage(R.string.accountforgotpwd_error_no_corresponding_account);
        }

        @Override
        public void onNext(Response<Void> response) {
            super.onNext(response);

            mAccountForgottenView.hideProgressBar();
            // The response body is Void; an error status means no account has this e-mail.
            if (!response.isSuccessful()) {
                mAccountForgottenView.showSnackbarMessage(R.string.accountforgotpwd_error_no_corresponding_account);
                return;
            }
            // Only a status in the 200 to 299 range gets here. For example, 204 shows the
            // confirmation and calls onMailSent, while 404 stops at the message above.
            mAccountForgottenView.showSnackbarMessage(R.string.accountforgotpwd_error_confirm);
            mAccountForgottenView.onMailSent();
        }
    }
}
