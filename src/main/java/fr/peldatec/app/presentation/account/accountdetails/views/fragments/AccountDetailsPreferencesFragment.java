/*
 * Runs the account settings screen: mail and SMS opt-in switches, a notifications switch that
 * mirrors the system setting, switches for geolocation, camera and calendar permissions, and a
 * list of selectable languages. After the layout is inflated and bound, onActivityCreated builds
 * the account component, injects the presenter, hands this fragment to it as its view and starts
 * it, then sets up the host activity's toolbar and bottom bar. The presenter reports the account's
 * opt-ins back through bind. Switch changes flow out through the @OnCheckedChanged handlers to the
 * presenter, to PreferencesHelper or to runtime permission requests. The shared flag
 * mIsTriggerStopped is raised around programmatic setChecked calls so the mail, SMS and
 * notification handlers can tell those apart from user taps.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsPreferencesPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsPreferencesView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.LanguageView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.languages.LanguagesHelper;
import fr.peldatec.app.presentation.utils.languages.models.LanguageModel;
import fr.peldatec.app.presentation.utils.notifications.NotificationsUtils;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;

import javax.inject.Inject;

public class AccountDetailsPreferencesFragment extends BaseFragment implements IAccountDetailsPreferencesView {

    public static final String TAG = "AccountDetailsPreferencesFragment";

    /**
     * Assigned by initializeInjector through the account component; it stays null when the host
     * activity is not a BaseActivity, which is why onDestroy checks it.
     */
    @Inject
    IAccountDetailsPreferencesPresenter mAccountDetailsPreferencesPresenter;

    /**
     * Built once per fragment instance: the null check in initializeInjector stops a repeated
     * onActivityCreated from building and injecting a second time.
     */
    private AccountComponent mAccountComponent;

    @BindView(R.id.accountdetails_preferences_layout_mails)
    View mMailsLayout;
    @BindView(R.id.accountdetails_preferences_divider_mails)
    View mMailsDivider;
    @BindView(R.id.accountdetails_preferences_layout_sms)
    View mSmsLayout;
    @BindView(R.id.accountdetails_preferences_divider_sms)
    View mSmsDivider;
    @BindView(R.id.accountdetails_preferences_languages_layout)
    LinearLayout mLanguagesLayout;
    @BindView(R.id.accountdetails_preferences_switch_mails)
    Switch mSwitchMails;
    @BindView(R.id.accountdetails_preferences_switch_sms)
    Switch mSwitchSms;

    @BindView(R.id.accountdetails_preferences_lyt_notifications)
    View mLayoutNotifications;

    @BindView(R.id.accountdetails_preferences_separator_notifications)
    View mSeparatorNotifications;

    @BindView(R.id.accountdetails_preferences_switch_notifications)
    Switch mSwitchNotifications;

    @BindView(R.id.accountdetails_preferences_switch_geolocation)
    Switch mSwitchGeolocation;

    @BindView(R.id.accountdetails_preferences_switch_camera)
    Switch mSwitchCamera;

    @BindView(R.id.accountdetails_preferences_switch_calendar)
    Switch mSwitchCalendar;

    /**
     * True while this class changes switch states itself. A Switch fires its change listener for
     * programmatic setChecked as well as for taps, so onMailChecked, onSmsChecked and
     * onNotificationsChecked read this flag to skip their presenter call or settings dialog.
     */
    private boolean mIsTriggerStopped;


    // Lifecycle
    @NonNull
    public static AccountDetailsPreferencesFragment newInstance() {
        AccountDetailsPreferencesFragment fragment = new AccountDetailsPreferencesFragment();
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_accountdetails_preferences, container, false);
        // Binding must come before initUI, which reads and writes the bound views; it also
        // installs the change listeners, so the setChecked calls in initUI already reach the
        // handlers.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initialize calls the presenter that initializeInjector injects, so the injector has to
        // run first.
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();
    }

    @Override
    public void onDestroy() {
        // The presenter is null when injection was skipped because the host was not a
        // BaseActivity.
        if (mAccountDetailsPreferencesPresenter != null) {
            mAccountDetailsPreferencesPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // sync notification switch with system
        mIsTriggerStopped = true;

        // The user may have changed notifications in system settings, for example through the
        // dialog from onNotificationsChecked, so the switch is resynced on every resume; the
        // raised flag keeps this from reopening that dialog. If the state already matches,
        // setChecked does not fire the listener.
        mSwitchNotifications.setChecked(NotificationsUtils.isNotificationEnabled(getContext()));

        mIsTriggerStopped = false;
    }

    // Init
    private void initUI() {
        // Mail and SMS opt-ins are tied to an account, so their rows and dividers are hidden when
        // PreferencesHelper reports no connected user.
        if (!PreferencesHelper.isUserConnected()) {
            this.mMailsLayout.setVisibility(View.GONE);
            this.mMailsDivider.setVisibility(View.GONE);
            this.mSmsLayout.setVisibility(View.GONE);
            this.mSmsDivider.setVisibility(View.GONE);
        }

        // The notifications row is made visible only from API 19; on older versions it keeps the
        // visibility declared in the layout.
        if (Build.VERSION.SDK_INT >= 19) {
            mLayoutNotifications.setVisibility(View.VISIBLE);
            mSeparatorNotifications.setVisibility(View.VISIBLE);
        }

        mIsTriggerStopped = true;

        // A permission switch starts checked only when the runtime permission is granted and the
        // stored preference is also true; for example, a granted camera permission with a stored
        // false shows unchecked. The host must be a BaseActivity for this cast.
        BaseActivity activity = (BaseActivity) getActivity();
        mSwitchGeolocation.setChecked(activity.isPermissionGeolocationGranted() && PreferencesHelper.getAllowsGeolocation());
        mSwitchCamera.setChecked(activity.isPermissionCameraGranted() && PreferencesHelper.getAllowsCamera());
        mSwitchCalendar.setChecked(activity.isPermissionCalendarGranted() && PreferencesHelper.getAllowsCalendar());

        mIsTriggerStopped = false;

        // Starting from an empty container leaves only LanguageView children, which
        // setSelectedLanguage relies on when it casts every child.
        mLanguagesLayout.removeAllViews();
        int indexLanguage = 0;
        for (String languageCode : LanguagesHelper.getLanguages().keySet()) {
            indexLanguage++;
            LanguageModel languageModel = LanguagesHelper.getLanguages().get(languageCode);
            // indexLanguage counts from 1, so the second constructor argument is true only for the
            // last entry: with three languages, only the third row gets true.
            mLanguagesLayout.addView(new LanguageView(getContext(), indexLanguage == LanguagesHelper.getLanguages().keySet().size(), languageCode, languageModel.getLanguageName(), new LanguageView.OnLanguageClickedListener() {
                @Override
                public void onLanguageClicked(String languageCode) {
                    // On a click, the locale change is tracked, the localized content cached by
                    // Statics is cleared, and every row is given the new code with propagation on.
                    TrackingManager.trackAppLocaleUpdated(getActivity(), languageCode);
                    Statics.clearLocalizedContentInMemory();
                    setSelectedLanguage(languageCode, true);
                }
            }));
        }
        // Marks the saved language with propagation off, so the initial selection is only
        // displayed, while a click passes true.
        setSelectedLanguage(PreferencesHelper.getCurrentLanguageCode(), false);

        GmtUtils.trackScreen(this.getViewContext(), "Account/Settings");
    }

    /**
     * Passes the code and the propagation flag to every child so all rows update together; each
     * child is cast to LanguageView, so the container must hold nothing else.
     */
    private void setSelectedLanguage(String languageCode, boolean doPropagate) {
        for (int i = 0; i < mLanguagesLayout.getChildCount(); i++) {
            LanguageView item = (LanguageView) mLanguagesLayout.getChildAt(i);
            item.setSelectedLanguage(languageCode, doPropagate);
        }
    }

    // Binds
    @Override
    public void bind(boolean receiveMails, boolean receiveSms) {
        // Results can arrive after the fragment is detached; in that case neither the saved
        // preferences nor the views are touched.
        if (!isAdded()) {
            return;
        }

        PreferencesHelper.setAllowsMails(receiveMails);
        PreferencesHelper.setAllowsSms(receiveSms);

        mIsTriggerStopped = true;
        mSwitchMails.setChecked(receiveMails);
        mSwitchSms.setChecked(receiveSms);
        mIsTriggerStopped = false;
    }

    // Dependency injection
    private void initializeInjector() {
        // Without a BaseActivity there is no application component or activity module to build
        // from, so injection is skipped.
        if(!(getActivity() instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity)this.getActivity();

        if (mAccountComponent == null) {
            mAccountComponent = DaggerAccountComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule())
                    .build();
            mAccountComponent.inject(this);
        }
    }

    private void initialize() {
        // setView comes before init so the presenter already has this view when it starts.
        mAccountDetailsPreferencesPresenter.setView(this);
        mAccountDetailsPreferencesPresenter.init();
    }

    private void initializeToolBar() {
        // The host must be a NavigationBarsBaseActivity; the four click listeners below capture
        // this final reference.
        final NavigationBarsBaseActivity navigationBarsBaseActivity = (NavigationBarsBaseActivity) getActivity();
        navigationBarsBaseActivity.showTitle(R.string.accountpreferences_title);
        ToolbarButtonListener backToolbarListener = new ToolbarButtonListener(R.drawable.header_back);
        backToolbarListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationBarsBaseActivity.onBackPressed();
            }
        });

        ToolbarButtonListener gotoHomeToolbarListener = new ToolbarButtonListener(R.drawable.header_home);
        gotoHomeToolbarListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike back, which pops one entry, home clears the whole fragment stack.
                navigationBarsBaseActivity.resetFragmentStack();
            }
        });

        ToolbarButtonListener searchToolbarListener = new ToolbarButtonListener(R.drawable.header_search);
        searchToolbarListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationBarsBaseActivity.getSearchView().toggleSearch();
            }
        });

        ToolbarButtonListener basketToolbarListener = new ToolbarButtonListener(R.drawable.header_panier);
        basketToolbarListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });

        ((NavigationBarsBaseActivity) this.getActivity()).initToolbarButtons(backToolbarListener, gotoHomeToolbarListener, searchToolbarListener, basketToolbarListener);
    }

    private void initializeBottomBar() {
        final NavigationBarsBaseActivity navigationBarsBaseActivity = (NavigationBarsBaseActivity) getActivity();
        navigationBarsBaseActivity.selectBottombarItem(3);
        navigationBarsBaseActivity.showBottombar();
    }

    // Actions
    @OnCheckedChanged(R.id.accountdetails_preferences_switch_mails)
    void onMailChecked(boolean checked) {

        // The presenter is called only for user taps, but the GmtUtils event below is sent in
        // either case, including when bind sets the switch.
        if (!mIsTriggerStopped) {
            mAccountDetailsPreferencesPresenter.updateOptinEmail(checked);
        }
        GmtUtils.trackEventNewsLetterSubscription(this.getViewContext(), checked);

    }

    @OnCheckedChanged(R.id.accountdetails_preferences_switch_sms)
    void onSmsChecked(boolean checked) {
        // Same guard as for mails: switch changes made by bind are not sent back to the presenter.
        if (!mIsTriggerStopped) {
            mAccountDetailsPreferencesPresenter.updateOptinSms(checked);
        }
    }

    @OnCheckedChanged(R.id.accountdetails_preferences_switch_notifications)
    void onNotificationsChecked(boolean checked) {

        // The switch cannot change the system setting itself. The dialog explains which way to go,
        // and its positive button opens notification settings; the switch keeps its new state
        // until onResume resyncs it.
        if (!mIsTriggerStopped) {

            TextView infoView = new TextView(this.getActivity());
            infoView.setGravity(Gravity.CENTER);
            if (checked) {
                infoView.setText(this.getActivity().getString(R.string.accountpreferences_notifications_enable_gotosettings));
            } else {
                infoView.setText(this.getActivity().getString(R.string.accountpreferences_notifications_disable_gotosettings));
            }
            // Converts 5 dp to pixels with rounding: at density 2.0 it is 5*2+0.5=10.5, cast down
            // to 10; at density 1.5 it is 7.5+0.5=8.0, so 8.
            int padding = (int) (5 * this.getResources().getDisplayMetrics().density + 0.5f);
            infoView.setPadding(padding, padding, padding, padding);

            AlertDialog dialog = new AlertDialog.Builder(this.getActivity())
                    .setTitle(this.getActivity().getString(R.string.accountpreferences_permissions))
                    .setPositiveButton(this.getActivity().getString(R.string.general_defaultaction_erroralert), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            NotificationsUtils.goToNotificationsSettings(getContext());
                        }
                    })
                    .setNegativeButton(this.getActivity().getString(R.string.general_cancel), new DialogInterface.OnClickListener() {
                        // Cancel only dismisses the dialog; the switch stays toggled until the
                        // next onResume.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    })
                    .create();
            dialog.setView(infoView);
            dialog.show();
        }
    }

    @OnCheckedChanged(R.id.accountdetails_preferences_switch_geolocation)
    void onGeolocationChecked(boolean checked) {
        // Checking stores consent first and then asks for the runtime permission. On denial the
        // switch is unchecked, which calls this handler again with false and stores false.
        // Unchecking only stores false and does not revoke the permission.
        if (checked) {
            PreferencesHelper.setAllowsGeolocation(true);
            ((BaseActivity)this.getActivity()).requestForPermissionGeolocation(new BaseActivity.OnPermissionListener() {
                // Nothing to do on grant, since consent was already stored before the request.
                @Override
                public void onPermissionOn() {

                }
                @Override
                public void onPermissionDenied() {
                    mSwitchGeolocation.setChecked(false);
                }
            });
        } else {
            PreferencesHelper.setAllowsGeolocation(false);
        }
    }

    @OnCheckedChanged(R.id.accountdetails_preferences_switch_camera)
    void onCameraChecked(boolean checked) {

        // Same flow as onGeolocationChecked, for the camera permission and preference.
        if (checked) {
            PreferencesHelper.setAllowsCamera(true);
            ((BaseActivity)this.getActivity()).requestForPermissionCamera(new BaseActivity.OnPermissionListener() {
                @Override
                public void onPermissionOn() {

                }
                @Override
                public void onPermissionDenied() {
                    mSwitchCamera.setChecked(false);
                }
            });
        } else {
            PreferencesHelper.setAllowsCamera(false);
        }
    }

    @OnCheckedChanged(R.id.accountdetails_preferences_switch_calendar)
    void onCalendarChecked(boolean checked) {

        // Same flow as onGeolocationChecked, for the calendar permission and preference.
        if (checked) {
            PreferencesHelper.setAllowsCalendar(true);
            ((BaseActivity)this.getActivity()).requestForPermissionCalendar(new BaseActivity.OnPermissionListener() {
                @Override
                public void onPermissionOn() {

                }
                @Override
                public void onPermissionDenied() {
                    mSwitchCalendar.setChecked(false);
                }
            });

        } else {
            PreferencesHelper.setAllowsCalendar(false);
        }
    }
}
