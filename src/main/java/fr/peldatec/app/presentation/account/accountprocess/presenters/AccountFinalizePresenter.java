/*
 * Checks whether an email already has an account for the finalize screen and passes the result to
 * the view. setView must be called before setUserMail, because the subscriber calls the view
 * without a null check. destroy unsubscribes the interactor.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import fr.peldatec.app.data.demandware.entities.DWUserExistResultEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserExistInteractor;
import fr.peldatec.app.presentation.account.accountprocess.views.IAccountFinalizeView;

import javax.inject.Inject;

public class AccountFinalizePresenter implements IAccountFinalizePresenter {

    private final UserExistInteractor mUserExistInteractor;

    private IAccountFinalizeView mAccountFinalizeView;

    @Inject
    public AccountFinalizePresenter(UserExistInteractor userExistInteractor) {

        mUserExistInteractor = userExistInteractor;
    }

    @Override
    public void init() {

    }

    @Override
    public void setView(IAccountFinalizeView view) {

        mAccountFinalizeView = view;
    }

    @Override
    public void destroy() {

        if (mUserExistInteractor != null) {
            mUserExistInteractor.unsubscribe();
        }
    }

    @Override
    public void setUserMail(String userMail) {
        mUserExistInteractor.setParameters(userMail);
        // Each call gets a new subscriber; it shows the progress bar on start and hides it only on
        // error.
        mUserExistInteractor.execute(new UserExistSubscriber());
    }


    public class UserExistSubscriber extends DefaultSubscriber<DWUserExistResultEntity> {

        @Override
        public void onStart() {
            super.onStart();

            mAccountFinalizeView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mAccountFinalizeView.hideProgressBar();
            // Shows a literal text rather than a string resource, unlike the other account
            // presenters.
            mAccountFinalizeView.showSnackbarMessage("USER EXISTS ERROR");
        }

        @Override
        public void onNext(DWUserExistResultEntity result) {
            super.onNext(result);

            mAccountFinalizeView.bindUserExistResult(result);
        }
    }
}
