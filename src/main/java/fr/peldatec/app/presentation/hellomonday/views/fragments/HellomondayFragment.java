/*
 * Screen that shows the currently active entries as swipeable pages and sends a tapped entry to
 * the matching destination. On creation it reads an optional preselected id from its arguments.
 * Once the activity exists, it injects its presenter, attaches itself, passes the id and calls
 * init. init then calls back bindHellomondayContent and possibly onHelloMondayClicked. Tapping an
 * ADD_TO_BASKET entry sends its coupon through the presenter, and the answer arrives in
 * onBasketUpdated as a snackbar. onDestroy tears the presenter down.
 */
package fr.peldatec.app.presentation.hellomonday.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.hellomonday.models.HellomondayModel;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsMyBenefitsFragment;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductLookFragment;
import fr.peldatec.app.presentation.catalog.productlist.views.fragments.ProductListFragment;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomEmptyView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.hellomonday.adapters.HelloMondayAdapter;
import fr.peldatec.app.presentation.hellomonday.dependencyinjection.DaggerHellomondayComponent;
import fr.peldatec.app.presentation.hellomonday.dependencyinjection.HellomondayComponent;
import fr.peldatec.app.presentation.hellomonday.presenters.IHellomondayPresenter;
import fr.peldatec.app.presentation.hellomonday.views.IHellomondayView;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.List;

import javax.inject.Inject;

public class HellomondayFragment extends BaseFragment implements IHellomondayView, HelloMondayAdapter.OnHelloMondayClickListener {

    /*
     * Constants
     */
    public static final String TAG = "HellomondayFragment";
    /**
     * Argument key for the preselected id. The no-argument factory omits it, which leaves the id
     * null and turns auto-opening off.
     */
    private static final String ARGS_SELECTED_HELLOMONDAY_ID = "argsSelectedHellomondayId";


    /*
     * UI
     */
    @BindView(R.id.hellomonday_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.hellomonday_page_indicator)
    CirclePageIndicator mPageIndicator;

    @BindView(R.id.hellomonday_emptyView)
    CustomEmptyView mEmptyView;


    /*
     * Fields
     */
    @Inject
    IHellomondayPresenter mHellomondayPresenter;
    /**
     * Built once per fragment instance. Later onActivityCreated calls reuse it and skip injecting
     * again.
     */
    private HellomondayComponent mHellomondayComponent;


    /*
     * Data
     */
    private HelloMondayAdapter mAdapter;
    /**
     * Copied from the arguments in onCreateView and handed to the presenter in initialize, which
     * runs afterwards.
     */
    private String mSelectedHellomondayId;


    @NonNull
    public static HellomondayFragment newInstance() {
        // An empty Bundle is still set, so getArguments returns non-null and the lookup in
        // onCreateView simply yields null.
        Bundle args = new Bundle();
        HellomondayFragment fragment = new HellomondayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    public static HellomondayFragment newInstance(String selectedHellomondayId) {
        Bundle args = new Bundle();
        args.putString(ARGS_SELECTED_HELLOMONDAY_ID, selectedHellomondayId);
        HellomondayFragment fragment = new HellomondayFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /*
     * Life cycle
     */

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View fragmentView = inflater.inflate(R.layout.fragment_hellomonday, container, false);
        ButterKnife.bind(this, fragmentView);

        // -- Get selected hellomonday id from arguments
        if (getArguments() != null) {
            // The null default keeps the presenter's auto-open off when the key is missing.
            mSelectedHellomondayId = this.getArguments().getString(ARGS_SELECTED_HELLOMONDAY_ID, null);
        }

        initUI();

        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters here. Injection fills mHellomondayPresenter, and initialize needs it to
        // call init. init may bind at once when a cached list exists, so the views from
        // onCreateView must already be bound.
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();

        TrackingManager.trackViewDisplay(getContext(), TrackingView.HELLO_MONDAY);
    }


    /*
     * Life cycle
     */

    @Override
    public void onDestroy() {
        // -- Presenter destruction
        if (mHellomondayPresenter != null) {
            // Null when injection never ran, as with a host that is not a BaseActivity.
            mHellomondayPresenter.destroy();
        }

        super.onDestroy();
    }


    /*
     * Helpers
     */

    private void initUI() {
        GmtUtils.trackScreen(getViewContext(), "HelloMonday");

        // -- Mark hello monday as seen
        PreferencesHelper.setItsMondayHasBeenSeen();
    }


    /*
     * Common view
     */

    @Override
    public void bindHellomondayContent(List<HellomondayModel> hellomondayModelList) {
        // -- Avoid crash : IllegalStateException: "Fragment HellomondayFragment not attached to an activity."
        if (!isAdded()) {
            return;
        }

        // Both null (load error) and empty (nothing active) show the empty view.
        if (hellomondayModelList == null || hellomondayModelList.isEmpty()) {
            mEmptyView.showEmptyView();
        } else {
            mEmptyView.hideEmptyView();
            // A new adapter is created on every bind. The indicator is attached again so its dots
            // match the new page count.
            mAdapter = new HelloMondayAdapter(getViewContext(), hellomondayModelList, this);
            mViewPager.setAdapter(mAdapter);
            mPageIndicator.setViewPager(mViewPager);
        }
    }

    @Override
    public void onBasketUpdated(boolean success, Basket basket) {
        // Only the success flag picks the message; the basket argument is not read here.
        showSnackbarMessage(success ? R.string.hm_coupon_success : R.string.hm_coupon_fail);

    }

    @Override
    public void onHelloMondayClicked(HellomondayModel hellomondayModel) {
        // Assumes the context is a BaseActivity, the same host type that initializeInjector checks
        // for.
        BaseActivity activity = ((BaseActivity) getContext());
        switch (hellomondayModel.getType()) {
            case HTML:
                // Tapping an HTML entry without a redirection URL does nothing.
                if (!TextUtils.isEmpty(hellomondayModel.getRedirectionUrl())) {
                    activity.setFragment(WebFragment.newInstance(hellomondayModel.getName(), hellomondayModel.getRedirectionUrl(), 2, true), WebFragment.TAG);
                }
                break;
            case PRODUCT_LIST:
                activity.setFragment(ProductListFragment.newInstance(hellomondayModel.getName(), hellomondayModel.getProductIds(), true), ProductListFragment.TAG);
                break;
            case PRODUCT:
                // Only the first product id is opened. With a null or empty id list, null is
                // passed instead.
                activity.setFragment(ProductContainerFragment.newInstance((hellomondayModel.getProductIds() != null && !hellomondayModel.getProductIds().isEmpty()) ? hellomondayModel.getProductIds().get(0) : null, false), ProductContainerFragment.TAG);
                break;
            case PROMOTION:
                // -- Display coupon code in account
                if (PreferencesHelper.isUserConnected()) {
                    activity.setFragment(AccountDetailsMyBenefitsFragment.newInstance(), AccountDetailsMyBenefitsFragment.TAG);
                } else {
                    showSnackbarMessage(R.string.hm_user_not_connected);
                }
                break;
            case COMMENT_PORTER:
                activity.setFragment(ProductLookFragment.newInstance(hellomondayModel), ProductLookFragment.TAG);
                break;
            case ADD_TO_BASKET:
                // -- Add to basket
                mHellomondayPresenter.addCouponToBasket(hellomondayModel.getCouponCode());
                break;

            default:
                break;
        }
    }

    /**
     * Initializes the injector.
     */
    private void initializeInjector() {
        // -- Check activity
        if (!(getActivity() instanceof BaseActivity)) {
            // Without a BaseActivity host there is no application component to build from, so
            // injection is skipped and the presenter field stays null.
            return;
        }

        // -- Injector
        BaseActivity baseActivity = (BaseActivity) this.getActivity();
        if (mHellomondayComponent == null) {
            mHellomondayComponent = DaggerHellomondayComponent.builder()
                    .applicationComponent(baseActivity.getApplicationComponent())
                    .activityModule(baseActivity.getActivityModule())
                    .build();

            // -- Inject
            mHellomondayComponent.inject(this);
        }
    }

    private void initialize() {
        // The view is attached first because the presenter calls it from every callback. The id is
        // set before init because onNext reads it when results arrive.
        mHellomondayPresenter.setView(this);
        mHellomondayPresenter.setSelectedHellomonday(mSelectedHellomondayId);
        mHellomondayPresenter.init();
    }

    private void initializeToolBar() {
        // The host must be a NavigationBarsBaseActivity, otherwise this cast throws
        // ClassCastException.
        final NavigationBarsBaseActivity activity = ((NavigationBarsBaseActivity) getActivity());
        activity.showTitle(R.string.general_hellomonday_title);

        ToolbarButtonListener buttonLeft = new ToolbarButtonListener(R.drawable.header_back);
        buttonLeft.setmOnClickListener(v -> activity.onBackPressed());

        ToolbarButtonListener buttonHome = new ToolbarButtonListener(R.drawable.header_home);
        buttonHome.setmOnClickListener(v -> activity.resetFragmentStack());

        ToolbarButtonListener buttonSearch = new ToolbarButtonListener(R.drawable.header_search);
        buttonSearch.setmOnClickListener(v -> activity.getSearchView().toggleSearch());

        ToolbarButtonListener buttonBasket = new ToolbarButtonListener(R.drawable.header_panier);
        buttonBasket.setmOnClickListener(v -> startActivity(BasketActivity.newIntent(getActivity())));

        ((NavigationBarsBaseActivity)getActivity()).initToolbarButtons(buttonLeft, buttonHome, buttonSearch, buttonBasket);
    }

    private void initializeBottomBar() {
        final NavigationBarsBaseActivity hostActivity = ((NavigationBarsBaseActivity) getActivity());
        hostActivity.selectBottombarItem(2);
        hostActivity.showBottombar();
    }


}
