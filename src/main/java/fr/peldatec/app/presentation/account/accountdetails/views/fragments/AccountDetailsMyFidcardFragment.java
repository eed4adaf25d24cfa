/*
 * Shows the user's loyalty card: the stored full name and card number from PreferencesHelper, plus
 * a barcode of that number. onCreateView inflates and binds the layout, fills the text fields at
 * once, and defers the barcode to the first layout pass. Once the activity exists,
 * onActivityCreated injects dependencies, hides the host's toolbar and bottom bar, and records the
 * display for tracking. The close action finishes the whole host activity.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.common.views.activities.ActionBarBaseActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.BarcodeView;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

public class AccountDetailsMyFidcardFragment extends BaseFragment {
    public static final String TAG = "AccountDetailsMyFidcardFragment";

    @BindView(R.id.accountdetails_my_fidcard_name)      TextView mTvName;
    @BindView(R.id.accountdetails_my_fidcard_code)      TextView mTvCode;
    @BindView(R.id.accountdetails_my_fidcard_barcode)   BarcodeView mBarcodeView;

    /**
     * Built once per fragment instance and reused; the null check in initializeInjector keeps a
     * repeated onActivityCreated from rebuilding it or injecting again.
     */
    private AccountComponent mAccountComponent;


    @NonNull
    public static AccountDetailsMyFidcardFragment newInstance() {
        AccountDetailsMyFidcardFragment fragment = new AccountDetailsMyFidcardFragment();

        return fragment;
    }

    /* Lifecycle */

    //LAYOUT CREATION
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_accountdetails_my_fidcard, container, false);
        // Binding must come before initUI, which writes to the bound views.
        ButterKnife.bind(this, v);
        initUI();

        return v;
    }


    //ACTIVITY CREATED
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();

        TrackingManager.trackViewDisplay(getContext(), TrackingView.FIDELITY_CARD);
    }


    /* Initialization */

    private void initUI() {
        mTvName.setText(PreferencesHelper.getUserFullname());
        // Kept final so the layout listener below encodes the same number shown in the text field.
        final String cardNumber = PreferencesHelper.getUserFidCardNumber();
        mTvCode.setText(cardNumber);
        mBarcodeView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the barcode is set only on the first
                // layout pass even though global layout events keep firing.
                mBarcodeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mBarcodeView.setBarcodeNumber(cardNumber);
            }
        });
        GmtUtils.trackScreen(getViewContext(), "Account/FidCard");
    }


    private void initializeInjector() {
        // Without a BaseActivity host there is no application component or activity module to
        // build from, so injection is skipped.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) getActivity();

        if (mAccountComponent == null) {
            mAccountComponent = DaggerAccountComponent.builder()
                    .applicationComponent(baseActivity.getApplicationComponent())
                    .activityModule(baseActivity.getActivityModule())
                    .build();
            mAccountComponent.inject(this);
        }
    }

    private void initialize() {

    }

    /**
     * The host must be an ActionBarBaseActivity; the cast throws otherwise.
     */
    private void initializeToolBar() {
        ((ActionBarBaseActivity) getActivity()).hideToolbar();
    }

    /**
     * Likewise the host must be a NavigationBarsBaseActivity.
     */
    private void initializeBottomBar() {
        ((NavigationBarsBaseActivity) getActivity()).hideBottombar();
    }


    /* Events */

    @OnClick(R.id.accountdetails_myfidcard_action_close)
    void onActionCloseClick() {
        getActivity().finish();
    }

}
