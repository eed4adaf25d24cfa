/*
 * Displays the customer's profile details read-only and offers to open an edit screen.
 * onCreateView inflates and binds the layout; onActivityCreated injects the presenter, gives it
 * this view and starts it, then sets up the host toolbar and bottom bar. The presenter delivers
 * the customer through bind, which fills the text views and keeps the Customer for the edit
 * action. onDestroy releases the presenter.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.helper.CustomerHelper;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyInformationsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyInformationsView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.languages.LanguagesHelper;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import javax.inject.Inject;

public class AccountDetailsMyInformationsFragment extends BaseFragment implements IAccountDetailsMyInformationsView {
    public static final String TAG = "AccountDetailsMyInformationsFragment";

    //MEMBERS
    @Inject
    IAccountDetailsMyInformationsPresenter mAccountDetailsMyInformationsPresenter;

    //VIEW MEMBERS
    @BindView(R.id.accountdetails_myinformations_civility)   TextView mCivility;
    @BindView(R.id.accountdetails_myinformations_lastname)   TextView mLastName;
    @BindView(R.id.accountdetails_myinformations_firstname)  TextView mFirstName;
    @BindView(R.id.accountdetails_myinformations_birthdate)  TextView mBirthdate;
    @BindView(R.id.accountdetails_myinformations_mail)       TextView mMail;
    @BindView(R.id.accountdetails_myinformations_phonenumber)TextView mPhoneNumber;

    /**
     * Null until bind runs; the toolbar's modify action passes whatever is here to the edit screen
     * at the time of the tap.
     */
    private Customer mCustomer;

    /**
     * Built once per fragment instance; the null check in initializeInjector prevents building or
     * injecting a second time.
     */
    private AccountComponent mAccountComponent;

    @NonNull
    public static AccountDetailsMyInformationsFragment newInstance() {
        return new AccountDetailsMyInformationsFragment();
    }


    /* Lifecycle */

    //LAYOUT CREATION
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_accountdetails_my_informations, container, false);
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
    }


    @Override
    public void onDestroy() {

        // The presenter is absent when injection was skipped, so it is destroyed only when
        // present.
        if (mAccountDetailsMyInformationsPresenter != null) {
            mAccountDetailsMyInformationsPresenter.destroy();
        }

        super.onDestroy();
    }


    /* Initialization */

    private void initUI() {
        GmtUtils.trackScreen(getViewContext(), "Account/Information");
    }

    /* IAccountDetailsMyInformationsView Implementation */
    @Override
    public void bind(Customer customer) {
        // Once the fragment is detached from its activity the views and resources are not usable,
        // so the call is dropped and mCustomer keeps its previous value.
        if (!isAdded()) { //Check if fragment is still added to Activity; if not, don't bind
            return;
        }

        mCustomer = customer;
        String title = LanguagesHelper.getLocalizedTitle(mCustomer.getTitle());
        mCivility.setText(title);
        mLastName.setText(mCustomer.getLastName());
        mFirstName.setText(mCustomer.getFirstName());
        // A missing birthday leaves the field showing whatever the layout set; otherwise it is
        // shown as two-digit day, two-digit month and four-digit year separated by slashes.
        if (mCustomer.getBirthday() != null){
            mBirthdate.setText(DateFormat.format("dd/MM/yyyy", mCustomer.getBirthday()));
        }
        mMail.setText(mCustomer.getEmail());
        // The phone text is derived by CustomerHelper from the whole customer rather than read
        // from a single getter.
        mPhoneNumber.setText(CustomerHelper.getPhone(mCustomer));
    }


    private void initializeInjector() {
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

    /**
     * Depends on the presenter injected just before in onActivityCreated; setView comes before
     * init so the view is already set when init runs.
     */
    private void initialize() {
        mAccountDetailsMyInformationsPresenter.setView(this);
        mAccountDetailsMyInformationsPresenter.init();
    }


    private void initializeToolBar() {

        // The host must be a NavigationBarsBaseActivity; the cast throws otherwise.
        final NavigationBarsBaseActivity navigationBarsBaseActivity = (NavigationBarsBaseActivity) getActivity();

        navigationBarsBaseActivity.showTitle(R.string.accountinfo_title);

        // LEFT ACTION - CLOSE
        ToolbarButtonListener leftAction = new ToolbarButtonListener(R.drawable.ic_close);
        leftAction.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the activity's back handling instead of finishing it.
                navigationBarsBaseActivity.onBackPressed();
            }
        });

        // RIGHT ACTION
        ToolbarButtonListener rightAction = new ToolbarButtonListener(getString(R.string.accountinfo_modify));
        rightAction.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit screen in the host activity with the customer held at tap time,
                // which is null if bind has not run yet.
                navigationBarsBaseActivity.setFragment(AccountDetailsMyInformationsModifyFragment.newInstance(mCustomer), AccountDetailsMyInformationsModifyFragment.TAG);
            }
        });

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(leftAction, null, null, rightAction);
    }

    private void initializeBottomBar() {
        NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
        // Marks the bottom bar item at index 3 as selected before showing the bar.
        activity.selectBottombarItem(3);
        activity.showBottombar();
    }
}
