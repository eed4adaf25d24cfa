/*
 * Sign-in screen with email and password fields, Facebook and PayPal sign-in buttons, a
 * password-visibility toggle and a link to the forgotten-password screen. onCreateView inflates
 * and binds the layout, marks both fields required and starts the PayPal service;
 * onActivityCreated then injects the presenter, attaches this view to it, calls init and sets up
 * the toolbar, so the presenter is usable only after that second step. Results come back through
 * the IAccountView callbacks: connected leaves the screen, askToCreateFidelityAccount shows an
 * opt-in dialog, and askForCreationAccount opens AccountCreationFragment. The inherited
 * isInDetailsAccount flag picks the navigation target.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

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
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectedFragment;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountPresenter;
import fr.peldatec.app.presentation.account.accountprocess.views.IAccountView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.common.views.IRequiredView;
import fr.peldatec.app.presentation.common.views.activities.ActionBarBaseActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.launch.views.activities.SplashScreenActivity;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountConnectionFragment extends AccountBaseFragment implements IAccountView
{
    public static final String TAG = AccountConnectionFragment.class.getSimpleName();

    /**
     * Declared again here, so code in this class uses this field while the base onDestroy checks
     * its own; the injector sets both.
     */
    @Inject
    IAccountPresenter mAccountPresenter;

    @BindView(R.id.account_connection_mail)
    CustomEditText mAccountMail;

    @BindView(R.id.account_connection_password)
    CustomEditText mAccountPassword;

    @BindView(R.id.account_connection_action_toggle_show_hide_password)
    TextView mAccountTogglePassword;

    /**
     * Filled by initUI with the two input fields; onActionConnection checks each one before
     * signing in.
     */
    private final List<IRequiredView> mRequiredViews = new ArrayList<>();

    private AccountComponent mAccountComponent;

    /**
     * The cast holds because addFlagIsInAccountDetails returns the very fragment passed in.
     */
    @NonNull
    public static AccountConnectionFragment newInstance(boolean isInDetailsAccount)
    {
        return (AccountConnectionFragment) addFlagIsInAccountDetails(new AccountConnectionFragment(), isInDetailsAccount);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Called so the base class reads the isInDetailsAccount flag from the arguments; the view
        // it returns is discarded in favour of this screen's own layout.
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_account_connection, container, false);
        ButterKnife.bind(this, view);
        // initUI reads the bound fields, so it must run after ButterKnife.bind.
        initUI();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // initialize uses the presenter that initializeInjector sets, so the injector has to run
        // first.
        initializeInjector();
        initialize();
        initializeToolBar();

        TrackingManager.trackViewDisplay(this.getContext(), TrackingView.CONNECTION);
    }

    @Override
    public void onDestroy()
    {
        if (mAccountPresenter != null)
        {
            mAccountPresenter.destroy();
        }

        super.onDestroy();
    }

    //region IAccountView implementation
    @Override
    public void connected()
    {
        // From account details the back stack is cleared and the connected-details screen shown;
        // inside SplashScreenActivity the home screen is launched; otherwise the screen is left
        // through onBackPressed.
        if (isInDetailsAccount())
        {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.clearFragmentStack();
            baseActivity.setFragment(AccountDetailsConnectedFragment.newInstance(), AccountDetailsConnectedFragment.TAG, true);
        }
        else if (getActivity() instanceof SplashScreenActivity)
        {
            ((SplashScreenActivity) getActivity()).launchHome();
        }
        else
        {
            ((BaseActivity) getActivity()).onBackPressed();
        }

        // Runs after navigating on every route, tagging the login with the account type stored in
        // preferences.
        GmtUtils.trackEventAccountLogin(getViewContext(), PreferencesHelper.getAccountType());
    }

    @Override
    public void askToCreateFidelityAccount(SpecificCustomer specificCustomer)
    {
        TextView textView = new TextView(getActivity());
        textView.setGravity(Gravity.CENTER);
        // Converts 5dp to pixels with rounding: at density 1.5, 5 * 1.5 + 0.5 = 8.0, so 8 px of
        // padding on each side.
        final float scale = getResources().getDisplayMetrics().density;
        int paddingPixels = (int) (5 * scale + 0.5f);
        textView.setPadding(paddingPixels, paddingPixels, paddingPixels, paddingPixels);

        // Accepting signs in again with the typed credentials and true as the third argument,
        // where the sign-in button passes false; refusing or cancelling the dialog goes on with
        // connected.
        final AlertDialog alert = new AlertDialog.Builder(getActivity()).setTitle(getActivity().getString(R.string.general_surpriseme_title))
            .setPositiveButton(getActivity().getString(R.string.account_loginloyaltyask_validate), new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    mAccountPresenter.signInUser(mAccountMail.getText().toString(), mAccountPassword.getText().toString(), true);
                }
            })
            .setNegativeButton(getActivity().getString(R.string.account_loginloyaltyask_refuse), new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    connected();
                }
            })
            .setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                @Override
                public void onCancel(DialogInterface dialogInterface)
                {
                    connected();
                }
            })
            .create();

        // Used when the conditions link in the message is tapped: it hides the progress bar and
        // cancels the dialog, and cancel fires the cancel listener above, so connected runs.
        View.OnClickListener onClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                hideProgressBar();
                alert.cancel();
            }
        };

        // The mask combines the URL configured under "cgu" with the conditions word; the full
        // message is rendered into the TextView with the word and the click listener passed to
        // setTextViewHTML.
        String cguString = getString(R.string.general_cgu_word);
        String linkText = getString(R.string.account_connection_ask_create_fid_mask, ConfigHelper.getWebViewUrlByKey("cgu"), cguString);
        StringUtils.setTextViewHTML(textView, getActivity().getString(R.string.account_connection_ask_create_fid_msg, linkText), cguString, onClickListener);

        alert.setView(textView);
        alert.show();
    }

    @Override
    public void askForCreationAccount(UserDetails userDetails)
    {
        // The typed email is read before the fields are cleared so it can still be handed to the
        // creation screen.
        String email = mAccountMail.getText().toString();

        mAccountMail.setText(null);
        mAccountPassword.setText(null);

        BaseActivity baseActivity = ((BaseActivity) getActivity());
        // With details, an email that StringUtils.isEmpty reports as empty is replaced by the
        // typed one, and creation opens with the details and true as the extra setFragment
        // argument; without details, the typed email is passed when StringUtils.isNotEmpty accepts
        // it, otherwise null.
        if (userDetails != null)
        {
            if (StringUtils.isEmpty(userDetails.getEmail()))
            {
                userDetails.setEmail(email);
            }
            baseActivity.setFragment(AccountCreationFragment.newInstance(isInDetailsAccount(), userDetails),
                AccountCreationFragment.TAG,
                true);
        }
        else
        {
            if (StringUtils.isNotEmpty(email))
            {
                baseActivity.setFragment(
                    AccountCreationFragment.newInstance(isInDetailsAccount(),
                        email,
                        false),
                    AccountCreationFragment.TAG);
            }
            else
            {
                baseActivity.setFragment(AccountCreationFragment.newInstance(isInDetailsAccount(), null, false), AccountCreationFragment.TAG);
            }
        }
    }
    //endregion

    @OnClick(R.id.account_connection_action_facebook)
    void onActionConnectionFacebook()
    {
        // A Facebook token saved in preferences goes straight to the presenter; without one, a
        // callback is registered on the activity so that a successful login sends its new access
        // token instead. Cancel is ignored and errors appear in a snackbar.
        hideKeyboard();
        final String TOKEN_FACEBOOK = PreferencesHelper.getUserTokenFacebook();
        if (StringUtils.isEmpty(TOKEN_FACEBOOK))
        {
            ((BaseActivity) getActivity()).setFacebookCallbackManager(new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult)
                {
                    String accessToken = loginResult.getAccessToken().getToken();
                    mAccountPresenter.signInUserFacebook(accessToken);
                }

                @Override
                public void onCancel()
                {

                }

                @Override
                public void onError(FacebookException error)
                {
                    showSnackbarMessage(error.getMessage());
                }
            });
        }
        else
        {
            mAccountPresenter.signInUserFacebook(TOKEN_FACEBOOK);
        }
    }

    @OnClick(R.id.account_connection_action_paypal)
    void onActionConnectionPaypal()
    {
        // A saved PayPal token is sent with the saved refresh token; without one, a callback is
        // registered and a successful authorization sends its code with null as the second
        // argument.
        hideKeyboard();
        final String TOKEN_PAYPAL = PreferencesHelper.getUserTokenPaypal();
        if (StringUtils.isEmpty(TOKEN_PAYPAL))
        {
            ((BaseActivity) getActivity()).setPaypalCallback(new BaseActivity.PaypalCallback()
            {
                @Override
                public void onSuccess(PayPalAuthorization authorization)
                {
                    String code = authorization.getAuthorizationCode();
                    mAccountPresenter.signInUserPaypal(code, null);
                }

                @Override
                public void onError(String msgError)
                {
                    showSnackbarMessage(msgError);
                }

                @Override
                public void onCancel() {
                }
            });
        }
        else
        {
            mAccountPresenter.signInUserPaypal(TOKEN_PAYPAL, PreferencesHelper.getUserRefreshTokenPaypal());
        }
    }

    @OnClick(R.id.account_connection_action_connection)
    void onActionConnection()
    {
        hideKeyboard();
        // Every required field is checked, not just the first empty one, so each missing field
        // shows its warning before the single snackbar.
        boolean filled = true;
        for (IRequiredView requiredView : mRequiredViews)
        {
            if (!requiredView.isFilled())
            {
                requiredView.showWarning();
                filled = false;
            }
        }

        if (!filled)
        {
            showSnackbarMessage(getString(R.string.required_field_missing));
        }
        else
        {
            String email = mAccountMail.getText();
            // Only an address matching Android's EMAIL_ADDRESS pattern is submitted; otherwise the
            // field's required name fills the invalid-field message and the field takes focus.
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches())
            {
                String password = mAccountPassword.getText();
                mAccountPresenter.signInUser(email, password, false);
            }
            else
            {
                showSnackbarMessage(getString(R.string.invalid_field, mAccountMail.getRequiredName()));
                mAccountMail.requestFocus();
            }
        }
    }

    @OnClick(R.id.account_connection_action_password_forgotten)
    void onActionPasswordForgotten()
    {
        // Both fields are cleared before moving to the forgotten-password screen, which receives
        // the same isInDetailsAccount flag.
        mAccountMail.setText(null);
        mAccountPassword.setText(null);

        ((BaseActivity) getActivity()).setFragment(AccountForgottenFragment.newInstance(isInDetailsAccount()), AccountForgottenFragment.TAG);
    }

    @OnClick(R.id.account_connection_action_toggle_show_hide_password)
    void onActionTogglePassword()
    {
        // A PasswordTransformationMethod counts as hidden: removing it shows the text and the
        // label offers Hide. Any other state, null included, restores masking, and the label
        // offers Show.
        if (mAccountPassword.getTransformationMethod() != null &&
                mAccountPassword.getTransformationMethod() instanceof PasswordTransformationMethod)
        {
            mAccountPassword.setTransformationMethod(null);
            mAccountTogglePassword.setText(getResources().getString(R.string.general_hide));
        }
        else
        {
            mAccountPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mAccountTogglePassword.setText(getResources().getString(R.string.general_show));
        }
        // Puts the cursor back at the end of the text after the transformation change.
        mAccountPassword.setSelection(mAccountPassword.getText().length());
    }

    //region Private Methods
    private void initializeInjector()
    {
        if (!(getActivity() instanceof BaseActivity))
        {
            return;
        }

        final BaseActivity baseActivity = (BaseActivity) getActivity();
        // Builds and injects only on the first call; a later call on the same instance keeps the
        // existing component and presenter.
        if (mAccountComponent == null)
        {
            mAccountComponent = DaggerAccountComponent.builder()
                .applicationComponent(baseActivity.getApplicationComponent())
                .activityModule(baseActivity.getActivityModule())
                .build();

            mAccountComponent.inject(this);
        }
    }

    private void initUI()
    {
        // Clearing first keeps the list at two entries if the view is created again on the same
        // instance.
        mRequiredViews.clear();
        mRequiredViews.add(mAccountMail.setIsRequired(true));
        mRequiredViews.add(mAccountPassword.setIsRequired(true));

        ((BaseActivity)getActivity()).startPaypalService();

        GmtUtils.trackScreen(getViewContext(), "Account/Login");
    }

    private void initialize()
    {
        mAccountPresenter.setView(this);
        mAccountPresenter.init();
    }

    private void initializeToolBar()
    {
        // The host is cast to ActionBarBaseActivity; only the left toolbar slot gets a button, a
        // close icon that acts as back, and the other three slots are null.
        final ActionBarBaseActivity actionbarActivity = (ActionBarBaseActivity) getActivity();
        actionbarActivity.showTitle(R.string.general_connection);
        ToolbarButtonListener leftToolbarButtonListener = new ToolbarButtonListener(R.drawable.ic_close);
        leftToolbarButtonListener.setmOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                actionbarActivity.onBackPressed();
            }
        });
        actionbarActivity.initToolbarButtons(leftToolbarButtonListener, null, null, null);
    }
    //endregion
}
