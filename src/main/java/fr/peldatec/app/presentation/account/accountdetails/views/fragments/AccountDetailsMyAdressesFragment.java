/*
 * Shows the customer's saved addresses in a vertical list and sends changes to the preferred
 * address through an injected presenter. onCreateView inflates and binds the views and tracks the
 * screen. onActivityCreated builds the account component, injects the presenter, attaches this
 * view and calls init on it, then sets up the toolbar and bottom bar. bind stores the address list
 * and builds a new adapter for it. Row taps open the modify screen, the toolbar's right button
 * opens the add screen, and each gets the stored list.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.presentation.account.accountdetails.adapters.AccountDetailsMyAddressesAdapter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyAddressesPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyAddressesView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.DividerHorizontalItemDecoration;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.util.List;

import javax.inject.Inject;

public class AccountDetailsMyAdressesFragment extends BaseFragment implements
        IAccountDetailsMyAddressesView,
        AccountDetailsMyAddressesAdapter.OnAddressSelectedListener {

    public static final String TAG = AccountDetailsMyAdressesFragment.class.getSimpleName();

    /**
     * Set by the account component's inject call in initializeInjector, so it is null until
     * onActivityCreated has run; onDestroy checks for that.
     */
    @Inject
    IAccountDetailsMyAddressesPresenter mAccountDetailsMyAddressesPresenter;
    @BindView(R.id.accountdetails_myadresses_recyclerview)
    CustomRecyclerView mRecyclerViewAddresses;

    /**
     * Replaced on every bind call; kept so that a preferred-address toggle can refresh the rows.
     */
    private AccountDetailsMyAddressesAdapter mAccountDetailsMyAddressesAdapter;
    /**
     * Built at most once per fragment instance; the null check in initializeInjector stops a
     * second build and injection if onActivityCreated runs again.
     */
    private AccountComponent mAccountComponent;
    /**
     * The last list passed to bind, and null before that; adapter positions index into it, and the
     * add and modify screens are handed this reference.
     */
    private List<DWCustomerAddressEntity> mAddressList;

    @NonNull
    public static AccountDetailsMyAdressesFragment newInstance() {
        return new AccountDetailsMyAdressesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_accountdetails_my_adresses, container, false);
        // Must come before any use of mRecyclerViewAddresses, which stays null until the binding
        // sets it.
        ButterKnife.bind(this, view);
        initUI();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come first, because initialize calls methods on the injected presenter.
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();
    }

    @Override
    public void onDestroy() {
        if (mAccountDetailsMyAddressesPresenter != null) {
            mAccountDetailsMyAddressesPresenter.destroy();
        }
        super.onDestroy();
    }

    private void initUI() {
        GmtUtils.trackScreen(getViewContext(), "Account/Addresses");
    }

    @Override
    public void bind(List<DWCustomerAddressEntity> addressList) {
        // Results that arrive after the fragment has left its activity are dropped, since
        // getActivity would then return null.
        if (isAdded()) {

            mAddressList = addressList;
            mAccountDetailsMyAddressesAdapter = new AccountDetailsMyAddressesAdapter(
                    getActivity(),
                    mAddressList,
                    this,
                    R.string.general_personal_info_conditions
            );

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    getActivity(),
                    LinearLayoutManager.VERTICAL,
                    false
            );

            mRecyclerViewAddresses.setLayoutManager(linearLayoutManager);
            // The adapter is null only on the first bind, so the divider is added once; without
            // this check a third bind would stack three dividers.
            if (mRecyclerViewAddresses.getAdapter() == null) {
                mRecyclerViewAddresses.addItemDecoration(
                        new DividerHorizontalItemDecoration(getContext(), R.drawable.divider_0_padding));
            }

            mRecyclerViewAddresses.setEmptyString(R.string.accountaddress_no_adress);
            mRecyclerViewAddresses.setAdapter(mAccountDetailsMyAddressesAdapter);
        }
    }

    private void initializeInjector() {
        // If the host is not a BaseActivity, no component is built and the presenter field is not
        // injected.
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
        mAccountDetailsMyAddressesPresenter.setView(this);
        mAccountDetailsMyAddressesPresenter.init();
    }

    private void initializeToolBar() {
        // The cast requires the host to be a NavigationBarsBaseActivity, or it throws a
        // ClassCastException.
        final NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
        activity.showTitle(R.string.accountaddress_title);

        // Left toolbar button
        ToolbarButtonListener leftToolbarButton = new ToolbarButtonListener(R.drawable.ic_close);
        leftToolbarButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });

        // Right main button add address
        String addAdress = getString(R.string.accountaddress_add);
        ToolbarButtonListener rightToolbarButton = new ToolbarButtonListener(addAdress);
        rightToolbarButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add screen receives whatever list bind last stored.
                activity.setFragment(AccountDetailsMyAdressesAddFragment.newInstance(mAddressList), AccountDetailsMyAdressesAddFragment.TAG);
            }
        });

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(leftToolbarButton, null, null, rightToolbarButton);
    }

    private void initializeBottomBar() {
        ((NavigationBarsBaseActivity) getActivity()).selectBottombarItem(3);
        ((NavigationBarsBaseActivity) getActivity()).showBottombar();
    }

    @Override
    public void onAddressSelectedListener(int position) {
        // The adapter was built from mAddressList, so a row position indexes it directly.
        DWCustomerAddressEntity selectedAddress = mAddressList.get(position);
        NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
        activity.setFragment(AccountDetailsMyAdressesModifyFragment.newInstance(mAddressList, selectedAddress), AccountDetailsMyAdressesModifyFragment.TAG);
    }

    @Override
    public void onPreferredAddressCheckedListener(int position, boolean checked) {
        DWCustomerAddressEntity selectedAddress;
        // Clearing every flag first keeps at most one address preferred; for example, with address
        // 0 preferred and position 2 checked, 0 becomes false and 2 true, while unchecking
        // position 2 leaves none preferred.
        for (DWCustomerAddressEntity adress : mAddressList) {
            adress.setPreferred(false);
        }

        selectedAddress = mAddressList.get(position);
        if (selectedAddress != null) {
            selectedAddress.setPreferred(checked);
        }

        // Null until the first bind builds it, so a refresh is skipped in that case.
        if (mAccountDetailsMyAddressesAdapter != null) {
            mAccountDetailsMyAddressesAdapter.notifyDataSetChanged();
        }

        // Only the selected address goes to the presenter, even though the loop above may have
        // cleared the flag on others in the list.
        mAccountDetailsMyAddressesPresenter.updateAddress(selectedAddress);
    }
}
