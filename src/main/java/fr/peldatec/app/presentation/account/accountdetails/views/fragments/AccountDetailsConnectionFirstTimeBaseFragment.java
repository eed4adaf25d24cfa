/*
 * Runs the sign-in screen: an email and password form, Facebook and PayPal sign-in, and links to
 * password recovery, account creation, registration finalising and continuing without an account.
 * newInstance stores a go-back flag in the arguments. onCreateView binds the views, reads that
 * flag and fills the required-field list. onActivityCreated then builds the injector, attaches the
 * fragment to the account presenter, and sets up the toolbar and bottom bar. The presenter answers
 * sign-in attempts through askToCreateFidelityAccount, askForCreationAccount or connected.
 * connected either replaces the whole stack with the connected account screen or pops back to the
 * caller.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.paypal.android.sdk.payments.PayPalAuthorization;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.customers.models.UserDetails;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountPresenter;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountBaseFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountCreateFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountCreationFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountFinalizeFragment;
import fr.peldatec.app.presentation.account.accountprocess.views.fragments.AccountForgottenFragment;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;
import fr.peldatec.app.presentation.common.views.IRequiredView;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class AccountDetailsConnectionFirstTimeBaseFragment extends AccountBaseFragment {
    public static final String TAG = "AccountDetailsConnectionFirstTimeBaseFragment";

    /**
     * Stays null until initializeInjector runs in onActivityCreated, so nothing before that may
     * use the presenters.
     */
    @Inject
    IAccountPresenter mAccountPresenter;
    @Inject
    ICapAdressePresenter mCapAdressePresenter;

    /**
     * Created at most once per fragment instance, which also keeps injection from repeating.
     */
    private AccountComponent mAccountComponent;
    /**
     * Filled by initUI and checked by onActionConnection before any sign-in request is sent.
     */
    private final List<IRequiredView> mRequiredViews = new ArrayList<>();

    //region View
    @BindView(R.id.accountdetails_connection_text)
    TextView mAccountTitle;
    @BindView(R.id.accountdetails_connection_mail)
    CustomEditText mAccountMail;
    @BindView(R.id.accountdetails_connection_password)
    CustomEditText mAccountPassword;
    @BindView(R.id.accountdetails_connection_action_toggle_show_hide_password)
    TextView mAccountTogglePassword;
    //endregion

    private boolean mIsGoBackAfterConnection;
    private static final String ARGS_GO_BACK = "argsGoBack";

    //region Life cycle
    @NonNull
    public static AccountDetailsConnectionFirstTimeBaseFragment newInstance(boolean isInDetailsAccount, boolean isAutomaticallyGoBack) {
        // extras is used without a null check, so addFlagIsInAccountDetails must hand back the
        // same fragment with an arguments Bundle already set.
        Bundle extras;

        AccountDetailsConnectionFirstTimeBaseFragment fragment = (AccountDetailsConnectionFirstTimeBaseFragment) addFlagIsInAccountDetails(new AccountDetailsConnectionFirstTimeBaseFragment(), isInDetailsAccount);

        extras = fragment.getArguments();
        extras.putBoolean(ARGS_GO_BACK, isAutomaticallyGoBack);

        return fragment;
    }

    //region Activity
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        // The view returned by the parent is ignored; this fragment inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState);

        view = inflater.inflate(R.layout.fragment_accountdetails_connection_first_time, container, false);
        // Binding must happen before initUI, because initUI uses mAccountMail and
        // mAccountPassword.
        ButterKnife.bind(this, view);

        // Without arguments the go-back flag stays false, so connected shows the connected account
        // screen.
        if (getArguments() != null) {
            mIsGoBackAfterConnection = getArguments().getBoolean(ARGS_GO_BACK);
        }

        initUI();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The injector has to run before initialize, which calls mAccountPresenter; the hosting
        // activity must be a BaseActivity, or the presenter is never set.
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();
    }

    @Override
    public void onDestroy() {
        // The presenters are null if the fragment is destroyed before onActivityCreated injected
        // them.
        if (mAccountPresenter != null) {
            mAccountPresenter.destroy();
        }
        if (mCapAdressePresenter != null) {
            mCapAdressePresenter.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // When preferences already report a connected user, the form is skipped and the connected
        // flow runs at once.
        if (PreferencesHelper.isUserConnected()) {
            connected();
        }
    }
    //endregion

    //region Init
    private void initUI() {
        // Clearing first prevents duplicate entries when the view is created again; the values
        // returned by setIsRequired are what onActionConnection checks.
        this.mRequiredViews.clear();
        this.mRequiredViews.add(this.mAccountMail.setIsRequired(true));
        this.mRequiredViews.add(this.mAccountPassword.setIsRequired(true));

        // Both fields are pre-filled from the credentials held in preferences each time the view
        // is built.
        this.mAccountMail.setText(PreferencesHelper.getUserMail());
        this.mAccountPassword.setText(PreferencesHelper.getUserPassword());

        ((BaseActivity) getActivity()).startPaypalService();

        GmtUtils.trackScreen(getViewContext(), "Account/FirstAppear");
    }

    private void initializeInjector() {
        // Returning early leaves mAccountComponent null and the injected presenters unset.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        final BaseActivity baseActivity = (BaseActivity) getActivity();

        if (mAccountComponent == null) {
            this.mAccountComponent = DaggerAccountComponent.builder()
                    .applicationComponent(baseActivity.getApplicationComponent())
                    .activityModule(baseActivity.getActivityModule())
                    .build();
            this.mAccountComponent.inject(this);
        }
    }

    private void initialize() {
        // setView comes before init so that the presenter can call back into this fragment during
        // init.
        this.mAccountPresenter.setView(this);
        this.mAccountPresenter.init();
    }
    
    private void initializeToolBar() {

        // The host must be a NavigationBarsBaseActivity, or this cast throws.
        final NavigationBarsBaseActivity navigationbarActivity = (NavigationBarsBaseActivity) getActivity();

        navigationbarActivity.showTitle(R.string.account_navigationbar_title);

        final ToolbarButtonListener backButton = new ToolbarButtonListener(R.drawable.header_back);

        backButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationbarActivity.onBackPressed();
            }
        });

        // Home clears the activity's fragment stack instead of going back one step.
        final ToolbarButtonListener homeButton = new ToolbarButtonListener(R.drawable.header_home);

        homeButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationbarActivity.resetFragmentStack();
            }
        });

        final ToolbarButtonListener searchButton = new ToolbarButtonListener(R.drawable.header_search);

        searchButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationbarActivity.getSearchView().toggleSearch();
            }
        });

        // The basket opens as a separate activity instead of as a fragment in this stack.
        final ToolbarButtonListener basketButton = new ToolbarButtonListener(R.drawable.header_panier);

        basketButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(backButton, homeButton, searchButton, basketButton);
    }

    private void initializeBottomBar() {
        ((NavigationBarsBaseActivity) getActivity()).hideBottombar();
    }
    //endregion
    //endregion

    //region Notifications
    @OnClick(R.id.accountdetails_connection_action_password_forgotten)
    public void onActionPasswordForgotten() {
        // Both fields are emptied before the switch to the forgotten-password screen.
        this.mAccountMail.setText(null);
        this.mAccountPassword.setText(null);
        ((NavigationBarsBaseActivity) getActivity()).setFragment(AccountForgottenFragment.newInstance(isInDetailsAccount()), AccountForgottenFragment.TAG);
    }

    @OnClick(R.id.accountdetails_connection_action_connection)
    public void onActionConnection() {
        hideKeyboard();

        boolean isValid = true;

        // The loop checks every field instead of stopping at the first gap, so each empty field
        // shows its own warning.
        for (final IRequiredView view : this.mRequiredViews) {
            if (!view.isFilled()) {
                view.showWarning();
                isValid = false;
            }
        }

        if (!isValid) {
            showSnackbarMessage(getString(R.string.required_field_missing));
        } else {
            final String mail = this.mAccountMail.getText().toString();
            final Pattern patternMail = Patterns.EMAIL_ADDRESS;
            if (patternMail.matcher(mail).matches()) {
                // The final false is the plain sign-in; the fidelity dialog resends the same
                // credentials with true.
                this.mAccountPresenter.signInUser(mail, this.mAccountPassword.getText().toString(), false);
            } else {
                // getRequiredName fills the field name into the invalid_field text.
                final String errorMsg = getString(R.string.invalid_field, this.mAccountMail.getRequiredName());
                showSnackbarMessage(errorMsg);
                this.mAccountMail.requestFocus();
            }
        }
    }

    @OnClick(R.id.accountdetails_connection_action_connect_facebook)
    public void onActionConnectWithFacebook() {
        hideKeyboard();

        // With no stored Facebook token, this only registers a callback on the activity; the new
        // token reaches the presenter when that callback reports success.
        if (StringUtils.isEmpty(PreferencesHelper.getUserTokenFacebook())) {

            ((BaseActivity) getActivity()).setFacebookCallbackManager(new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    final String accessToken = loginResult.getAccessToken().getToken();
                    mAccountPresenter.signInUserFacebook(accessToken);
                }

                @Override
                public void onCancel() {
                    //rien à faire ce n'est pas une erreur
                }

                @Override
                public void onError(FacebookException e) {
                    final String errorMsg = e.getMessage();
                    showSnackbarMessage(errorMsg);
                }
            });
        } else {
            // A stored token is reused directly, with no callback registered.
            mAccountPresenter.signInUserFacebook(PreferencesHelper.getUserTokenFacebook());
        }
    }

    @OnClick(R.id.accountdetails_connection_action_connect_paypal)
    public void onActionConnectWithPaypal() {
        hideKeyboard();

        // A new PayPal authorization sends its code with a null refresh token, while the stored
        // path sends both the token and the refresh token.
        if (StringUtils.isEmpty(PreferencesHelper.getUserTokenPaypal())) {

            ((BaseActivity) getActivity()).setPaypalCallback(new BaseActivity.PaypalCallback() {
                @Override
                public void onSuccess(PayPalAuthorization payPalAuthorization) {
                    final String accessToken = payPalAuthorization.getAuthorizationCode();
                    mAccountPresenter.signInUserPaypal(accessToken, null);
                }

                @Override
                public void onError(String message) {
                    showSnackbarMessage(message);
                }

                @Override
                public void onCancel() {
                    //rien à faire ce n'est pas une erreur
                }
            });
        } else {
            mAccountPresenter.signInUserPaypal(PreferencesHelper.getUserTokenPaypal(), PreferencesHelper.getUserRefreshTokenPaypal());
        }
    }

    /**
     * This fragment passes true here rather than isInDetailsAccount().
     */
    @OnClick(R.id.accountdetails_connection_action_finalize_inscription)
    public void onActionFinalizeInscription() {
        ((NavigationBarsBaseActivity) getActivity()).setFragment(AccountFinalizeFragment.newInstance(true), AccountFinalizeFragment.TAG);
    }

    @OnClick(R.id.accountdetails_connection_action_create_account)
    public void onActionCreateAccount() {
        ((NavigationBarsBaseActivity) getActivity()).setFragment(AccountCreateFragment.newInstance(isInDetailsAccount()), AccountCreateFragment.TAG);
    }

    @OnClick(R.id.accountdetails_connection_action_continue_without_connection)
    public void onActionContinueWithoutConnection() {
        ((NavigationBarsBaseActivity) getActivity()).setFragment(AccountDetailsUnconnectedFragment.newInstance(), AccountDetailsUnconnectedFragment.TAG, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.accountdetails_connection_action_toggle_show_hide_password)
    void onActionTogglePassword() {
        // A null transformation method means the password is shown as plain text, so this branch
        // masks it and relabels the toggle to show.
        if (mAccountPassword.getTransformationMethod() == null) {
            mAccountPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mAccountTogglePassword.setText(getResources().getString(R.string.general_show));
        } else {
            mAccountPassword.setTransformationMethod(null);
            mAccountTogglePassword.setText(getResources().getString(R.string.general_hide));
        }
    }

    @Override
    public void askToCreateFidelityAccount(SpecificCustomer customer) {
        //On utilise un layout réalisé via du code et pas via un builder afin d'obtenir le changement de comportement du lien et pouvoir faire autre chose que l'ouverture de navigateur
        TextView htmlTextView = new TextView(getActivity());
        htmlTextView.setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density; // récupération du scale factor de la densité de pixel de l'écran
        // Adding 0.5f before the int cast rounds to the nearest pixel: at density 1.5, 5*1.5+0.5
        // gives 8 px; at 2.625, 13.125+0.5 truncates to 13 px.
        int dpAsPixel = (int) (5 * density + 0.5f); // convertir le nombre de dp en pixel
        htmlTextView.setPadding(dpAsPixel, dpAsPixel, dpAsPixel, dpAsPixel);//définition de la marge entre le bord du dialog et la zone de texte

        // Only the positive button retries sign-in with the fidelity flag set to true; refusing or
        // cancelling both go through connected without it.
        final AlertDialog alert = new AlertDialog.Builder(getActivity())
                .setTitle(getActivity().getString(R.string.general_surpriseme_title))
                .setPositiveButton(getActivity().getString(R.string.account_loginloyaltyask_validate), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mAccountPresenter.signInUser(mAccountMail.getText().toString(), mAccountPassword.getText().toString(), true);
                    }
                })
                .setNegativeButton(getActivity().getString(R.string.account_loginloyaltyask_refuse), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        AccountDetailsConnectionFirstTimeBaseFragment.this.connected();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        AccountDetailsConnectionFirstTimeBaseFragment.this.connected();
                    }
                })
                .create();

        // AlertDialog.cancel fires the cancel listener, so a click on this link also ends in
        // connected().
        View.OnClickListener defaultOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideProgressBar();
                alert.cancel();
            }
        };
        String cguString = getString(R.string.general_cgu_word);
        // The cgu URL and link word are first formatted into the mask string, and that result is
        // then formatted into the message.
        final String htmlString = getActivity().getString(R.string.account_connection_ask_create_fid_msg, getString(R.string.account_connection_ask_create_fid_mask, ConfigHelper.getWebViewUrlByKey("cgu"), cguString));
        StringUtils.setTextViewHTML(htmlTextView, htmlString, cguString, defaultOnClickListener);
        alert.setView(htmlTextView);
        alert.show();
    }

    @Override
    public void askForCreationAccount(UserDetails userDetails) {
        // The typed email is read before the fields are cleared, because it may be needed for the
        // creation screen.
        String enteredEmail = mAccountMail.getText().toString();
        mAccountMail.setText(null);
        mAccountPassword.setText(null);
        final BaseActivity activity = (BaseActivity) getActivity();
        if (userDetails != null) {
            // When the presenter's details have no email, the typed email fills the gap.
            if (StringUtils.isEmpty(userDetails.getEmail())) {
                userDetails.setEmail(enteredEmail);
            }
            // Only this branch passes the third true argument to setFragment; the two fallbacks
            // pass the typed email, or null when nothing was typed.
            activity.setFragment(AccountCreationFragment.newInstance(isInDetailsAccount(), userDetails), AccountCreationFragment.TAG, true);
        } else if (StringUtils.isNotEmpty(enteredEmail)) {
            activity.setFragment(AccountCreationFragment.newInstance(isInDetailsAccount(), enteredEmail, false), AccountCreationFragment.TAG);
        } else {
            activity.setFragment(AccountCreationFragment.newInstance(isInDetailsAccount(), null, false), AccountCreationFragment.TAG);
        }
    }

    @Override
    public void connected() {
        // With the go-back flag false, the login is tracked with the stored account type, the
        // fragment stack is cleared, and the connected account screen is shown; with the flag
        // true, a back press returns to the caller.
        if (!this.mIsGoBackAfterConnection) {
            final String typeAccount = PreferencesHelper.getAccountType();
            GmtUtils.trackEventAccountLogin(getViewContext(), typeAccount);

            final BaseActivity activity = (BaseActivity) getActivity();
            activity.clearFragmentStack();
            activity.setFragment(AccountDetailsConnectedFragment.newInstance(), AccountDetailsConnectedFragment.TAG, true);
        } else {
            ((BaseActivity) getActivity()).onBackPressed();
        }
    }
    //endregion

}
