/*
 * Collects and checks the email that starts account creation, and offers Facebook and PayPal
 * sign-in as other ways in. onCreateView inflates the layout, binds the views and marks the mail
 * field as required. onActivityCreated then injects the presenters, attaches this fragment to the
 * create presenter, and sets up the mail field's address helper. The helper can only be set up
 * after injection, because it needs the injected address presenter. The presenter, given this
 * fragment as its view, can answer through the view methods below: already exists, go to creation,
 * or connected. mWasConnected is set when the screen is built and at each pause, then compared on
 * resume, so a login that finishes while the screen is hidden still leads to connected().
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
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
import fr.peldatec.app.data.demandware.entities.DWUserExistResultEntity;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectedFragment;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountCreatePresenter;
import fr.peldatec.app.presentation.account.accountprocess.views.IAccountCreateView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.capadresse.CapAdresseType;
import fr.peldatec.app.presentation.capadresse.IFormView;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;
import fr.peldatec.app.presentation.common.models.FormDetails;
import fr.peldatec.app.presentation.common.views.IRequiredView;
import fr.peldatec.app.presentation.common.views.activities.ActionBarBaseActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.launch.views.activities.SplashScreenActivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment with actions to create a new account
 *
 * This Fragment can be added when the user is not connected or when it's connected
 */
public class AccountCreateFragment extends AccountBaseFragment implements IAccountCreateView,IFormView,CustomEditText.OnCapSuggestionListener {
    public static final String TAG = "AccountCreateFragment";

    /**
     * The fields checked by isUserMailValid; only the mail field is added. initUI clears the list
     * first, so a recreated view does not add the same field twice.
     */
    private final List<IRequiredView> mRequiredViews = new ArrayList<>();

    /**
     * Whether the user was connected when this screen was created or last left the front.
     */
    private boolean mWasConnected = PreferencesHelper.isUserConnected();


    /**
     * Built once in initializeInjector; the null check there keeps later onActivityCreated calls
     * from building and injecting again.
     */
    private AccountComponent mAccountComponent;

    /**
     * Stays null until initializeInjector runs, and that step returns early when the activity is
     * not a BaseActivity; onDestroy null-checks it for that reason.
     */
    @Inject
    IAccountCreatePresenter mAccountCreatePresenter;

    @Inject
    ICapAdressePresenter mCapAdressePresenter;

    /**
     * Set by ButterKnife.bind in onCreateView; initUI and every action method depend on it.
     */
    @BindView(R.id.account_create_mail)
    CustomEditText mUserMail;

    /**
     * Shown by bindUserExistResult when the email is taken, and hidden again once the user types
     * into the mail field.
     */
    @BindView(R.id.account_create_already_exists)
    TextView mAlreadyExistsView;



    /**
     * @param flagIsInAccountDetails if this fragment is called from detailsAccount page
     * @see #addFlagIsInAccountDetails(AccountBaseFragment, boolean)
     */
    @NonNull
    public static AccountCreateFragment newInstance(final boolean flagIsInAccountDetails) {
        // The cast holds as long as addFlagIsInAccountDetails returns the same fragment it was
        // given.
        return (AccountCreateFragment) addFlagIsInAccountDetails(new AccountCreateFragment(), flagIsInAccountDetails);
    }



    /**
     * ################################
     *      Life cycle
     * ################################
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_account_create, container, false);
        // Binding must come before initUI, which reads mUserMail and mAlreadyExistsView.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection comes first because initialize() calls methods on mAccountCreatePresenter.
        initializeInjector();
        initialize();
        initializeToolBar();
        // 3: threshold passed to the address suggestion helper; after injection, which gives the presenter
        mUserMail.initCapAdresse(this, this, 3,mCapAdressePresenter, CapAdresseType.MAIL,this);
        TrackingManager.trackViewDisplay(getContext(), TrackingView.REGISTRATION);
    }

    @Override
    public void onDestroy() {
        // Either presenter may be null if injection was skipped, so each is destroyed only when
        // present.
        if (mAccountCreatePresenter != null) {
            mAccountCreatePresenter.destroy();
        }
        if (mCapAdressePresenter != null) {
            mCapAdressePresenter.destroy();
        }
        mUserMail.resetCapAdresse();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires only on a change from logged out to logged in. Example: the user was logged out
        // when the screen paused, and isUserConnected() is true on return, so connected()
        // navigates away. A user who was already connected stays on this screen.
        if(!mWasConnected && PreferencesHelper.isUserConnected()) {
            connected();
        }
    }

    @Override
    public void onPause() {
        // Saved at each pause so that onResume compares against the state the user left in.
        mWasConnected = PreferencesHelper.isUserConnected();
        super.onPause();
    }

    private void initUI() {
        mRequiredViews.clear();
        mRequiredViews.add(mUserMail.setIsRequired(true));
        mUserMail.setTextWatcher(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Uses afterTextChanged and needs a non-empty field. Typing "a" hides the warning;
                // deleting all the text leaves it as it is.
                if(s.length() > 0 && mAlreadyExistsView.getVisibility() != View.GONE ) {
                    mAlreadyExistsView.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        GmtUtils.trackScreen(getViewContext(), "Account/CreateAccount");
        ((BaseActivity) getActivity()).startPaypalService();
    }





    /**
     * ################################
     *      IAccountCreateView implementation
     * ################################
     */
    @Override
    public void bindUserExistResult(@NonNull final DWUserExistResultEntity result) {
        // If the account already exists or the fidelity account has a password
        if(result.isHasDwAccount() || result.isFidAccountHasPassword()) {
            // The progress bar is hidden only here. The other branch replaces this fragment.
            hideProgressBar();
            mAlreadyExistsView.setVisibility(View.VISIBLE);
        } else {
            // Passes the typed mail and whether a fidelity account exists to the next form, so
            // that form can take both into account.
            final AccountCreationFragment fragment = AccountCreationFragment.newInstance(isInDetailsAccount(), mUserMail.getText(), result.isHasFidAccount());
            ((BaseActivity) getActivity()).setFragment(fragment, AccountCreationFragment.TAG, true);
        }
    }

    @Override
    public void gotoCreationWithFacebook(String facebookToken) {
        // Facebook route: the token is passed, and the two PayPal arguments are null.
        final AccountCreationFragment fragment = AccountCreationFragment.newInstance(isInDetailsAccount(), mUserMail.getText(), facebookToken, null, null);
        ((BaseActivity) getActivity()).setFragment(fragment, AccountCreationFragment.TAG, true);
    }

    @Override
    public void gotoCreationWithPaypal(String paypalToken, String paypayPayerId) {
        // PayPal route: the Facebook token is null, and the token and payer id are passed.
        AccountCreationFragment fragment = AccountCreationFragment.newInstance(isInDetailsAccount(), mUserMail.getText(), null, paypalToken, paypayPayerId);
        ((BaseActivity) getActivity()).setFragment(fragment, AccountCreationFragment.TAG, true);
    }


    @Override
    public void connected() {
        // There are three outcomes. From account details, the back stack is cleared and the
        // connected details page is shown. From the splash screen, home is launched. Anywhere
        // else, the screen is popped with onBackPressed.
        if (isInDetailsAccount()) {
            final BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.clearFragmentStack();
            final AccountDetailsConnectedFragment fragment = AccountDetailsConnectedFragment.newInstance();
            baseActivity.setFragment(fragment, AccountDetailsConnectedFragment.TAG, true);
        } else {
            if (getActivity() instanceof SplashScreenActivity) {
                ((SplashScreenActivity) getActivity()).launchHome();
            } else {
                ((BaseActivity) getActivity()).onBackPressed();
            }
        }
    }

    @Override
    public void askToCreateFidelityAccount(SpecificCustomer specificCustomer) {

    }


    @Override
    public void autoFillTextField(CapAdresseType type, String value,boolean activityHasFocus) {

    }

    @Override
    public FormDetails geFormDetails() {
        // Only the mail is filled in; every other FormDetails field keeps its default.
        FormDetails details = new FormDetails();
        details.setMail(mUserMail.getText().toString());

        return details;
    }

    /**
     * ################################
     *      Private tools
     * ################################
     */

    private void initializeInjector() {
        // Just avoid erros
        if(!(getActivity() instanceof BaseActivity)) {
            return;
        }
        final BaseActivity baseActivity = (BaseActivity) getActivity();
        // Guards against injecting twice when the fragment's activity is created again.
        if (mAccountComponent == null) {
            mAccountComponent = DaggerAccountComponent.builder()
                    .applicationComponent(baseActivity.getApplicationComponent())
                    .activityModule(baseActivity.getActivityModule())
                    .build();
            mAccountComponent.inject(this);
        }
    }

    private void initialize() {
        // The view is set before init() so the presenter has a view to call back during init.
        mAccountCreatePresenter.setView(this);
        mAccountCreatePresenter.init();
    }

    private void initializeToolBar() {
        // Get the activity
        final ActionBarBaseActivity actionbarActivity = (ActionBarBaseActivity) getActivity();
        // Initialize ToolBar
        actionbarActivity.showTitle(R.string.general_create_account);
        // A close icon on the left that backs out of the screen; the other three toolbar slots are
        // left empty.
        final ToolbarButtonListener leftButton = new ToolbarButtonListener(R.drawable.ic_close);
        leftButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionbarActivity.onBackPressed();
            }
        });
        actionbarActivity.initToolbarButtons(leftButton, null, null, null);
    }



    /**
     * ################################
     *      Action
     * ################################
     */
    @OnClick(R.id.account_create_action_facebook)
    void onActionCreationFacebook() {
        ((BaseActivity) getActivity()).setFacebookCallbackManager(new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Only the access token string goes to the presenter. On cancel nothing happens;
                // errors show their message in a snackbar.
                String accessToken = loginResult.getAccessToken().getToken();
                mAccountCreatePresenter.signInUserFacebook(accessToken);
            }
            @Override
            public void onCancel() {
                // Nothing to do
            }
            @Override
            public void onError(FacebookException error) {
                showSnackbarMessage(error.getMessage());
            }
        });
    }

    @OnClick(R.id.account_create_action_paypal)
    void onActionCreationPaypal() {
        ((BaseActivity) getActivity()).setPaypalCallback(new BaseActivity.PaypalCallback() {
            @Override
            public void onSuccess(PayPalAuthorization authorization) {
                // Only the authorization code goes to the presenter; PayPal errors are shown as a
                // snackbar.
                String authorizationCode = authorization.getAuthorizationCode();
                mAccountCreatePresenter.signInUserPaypal(authorizationCode);
            }

            @Override
            public void onError(String message) {
                showSnackbarMessage(message);
            }

            @Override
            public void onCancel() {
                // Default method do nothing
            }
        });
    }

    @OnClick(R.id.account_create_action_creation)
    public void onActionCreate() {
        if (isUserMailValid()) {
            mUserMail.checkCapAdresseValue(mUserMail.getText(),this,this.mCapAdressePresenter, CapAdresseType.CHECK_MAIL, new CustomEditText.OnCapCheckListener() {
                @Override
                public void onCheck(boolean isValid, String message) {
                    if(isValid) {
                        mAccountCreatePresenter.setUserMail(mUserMail.getText());
                    } else {
                        // A failed remote check puts its message on the inner text view instead of
                        // a snackbar.
                        mUserMail.getAutoCompleteTextView().setError(message);
                    }
                }
            });
        }
    }

    private boolean isUserMailValid() {
        hideKeyboard();
        boolean valid = true;

        // Every required view is checked without stopping at the first one, so each empty field
        // shows its own warning.
        for (IRequiredView iRequiredView : mRequiredViews) {
            if (!iRequiredView.isFilled()) {
                iRequiredView.showWarning();
                valid = false;
            }
        }
        // Check required field
        if (!valid) {
            showSnackbarMessage(getString(R.string.required_field_missing));
            return false;
        }

        // Check mail
        final String userMail = mUserMail.getText();
        // Uses the platform's Patterns.EMAIL_ADDRESS; the mail field gets focus on failure so the
        // user can correct it.
        if (!Patterns.EMAIL_ADDRESS.matcher(userMail).matches()) {
            showSnackbarMessage(getString(R.string.invalid_field, mUserMail.getRequiredName()));
            mUserMail.requestFocus();
            return false;
        }

        return true;
    }
}
