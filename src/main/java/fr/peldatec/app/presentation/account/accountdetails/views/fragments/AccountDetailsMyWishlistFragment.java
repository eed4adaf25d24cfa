/*
 * Shows the account wishlist as a two-column grid. When the list is empty it shows a go-to-shop
 * button and an image instead, and the toolbar's select button appears only when there are items.
 * onCreateView binds views and tracks the screen. onActivityCreated injects the presenter and the
 * flags helper, attaches this view to the presenter, starts it, sets the toolbar and bottom bar,
 * and logs a tracking event. bind copies incoming items into the fragment's own list, rebuilds the
 * adapter and reruns the toolbar setup so the select button follows the list. Tapping a product
 * opens its details, using cached fields when offline.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.LightProduct;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItem;
import fr.peldatec.app.presentation.account.accountdetails.adapters.AccountDetailsMyWishlistAdapter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyWishlistPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyWishlistView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.catalog.categories.views.fragments.CategoriesFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.AlertMePopupFragment;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the adapter's listener for product taps and alert-me
 * requests.
 */
public class AccountDetailsMyWishlistFragment extends BaseFragment implements IAccountDetailsMyWishlistView, AccountDetailsMyWishlistAdapter.OnProductSelectedListener {
    public static final String TAG = AccountDetailsMyWishlistFragment.class.getSimpleName();

    @BindView(R.id.accountdetails_mywishlist_recyclerview)
    CustomRecyclerView mRecyclerViewWishlist;

    @BindView(R.id.accountdetails_mywishlist_goto_shop)
    Button mButtonGotoShop;

    @BindView(R.id.accountdetails_mywishlist_iv_empty)
    ImageView mIvEmptyWishlist;
    /**
     * This field and mFlagsHelper both stay null when the host is not a BaseActivity; onDestroy
     * checks the presenter for that case.
     */
    @Inject
	IAccountDetailsMyWishlistPresenter mAccountDetailsMyWishlistPresenter;

    @Inject
    FlagsHelper mFlagsHelper;

    // Adapters
	private AccountDetailsMyWishlistAdapter mAccountDetailsMyWishlistAdapter;

	// Dependency Injection
	private AccountComponent mAccountComponent;

	// Members
	private final List<CustomerProductListItem> mWishlist = new ArrayList<>();

	// Static methods
	@NonNull
	public static AccountDetailsMyWishlistFragment newInstance() {

		return new AccountDetailsMyWishlistFragment();
	}

	// Life cycle methods overrides

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_accountdetails_my_wishlist, container, false);

        ButterKnife.bind(this, view);

		initUI();
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initializeInjector();
		initialize();
		initializeToolBar();
		initializeBottomBar();
        // Logs the wishlist view after setup on every onActivityCreated, in addition to the screen
        // tracked in initUI.
        TrackingManager.trackViewDisplay(getContext(),
                TrackingView.WISHLIST);

	}

	@Override
	public void onDestroy() {
		if (mAccountDetailsMyWishlistPresenter != null) {
			mAccountDetailsMyWishlistPresenter.destroy();
		}
		super.onDestroy();
	}

	// Initializations

	private void initUI() {
		GmtUtils.trackScreen(getViewContext(), "Account/Wishlist");
	}

    @Override
    public void bind(List<CustomerProductListItem> wishlist) {
        // Returns early when the fragment is not attached, since getActivity and getString further
        // on need a host.
        if (!isAdded()) return;
        mWishlist.clear();
        // A null list counts as empty. For example, bind(null) leaves zero items, so the
        // go-to-shop button and image are shown and the toolbar gets no select button.
        if (wishlist != null) mWishlist.addAll(wishlist);
        // Each call builds a new adapter over mWishlist together with the injected flags helper.
        mAccountDetailsMyWishlistAdapter =
                new AccountDetailsMyWishlistAdapter(getActivity(), mWishlist, this, mFlagsHelper,
                        null, null);
        mRecyclerViewWishlist.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerViewWishlist.setEmptyString(R.string.accountwishlist_no_item);
        mRecyclerViewWishlist.setAdapter(mAccountDetailsMyWishlistAdapter);

        // Button
        if (mRecyclerViewWishlist.getAdapter().getItemCount() <= 0) {
            mButtonGotoShop.setVisibility(View.VISIBLE);
            mIvEmptyWishlist.setVisibility(View.VISIBLE);
        } else {
            mButtonGotoShop.setVisibility(View.INVISIBLE);
            mIvEmptyWishlist.setVisibility(View.INVISIBLE);
        }

        initializeToolBar(); // Used to enable/disable toolbar button.
    }

	private void initializeInjector() {
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) getActivity();
		// The component is built only once, so later calls keep the presenter and flags helper
		// already injected.
		if (this.mAccountComponent == null) {
			this.mAccountComponent = DaggerAccountComponent.builder()
			        .applicationComponent(activity.getApplicationComponent())
					.activityModule(activity.getActivityModule())
					.build();
			this.mAccountComponent.inject(this);
		}
	}

	private void initialize() {
		// The view is attached before init, so bind can be reached by anything the presenter
		// delivers during init.
		this.mAccountDetailsMyWishlistPresenter.setView(this);
		this.mAccountDetailsMyWishlistPresenter.init();
	}

	/**
	 * The back slot uses a close icon, the home and search slots get null, and the last slot holds
	 * the select button or null. This runs from onActivityCreated before any data has arrived, so
	 * at first there is no select button, and it runs again from bind.
	 */
	private void initializeToolBar() {
        final NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
        activity.showTitle(R.string.general_mywishlist);
        ToolbarButtonListener backButtonListener =
                new ToolbarButtonListener(R.drawable.ic_close);
        backButtonListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        ToolbarButtonListener modifyButtonListener = null;
        // Only a non-empty list produces the button. For example, with three items a text button
        // labelled with accountwishlist_select is created, and it opens the modify screen.
        if (mWishlist != null && !mWishlist.isEmpty()) {
            modifyButtonListener = new ToolbarButtonListener(getString(R.string.accountwishlist_select));
            modifyButtonListener.setmOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.setFragment(AccountDetailsMyWishlistModifyFragment.newInstance(),
                            AccountDetailsMyWishlistModifyFragment.TAG, true);
                }
            });
        }

		((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(
                backButtonListener,
				null,
				null,
                modifyButtonListener);
	}

	private void initializeBottomBar() {
	    NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
		// Uses the same bottom bar item index as the payments screen.
		activity.selectBottombarItem(3);
		activity.showBottombar();
	}

    // Interface

    @Override
    public void onProductSelectedListener(Product product, String productId, String colorId, String sizeId) {
        BaseActivity activity = (BaseActivity) getActivity();
        // When online, the details screen loads from the product id alone. When offline, it is
        // built from a LightProduct made of fields the wishlist item already holds, plus the
        // selected color and size ids.
        if (NetworkConnectivity.isConnected(PeldatecApplication.getApplication())) {
            activity.setFragment(ProductContainerFragment.newInstance(productId, false), ProductContainerFragment.TAG, true);
        } else {
            activity.setFragment(ProductContainerFragment.newInstance(new LightProduct(
                    product.getImageGroups(),
                    product.getC_variation_values(),
                    product.getInfos(),
                    product.getFlagIds(),
                    product.getPrice(),
                    product.getC_originalPrice(),
                    product.getCPmkDiscount(),
                    product.getPrimaryCategoryId(),
                    product.getName(),
                    colorId, sizeId, product.getSku()), false), ProductContainerFragment.TAG, true);
        }
    }

    @OnClick(R.id.accountdetails_mywishlist_goto_shop)
    public void onButtonGotoShopClicked() {
        BaseActivity activity = (BaseActivity) getActivity();
        // Clears the fragment stack before pushing the categories screen, rather than stacking it
        // on top of the wishlist.
        activity.clearFragmentStack();
        activity.setFragment(CategoriesFragment.newInstance(), CategoriesFragment.TAG, true);

    }

    @Override
    public void onProductItemShowAlertMePopup(String productSku) {
        BaseActivity activity = (BaseActivity) getActivity();
        // Uses addFragment, so the popup goes over the current screen instead of replacing it as
        // setFragment would. The product SKU is passed along for the alert.
        activity.addFragment(AlertMePopupFragment.newInstance(productSku, false),
                AlertMePopupFragment.TAG, true, false);
    }
}
