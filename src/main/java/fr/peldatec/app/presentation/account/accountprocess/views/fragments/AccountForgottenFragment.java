/*
 * Shows the forgotten-password screen: the user types an email address and taps the retrieve
 * button, and the address is checked locally before it is handed to the injected presenter. Setup
 * runs in two lifecycle steps. onCreateView inflates the layout, binds the views with ButterKnife
 * and records the screen for tag tracking. onActivityCreated then builds the Dagger component from
 * the host BaseActivity, injects the presenters, attaches this fragment as the presenter's view
 * and sets up the toolbar. When the presenter reports success through onMailSent, the fragment
 * navigates away, with the target chosen by the isInAccountDetails flag and the host activity
 * type.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsUnconnectedFragment;
import fr.peldatec.app.presentation.account.accountprocess.presenters.IAccountForgottenPresenter;
import fr.peldatec.app.presentation.account.accountprocess.views.IAccountForgottenView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.capadresse.presenters.ICapAdressePresenter;
import fr.peldatec.app.presentation.common.views.activities.ActionBarBaseActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.launch.views.activities.SplashScreenActivity;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import javax.inject.Inject;

public class AccountForgottenFragment extends AccountBaseFragment implements IAccountForgottenView {

    public static final String TAG = "AccountForgottenFragment";

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by the view binding's
     * unbind, so it can only be read while the fragment's view exists.
     */
    @BindView(R.id.account_forgotten_mail)
    CustomEditText mUserMail;

    /**
     * The members injector also sets a presenter in AccountBaseFragment through
     * AccountBaseFragment_MembersInjector; inside this class, this field is the one every call
     * goes to.
     */
    @Inject
    IAccountForgottenPresenter mAccountPresenter;

    /**
     * Only injected and destroyed here; no other method in this class calls it.
     */
    @Inject
    ICapAdressePresenter mCapAdressePresenter;

    /**
     * Built at most once per fragment instance; the null check in initializeInjector stops a
     * second build and a second injection if onActivityCreated runs again.
     */
    private AccountComponent mAccountComponent;

    // LIFECYCLE - STARTS

    @NonNull
    public static AccountForgottenFragment newInstance(boolean isInAccountDetails) {

        AccountForgottenFragment fragment = new AccountForgottenFragment();
        // AccountBaseFragment stores the flag, and onMailSent reads it back through
        // isInDetailsAccount; the cast is needed because the helper returns the base type.
        return (AccountForgottenFragment) AccountBaseFragment.addFlagIsInAccountDetails(fragment, isInAccountDetails);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_account_forgotten, container, false);
        // Binding wires mUserMail and the retrieve button's click listener, so
        // onActionRetrievePassword cannot fire before this point.
        ButterKnife.bind(this, view);

        initUI();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Injection waits until the activity exists because the component is built from the host
        // activity, and it must run before initialize, which calls the injected presenter.
        super.onActivityCreated(savedInstanceState);

        // init dagger2
        initializeInjector();
        // init presenter
        initialize();

        // init Toolbar
        initializeToolBar();
    }

    @Override
    public void onDestroy() {

        // PRESENTER DESTROY

        // AccountForgottenPresenter
        if (mAccountPresenter != null) {
            // The null checks cover the case where initializeInjector returned early because the
            // host was not a BaseActivity, leaving both presenters unset.
            mAccountPresenter.destroy();
        }

        // CapAdressePresenter
        if (mCapAdressePresenter != null) {
            mCapAdressePresenter.destroy();
        }

        super.onDestroy();
    }

    // LIFECYCLE - ENDS

    // UI - STARTS

    private void initUI() {
        //Tag
        GmtUtils.trackScreen(getViewContext(), "Account/ForgotPassword");
    }

    // UI - ENDS

    // IAccountForgottenView - STARTS

    @Override
    public void onMailSent() {
        // Inside account details, the whole fragment stack is cleared and replaced by the
        // unconnected account details screen, so back cannot return to this form. Otherwise the
        // fragment leaves through a back press, sent through the ActionBarBaseActivity type over
        // the splash screen and through BaseActivity elsewhere.
        if (isInDetailsAccount()) {
            BaseActivity act = ((BaseActivity) getActivity());
            act.clearFragmentStack();
            act.setFragment(AccountDetailsUnconnectedFragment.newInstance(), AccountDetailsUnconnectedFragment.TAG, true);
        } else if (getActivity() instanceof SplashScreenActivity){
            ((ActionBarBaseActivity) getActivity()).onBackPressed();
        } else {
            ((BaseActivity) getActivity()).onBackPressed();
        }
    }

    // IAccountForgottenView - ENDS

    // PRIVATE - STARTS

    private void initializeInjector() {

        // A host that is not a BaseActivity gets no component and no injection.
        if (!(getActivity() instanceof BaseActivity)) return;
        BaseActivity baseActivity = (BaseActivity) getActivity();

        if (mAccountComponent == null) {

            // The component takes the application graph and the activity module from the host;
            // AccountModule is not passed, so Dagger creates it through its public no-argument
            // constructor.
            mAccountComponent = DaggerAccountComponent.builder()
                    .applicationComponent(baseActivity.getApplicationComponent())
                    .activityModule(baseActivity.getActivityModule())
                    .build();
            // Fills mAccountPresenter, mCapAdressePresenter and the base-class presenter through
            // AccountForgottenFragment_MembersInjector.
            mAccountComponent.inject(this);
        }
    }

    private void initialize() {
        // The view is attached before init runs, so anything init does already has a view to
        // report to.
        mAccountPresenter.setView(this);
        mAccountPresenter.init();
    }

    private void initializeToolBar() {
        // The host is cast to ActionBarBaseActivity; it is kept in a final local so the close
        // button's listener can use it.
        final ActionBarBaseActivity activity = (ActionBarBaseActivity) getActivity();
        activity.showTitle(R.string.general_forgotpassword_title);

        // Only the left slot gets a button, a close icon that behaves like the system back button;
        // no button is passed for the other three slots.
        ToolbarButtonListener actionLeft = new ToolbarButtonListener(R.drawable.ic_close);
        actionLeft.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        activity.initToolbarButtons(actionLeft, null, null, null);
    }

    // PRIVATE - ENDS

    // UI ACTIONS - STARTS

    @OnClick(R.id.account_forgotten_action_retrieve_password)
    void onActionRetrievePassword() {

        String mail = mUserMail.getText().toString();

        // The keyboard is hidden on every tap, including when validation then fails.
        hideKeyboard();

        // data validation
        if (!StringUtils.isNotEmpty(mail)) {
            // Empty input gets the generic missing-field message. Non-empty input that fails
            // Android's Patterns.EMAIL_ADDRESS, for example "user@" with no domain, gets the
            // invalid-field message, which names the field through getRequiredName.
            showSnackbarMessage(getString(R.string.required_field_missing));
            return;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            showSnackbarMessage(getString(R.string.invalid_field, mUserMail.getRequiredName()));
            return;
        }

        // Reached only when the text is non-empty and matches the email pattern; the presenter
        // then reports success back through onMailSent.
        mAccountPresenter.retrievePassword(mail);
    }

    // UI ACTIONS - ENDS
}
