/*
 * Lets the user select items of the stored wishlist and then delete them or add them to the
 * basket, with both actions handed to an injected presenter. Views are bound in onCreateView.
 * Injection, presenter setup, the two-column list and the toolbar are built in onActivityCreated,
 * in that order, because the toolbar label and the button states read the adapter that
 * initialize() creates. Each check change from the adapter arrives through onItemChecked, which
 * rebuilds the toolbar and re-enables or disables the two action buttons. The presenter can close
 * the screen through onCloseFragment.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.presentation.account.accountdetails.adapters.AccountDetailsMyWishlistAdapter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyWishlistModifyPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyWishlistModifyView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.common.interfaces.OnItemCheckedListener;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountDetailsMyWishlistModifyFragment extends BaseFragment implements IAccountDetailsMyWishlistModifyView, OnItemCheckedListener {

    public static final String TAG = "AccountDetailsMyWishlistModifyFragment";

    /**
     * Built once per fragment instance by initializeInjector; once it is non-null, injection is
     * not run a second time.
     */
    private AccountComponent mAccountComponent;

    /*
     * Presentation layer
     */
    @Inject
    IAccountDetailsMyWishlistModifyPresenter mAccountDetailsMyWishlistModifyPresenter;

    /*
     * Data model
     */
    private List<CustomerProductListItem> mWishlist;
    /**
     * Created in initialize(); getToggleCheckAllLabel and toggleCheckAll accept a null value, but
     * setButtonsState dereferences it, so setButtonsState may only run after initialize().
     */
    private AccountDetailsMyWishlistAdapter mAccountDetailsMyWishlistAdapter;
    /**
     * Injected along with the presenter and passed to the adapter when the list is built.
     */
    @Inject FlagsHelper mFlagsHelper;

    /*
     * UI
     */
    @BindView(R.id.accountdetails_mywishlist_modify_buttons) View mButtonsLayout;
    @BindView(R.id.accountdetails_mywishlist_modify_action_delete_selected) View mButtonDeleteSelected;
    @BindView(R.id.accountdetails_mywishlist_modify_action_add_selected) View mButtonAddSelectedToBasket;
    @BindView(R.id.accountdetails_mywishlist_modify_recyclerview) CustomRecyclerView mRecyclerViewWishlist;

    /**
     * Creates the fragment with no arguments bundle; its data comes later from Statics and from
     * injection.
     */
    @NonNull
    public static AccountDetailsMyWishlistModifyFragment newInstance() {
        AccountDetailsMyWishlistModifyFragment fragment = new AccountDetailsMyWishlistModifyFragment();

        return fragment;
    }
    
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // layout
        View fragmentView = inflater.inflate(R.layout.fragment_accountdetails_my_wishlist_modify, container, false);
        ButterKnife.bind(this, fragmentView);

        // Only reads the wishlist here; no adapter or presenter exists yet, because injection
        // happens later in onActivityCreated.
        initUI();

        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //dependency injection
        initializeInjector();
        // Must follow initializeInjector because it uses the injected presenter and FlagsHelper,
        // and must precede initializeToolBar because the toolbar label stays null until the
        // adapter exists.
        initialize();

        //android layer
        initializeToolBar();
        initializeBottomBar();
    }

    @Override
    public void onDestroy() {
        // The presenter stays null if injection was skipped because the host is not a
        // BaseActivity.
        if (mAccountDetailsMyWishlistModifyPresenter != null)
            mAccountDetailsMyWishlistModifyPresenter.destroy();

        super.onDestroy();
    }

    /*
     * Component management
     */

    private void initUI() {
        mWishlist = Statics.getWishlist();
    }

    private void initializeInjector() {
        // A host that is not a BaseActivity gets no component and no injected fields.
        if (!(getActivity() instanceof BaseActivity))
            return;

        BaseActivity activity = (BaseActivity)getActivity();

        // A later onActivityCreated on the same instance reuses the existing component and skips
        // inject(), so the fields keep their first values.
        if (mAccountComponent == null) {
            mAccountComponent =
                DaggerAccountComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                        .activityModule(activity.getActivityModule())
                        .build();

            mAccountComponent.inject(this);
        }
    }

    private void initialize() {
        mAccountDetailsMyWishlistModifyPresenter.setView(this);
        mAccountDetailsMyWishlistModifyPresenter.init();

        // Hides the delete and add buttons when the wishlist is null or empty; zero items give
        // GONE, and one item gives VISIBLE.
        mButtonsLayout.setVisibility(mWishlist != null && !mWishlist.isEmpty() ? View.VISIBLE : View.GONE);

        //RecyclerView
        mAccountDetailsMyWishlistAdapter =
                new AccountDetailsMyWishlistAdapter(getActivity(), mWishlist, null, mFlagsHelper, null, this);
        // Lays the items out two per row. The adapter above receives mWishlist, and it receives
        // this fragment as its OnItemCheckedListener, which is how check changes reach
        // onItemChecked.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerViewWishlist.setLayoutManager(layoutManager);
        mRecyclerViewWishlist.setEmptyString(R.string.accountwishlist_no_item);
        mRecyclerViewWishlist.setAdapter(mAccountDetailsMyWishlistAdapter);

        // The buttons start out matching whatever check state the adapter reports for the freshly
        // loaded list.
        setButtonsState();
    }

    /*
     * Android : UI management
     */

    private void initializeToolBar() {
        // The cast assumes the host is a NavigationBarsBaseActivity, which serves as the title
        // holder, the back handler and the toolbar owner.
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();
        navActivity.showTitle(R.string.general_mywishlist);

        ToolbarButtonListener cancelLpbutton = new ToolbarButtonListener(getString(R.string.general_cancel));
        cancelLpbutton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navActivity.onBackPressed();
            }
        });

        // The label is computed once for each call of this method, so it stays current only
        // because onItemChecked runs this method again.
        ToolbarButtonListener filterlpbutton = new ToolbarButtonListener(getToggleCheckAllLabel());
        filterlpbutton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCheckAll();
            }
        });

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(cancelLpbutton,null,null,filterlpbutton);
    }

    private void initializeBottomBar() {
        ((NavigationBarsBaseActivity) getActivity()).hideBottombar();
    }

    @OnClick (R.id.accountdetails_mywishlist_modify_action_delete_selected)
    void onActionDeleteSelectedClick() {
        List<CustomerProductListItem> mWishlistProductsToDelete=new ArrayList<>();

        // The selection is read from each item's own checked flag in mWishlist, the same list that
        // was handed to the adapter.
        for (CustomerProductListItem p : mWishlist) {
            if (p.isChecked()) mWishlistProductsToDelete.add(p);
        }

        mAccountDetailsMyWishlistModifyPresenter.removeProductsFromWishlist(mWishlistProductsToDelete);
    }

    @OnClick (R.id.accountdetails_mywishlist_modify_action_add_selected)
    void onActionAddSelectedToBasketClick() {
        // When offline, nothing is collected or sent and only a snackbar is shown.
        if (NetworkConnectivity.isConnected(getViewContext())) {
            List<CustomerProductListItem> products = new ArrayList<>();

            for (CustomerProductListItem p : mWishlist) {
                if (p.isChecked()) products.add(p);
            }

            int totalQuantity = 0;
            if (mWishlist != null) {
                for (CustomerProductListItem product : mWishlist) {
                    totalQuantity += product.getQuantity();
                }
            }

            mAccountDetailsMyWishlistModifyPresenter.addProductsToBasket(products, totalQuantity);
        } else {
            showSnackbarMessage(getString(R.string.basket_networkerror_message));
        }
    }
    
    /**
     * Called through the view interface to leave the screen by the same back path as the cancel
     * button.
     */
    @Override
    public void onCloseFragment () {
        ((NavigationBarsBaseActivity) getActivity()).onBackPressed();
    }

    /**
     * Returns null when no adapter exists yet; otherwise it returns the unselect-all text if every
     * item is checked, or the select-all text if not.
     */
    private String getToggleCheckAllLabel() {
        if (mAccountDetailsMyWishlistAdapter == null) return null;

        return mAccountDetailsMyWishlistAdapter.areAllChecked() ?
            getString(R.string.accountwishlist_unselect_all) :
            getString(R.string.accountwishlist_select_all);
    }

    /**
     * Does nothing before the adapter exists; the check state itself lives in the adapter.
     */
    private void toggleCheckAll() {
        if (mAccountDetailsMyWishlistAdapter != null) mAccountDetailsMyWishlistAdapter.toggleCheckAll();
    }

    @Override
    public void onItemChecked(int position, boolean isChecked) {
        // The position and the flag are ignored; the whole toolbar is rebuilt so that the select
        // or unselect label matches the new state.
        initializeToolBar();
        setButtonsState();
    }

    private void setButtonsState () {
        // Both actions follow one rule: they are enabled only while at least one product is
        // checked.
        boolean existsOneProductChecked = mAccountDetailsMyWishlistAdapter.existsOneProductChecked();
        mButtonDeleteSelected.setEnabled(existsOneProductChecked);
        mButtonAddSelectedToBasket.setEnabled(existsOneProductChecked);
    }
}
