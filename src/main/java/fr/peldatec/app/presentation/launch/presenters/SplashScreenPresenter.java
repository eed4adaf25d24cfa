/*
 * Drives the splash screen. init() asks CheckVersionInteractor about the installed version name,
 * then either hands the result to the view or moves on to proceedLaunchApp. From there, a first
 * run with no connected user shows the first-run choices; otherwise a silent login runs with
 * credentials stored in PreferencesHelper. A finished login, or a failed one while offline, opens
 * home no sooner than two seconds after the login started. setView must run before init, because
 * it supplies the version string and the view that every callback uses, and destroy unsubscribes
 * both interactors.
 */
package fr.peldatec.app.presentation.launch.presenters;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWSpecificCheckVersionResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificLoginRequestEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.common.interactors.SpecificCustomerBaseSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.home.interactors.CheckVersionInteractor;
import fr.peldatec.app.presentation.launch.views.ISplashScreenView;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;

import javax.inject.Inject;

public class SplashScreenPresenter implements ISplashScreenPresenter {

    /**
     * Set by setView; every callback below dereferences it, so setView has to come first.
     */
    private ISplashScreenView mSplashScreenView;

    private final UserSpecificInteractor mUserSpecificInteractor;

    private final CheckVersionInteractor mCheckVersionInteractor;

    /**
     * Stays null when the package lookup in setView fails, and checkVersion passes it on as is.
     */
    private String mCurrentAppVersion;

    //region LIFE CYCLE

    @Inject
    public SplashScreenPresenter(UserSpecificInteractor userSpecificInteractor, CheckVersionInteractor checkVersionInteractor) {

        mUserSpecificInteractor = userSpecificInteractor;

        mCheckVersionInteractor = checkVersionInteractor;
    }

    //endregion


    //region BASE ACTIONS

    @Override
    public void setView(ISplashScreenView view) {

        mSplashScreenView = view;

        try {
            // Reads this app's own versionName through the view's context; flag 0 asks for no
            // extra package details.
            PackageInfo pInfo = mSplashScreenView.getViewContext().getPackageManager().getPackageInfo(mSplashScreenView.getViewContext().getPackageName(), 0);
            mCurrentAppVersion =  pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package only logs the trace, and the version field keeps its previous
            // value.
            e.printStackTrace();
        }

    }

    @Override
    public void init() {

        // Each init starts a new version check, and the rest of the launch follows from its
        // subscriber.
        checkVersion();
    }

    @Override
    public void destroy() {

        // Drops the pending login and version check subscriptions when the view goes away.
        if (mUserSpecificInteractor != null) {
            mUserSpecificInteractor.unsubscribe();
        }
        if (mCheckVersionInteractor != null) {
            mCheckVersionInteractor.unsubscribe();
        }
    }

    //endregion


    //region VERSION CHECK

    private void checkVersion() {

        mCheckVersionInteractor.setParameters(mCurrentAppVersion);

        mCheckVersionInteractor.execute(new CheckVersionSubscriber());
    }

    /**
     * A failed version request falls back to the normal launch, so the failure does not stop the
     * app from starting.
     */
    public class CheckVersionSubscriber extends DefaultSubscriber<DWSpecificCheckVersionResultEntity> {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            proceedLaunchApp();
        }

        @Override
        public void onNext(DWSpecificCheckVersionResultEntity dwSpecificCheckVersionResultEntity) {

            // The view gets the result when an update type is present or when no fault is
            // attached; only a fault with no update type goes straight to launch. For example,
            // update null and fault null goes to the view, whose last branch then calls
            // proceedLaunchApp.
            if (dwSpecificCheckVersionResultEntity.getUpdate() != null || dwSpecificCheckVersionResultEntity.getFaultEntity() == null) {
                mSplashScreenView.handleCheckVersion(dwSpecificCheckVersionResultEntity);
            }
            else {
                proceedLaunchApp();
            }
        }
    }

    @Override
    public void proceedLaunchApp() {

        // The first-run choices appear only when the first-run flag is set and no user is
        // connected; a connected user on a first run still logs in.
        if (PreferencesHelper.isFirstRun() && !PreferencesHelper.isUserConnected()) {

            mSplashScreenView.displayFirstRunView();
        }
        else {

            loginRequest();
        }
    }

    //endregion


    //region GO HOME

    private void launchHome(long milliSecs) {

        int diff = 0;

        // Pads the splash to at least two seconds. A login that took 500 ms waits 1500 ms more,
        // while one that took 2000 ms or longer goes home with a delay of 0.
        if (milliSecs < 2000) {

            diff = 2000 - (int)milliSecs;
        }

        // The no-argument Handler posts to the calling thread's looper, so launchHome runs later
        // on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSplashScreenView.launchHome();
            }
        }, diff);
    }

    //endregion


    //region USER LOGIN

    public void loginRequest() {

        // Mail and password come from PreferencesHelper, so this silent login uses whatever an
        // earlier session saved.
        DWSpecificLoginRequestEntity parameters = new DWSpecificLoginRequestEntity(PreferencesHelper.getUserMail(), PreferencesHelper.getUserPassword(), false);

        // The three stored tokens are set on the interactor together with the request, before
        // execute starts the login.
        mUserSpecificInteractor.setParametersForLogin(parameters, PreferencesHelper.getUserTokenFacebook(), PreferencesHelper.getUserTokenPaypal(), PreferencesHelper.getUserRefreshTokenPaypal());

        mUserSpecificInteractor.execute(new SpecificSignInUserSubscriber());
    }

    public class SpecificSignInUserSubscriber extends SpecificCustomerBaseSubscriber {

        /**
         * Wall-clock bounds of the login, used to work out how much splash delay remains.
         */
        private long timeStart;
        private long timeEnd;

        @Override
        public void onStart() {

            // Stamped when the subscription starts, so the elapsed time covers the whole request.
            timeStart = System.currentTimeMillis();

            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // An offline failure still continues to home after the minimum splash time. An online
            // failure keeps the user on the splash with an error message, and this handler starts
            // no retry.
            if (!NetworkConnectivity.isConnected(mSplashScreenView.getViewContext())) {

                timeEnd = System.currentTimeMillis();

                launchHome(timeEnd - timeStart);
            }
            else {

                mSplashScreenView.showSnackbarMessage(R.string.general_error_try_later);
            }
        }

        @Override
        public void onNext(SpecificCustomer specificCustomer) {
            super.onNext(specificCustomer);

            timeEnd = System.currentTimeMillis();

            // A successful login that lasted 800 ms, for example, reaches home after 1200 ms more.
            launchHome(timeEnd-timeStart);
        }
    }

    //endregion


    //region FIRST RUN ACTIONS

    @Override
    public void finalizeInscription() {

        // The first-run actions only forward to view navigation and change no presenter state.
        mSplashScreenView.launchAccountFinalize();
    }

    @Override
    public void connectUser() {

        mSplashScreenView.launchAccountConnection();
    }

    @Override
    public void createAccount() {

        mSplashScreenView.launchAccountCreate();
    }

    @Override
    public void autologinAndGotoHome() {

        // Continue on the first-run screen reuses the same stored-credentials login as the normal
        // launch path.
        loginRequest();
    }

    //endregion
}
