/*
 * Shows the splash screen and implements the view side of the launch flow. The presenter is
 * injected once in onActivityCreated. Each onStart then binds this fragment to the presenter and
 * calls init, which starts the version check. Results come back through handleCheckVersion,
 * displayFirstRunView and the navigation methods. Buttons bound by ButterKnife forward to the
 * presenter, and onDestroy lets the presenter drop its subscriptions. The fragment casts its
 * activity to several base types, so it expects to sit in SplashScreenActivity.
 */
package fr.peldatec.app.presentation.launch.views.fragments;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWSpecificCheckVersionResultEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificUpdateType;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountConnectionFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountCreateFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountFinalizeFragment;
import fr.peldatec.app.presentation.common.views.activities.ActionBarBaseActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.launch.dependencyinjection.DaggerLaunchComponent;
import fr.peldatec.app.presentation.launch.dependencyinjection.LaunchComponent;
import fr.peldatec.app.presentation.launch.presenters.ISplashScreenPresenter;
import fr.peldatec.app.presentation.launch.views.ISplashScreenView;
import fr.peldatec.app.presentation.launch.views.activities.SplashScreenActivity;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;

import javax.inject.Inject;

public class SplashScreenFragment extends BaseFragment implements ISplashScreenView {

    //region FIELDS

    public static final String TAG = "SplashScreenFragment";

    /**
     * Built once per fragment instance; a non-null value means injection has already run.
     */
    private LaunchComponent mLaunchComponent;

    /**
     * Container for the first-run buttons; displayFirstRunView shows it, and it is hidden again
     * when the user continues.
     */
    @BindView(R.id.splashscreen_layout_first_run_bottom) View mLayoutFirstRunBottom;
    //endregion


    //region INJECTS

    @Inject
    ISplashScreenPresenter mSplashScreenPresenter;

    //endregion


    //region LIFE CYCLE

    @NonNull
    public static SplashScreenFragment newInstance() {
        SplashScreenFragment fragment = new SplashScreenFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_splashscreen, container, false);
        // Binds mLayoutFirstRunBottom and the four click handlers to the inflated layout before
        // any presenter callback can touch them.
        ButterKnife.bind(this, view);

        initUI();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection waits until the activity exists, because the component is built from the host
        // activity's application component and activity module.
        initializeInjector();
        // The splash hides both the toolbar and the bottom bar of the host activity.
        initializeToolBar();
        initializeBottomBar();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so coming back to this fragment repeats the version check and the
        // launch decision.
        initialize();

        TrackingManager.trackLaunch(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers a fragment whose injection was skipped because its activity was
        // not a BaseActivity.
        if (mSplashScreenPresenter != null) {
            mSplashScreenPresenter.destroy();
        }
    }

    //endregion


    //region INIT

    private void initUI(){

        GmtUtils.trackScreen(getViewContext(), "SplashScreen");
    }

    /*
     * Injector initiation
     */
    private void initializeInjector() {

        // Outside a BaseActivity there is no component to build from, so injection is skipped and
        // the presenter stays null.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity currentActivity = (BaseActivity) getActivity();

        // This guard limits injection to once per fragment instance, even if onActivityCreated
        // runs again.
        if (mLaunchComponent == null) {

            mLaunchComponent = DaggerLaunchComponent.builder()
                    .applicationComponent(currentActivity.getApplicationComponent())
                    .activityModule(currentActivity.getActivityModule())
                    .build();

            mLaunchComponent.inject(this);
        }
    }

    private void initialize() {

        // setView must come before init: it stores the view and reads the app version that the
        // version check sends.
        mSplashScreenPresenter.setView(this);

        mSplashScreenPresenter.init();
    }

    //endregion


    //region UI EVENTS

    private void initializeToolBar() {

        ActionBarBaseActivity baseActivity = (ActionBarBaseActivity) getActivity();

        baseActivity.hideToolbar();
    }

    private void initializeBottomBar() {

        NavigationBarsBaseActivity baseActivity = (NavigationBarsBaseActivity) getActivity();

        baseActivity.hideBottombar();
    }

    //endregion


    //region ACTIONS

    @OnClick(R.id.splashscreen_action_account_finalize)
    public void onActionAccountFinalize() {

        mSplashScreenPresenter.finalizeInscription();
    }

    @OnClick(R.id.splashscreen_action_account_connection)
    public void onActionAccountConnection() {

        mSplashScreenPresenter.connectUser();
    }

    @OnClick(R.id.splashscreen_action_account_create)
    public void onActionAccountCreate() {

        mSplashScreenPresenter.createAccount();
    }

    @OnClick(R.id.splashscreen_action_continue)
    public void onActionAutoLoginAndGotoHome() {

        // Hides the first-run choices at once, so they cannot be tapped again while the login
        // runs.
        mLayoutFirstRunBottom.setVisibility(View.GONE);

        mSplashScreenPresenter.autologinAndGotoHome();
    }

    //endregion


    //region ACTIONS RESPONSES

    @Override
    public void displayFirstRunView() {

        mLayoutFirstRunBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void launchHome() {

        // Login callbacks arrive after a delay, so the fragment may have lost its activity by
        // then; in that case the call is dropped.
        if (getActivity() != null && !isDetached()) {
            ((SplashScreenActivity) getActivity()).launchHome();
        }
    }

    /**
     * Each first-run action asks the host BaseActivity to show the matching account fragment under
     * that fragment's TAG.
     */
    @Override
    public void launchAccountFinalize() {

        ((BaseActivity) getActivity()).setFragment(AccountFinalizeFragment.newInstance(false), AccountFinalizeFragment.TAG, true);
    }

    @Override
    public void launchAccountConnection() {

        ((BaseActivity) getActivity()).setFragment(AccountConnectionFragment.newInstance(false), AccountConnectionFragment.TAG, true);
    }

    @Override
    public void launchAccountCreate() {

        ((BaseActivity) getActivity()).setFragment(AccountCreateFragment.newInstance(false), AccountCreateFragment.TAG, true);
    }

    @Override
    public void handleCheckVersion(final DWSpecificCheckVersionResultEntity resultEntity) {

        // The dialog kind is chosen from the update type: Update offers an optional update and
        // UpdateMandatory a required one. Any other value, null included, continues the launch.
        if (DWSpecificUpdateType.Update.equals(resultEntity.getUpdate())) {

            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.alert_update_dialog_title)
                    .setMessage(R.string.alert_update_dialog_message)
                    .setPositiveButton(getActivity().getString(R.string.alert_update_button_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            String appPackage = getActivity().getPackageName();
                            try {
                                // Tries the market URI for this package first; if no app can
                                // handle it, the store link from the result is opened instead.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resultEntity.getStoreLink())));
                            }
                        }
                    })
                    .setNegativeButton(getActivity().getString(R.string.alert_update_button_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();

                            // Declining the optional update resumes the normal launch path.
                            mSplashScreenPresenter.proceedLaunchApp();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                            // Cancelling the dialog, by back or by touching outside it, counts as
                            // declining.
                            mSplashScreenPresenter.proceedLaunchApp();
                        }
                    }).create();

            dialog.show();
        }
        else if (DWSpecificUpdateType.UpdateMandatory.equals(resultEntity.getUpdate())) {

            // The mandatory dialog has no decline button; besides updating, its only exit is
            // cancelling, which closes the activity.
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.alert_update_mandatory_dialog_title)
                    .setMessage(R.string.alert_update_mandatory_dialog_message)
                    .setPositiveButton(getActivity().getString(R.string.alert_update_mandatory_dialog_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            String appPackage = getActivity().getPackageName();
                            try {
                                // Same market-then-store-link fallback as the optional dialog; the
                                // launch does not continue from here.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resultEntity.getStoreLink())));
                            }
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {

                            // Finishes only while the fragment is attached and the activity is not
                            // already finishing, so a late cancel leaves a missing or closing
                            // activity alone.
                            if (isAdded() && !getActivity().isFinishing()) {

                                getActivity().finish();
                            }
                        }
                    }).create();

            dialog.show();
        }
        else {

            // Any other update type, or none, continues the launch as if no update were offered.
            mSplashScreenPresenter.proceedLaunchApp();
        }
    }

    //endregion
}
