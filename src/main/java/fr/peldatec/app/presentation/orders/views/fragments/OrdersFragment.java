/*
 * Shows the user's list of orders and opens either a store-order screen or an order-detail screen
 * when one is tapped. onCreateView inflates and binds the views and reads an optional order id
 * from the arguments. onActivityCreated then builds the injection component, injects the
 * presenter, gives it this view and the selected id, calls init, and sets up the toolbar and
 * bottom bar. The presenter answers through bindOrders, which refills a list that is shared with
 * the adapter, and adapter positions index into that same list. The static getState turns an order
 * status into a localized label.
 */
package fr.peldatec.app.presentation.orders.views.fragments;

import android.content.Context;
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
import fr.peldatec.app.data.demandware.entities.DWOrderCPmkOrderStatus;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.DividerHorizontalItemDecoration;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.orders.adapters.OrdersAdapter;
import fr.peldatec.app.presentation.orders.dependencyinjection.DaggerOrdersComponent;
import fr.peldatec.app.presentation.orders.dependencyinjection.OrdersComponent;
import fr.peldatec.app.presentation.orders.presenters.IOrdersPresenter;
import fr.peldatec.app.presentation.orders.views.IOrdersView;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrdersFragment extends BaseFragment implements IOrdersView, OrdersAdapter.OnOrderSelectedListener {

	/**
	 * With no arguments set, mSelectedOrderId stays null, and the presenter receives null as the
	 * selected id.
	 */
	@NonNull
	public static OrdersFragment newInstance() {
		return new OrdersFragment();
	}

	/**
	 * The id is stored in the argument Bundle, which the framework keeps when it recreates the
	 * fragment. onCreateView reads it back and initialize passes it to the presenter.
	 */
	@NonNull
	public static OrdersFragment newInstance(String orderId) {
		OrdersFragment fragment = new OrdersFragment();

		Bundle bundle = new Bundle();
		bundle.putString(ARGS_ORDER_ID, orderId);

		fragment.setArguments(bundle);

		return fragment;
	}

	// Constantes
	public static final String TAG = "OrdersFragment";

	/**
	 * Bundle key shared by newInstance(String) and onCreateView.
	 */
	public static final String ARGS_ORDER_ID = "ArgsOrderId";

	// Injection
	@Inject
	IOrdersPresenter mOrdersPresenter;

	/**
	 * Built at most once per fragment instance in initializeInjector.
	 */
	private OrdersComponent mOrdersComponent;

	// View
	@BindView(R.id.orders_recyclerview)
	CustomRecyclerView mRecyclerViewOrders;

	// Variables
	private String mSelectedOrderId;
	/**
	 * Final list that is handed to each adapter instance. bindOrders refills it in place, and
	 * onOrderSelectedListener indexes into it using adapter positions.
	 */
	private final List<Order> mOrderList = new ArrayList<>();
	private OrdersAdapter       mOrdersAdapter;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View view = inflater.inflate(R.layout.fragment_orders, container, false);
		ButterKnife.bind(this, view);

		// Arguments are null when the fragment was created through the no-argument newInstance.
		if (getArguments() != null) {
			mSelectedOrderId = getArguments().getString(ARGS_ORDER_ID);
		}

		initUI();

		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Injection must come first: initialize calls methods on the injected presenter, and the
		// toolbar and bottom-bar steps cast the host activity.
		initializeInjector();
		initialize();
		initializeToolBar();
		initializeBottomBar();
		TrackingManager.trackViewDisplay(getContext(), TrackingView.ORDERS);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The presenter is null when the host was not a BaseActivity, because injection is skipped
		// in that case.
		if (mOrdersPresenter != null) {
			mOrdersPresenter.destroy();
		}
	}

	private void initUI() {
		GmtUtils.trackScreen(getViewContext(), "Account/MyOrders");
	}

	@Override
	public void bindOrders(List<Order> orderList) {
		// The presenter may answer after the fragment has left its activity, when getActivity
		// would return null. The update is then dropped.
		if (!isAdded()) {
			return;
		}

		// A null list is handled like an empty one, so the adapter gets zero orders.
		mOrderList.clear();

		if (orderList != null) {
			mOrderList.addAll(orderList);
		}

		// A new adapter and layout manager are created on every call, each working over the same
		// mOrderList.
		mOrdersAdapter = new OrdersAdapter(getActivity(), mOrderList, this);
		mRecyclerViewOrders.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		mRecyclerViewOrders.addItemDecoration(new DividerHorizontalItemDecoration(getContext(), R.drawable.divider_0_padding));
		mRecyclerViewOrders.setEmptyString(R.string.accountorders_no_orders);
		mRecyclerViewOrders.setAdapter(mOrdersAdapter);
	}

	/**
	 * Initialise le framework d'injection en faisant le lien d'héritage des composants DAGGER
	 */
	private void initializeInjector() {
		// With a host that is not a BaseActivity, no component is built and the presenter field is
		// left unset.
		if (!(getActivity() instanceof BaseActivity)) return;

		BaseActivity baseActivity = (BaseActivity) getActivity();

		// On a later onActivityCreated the existing component is kept and injection is not
		// repeated, so the presenter instance is reused.
		if (mOrdersComponent == null) {
			mOrdersComponent = DaggerOrdersComponent.builder()
					.applicationComponent(baseActivity.getApplicationComponent())
					.activityModule(baseActivity.getActivityModule())
					.build();

			mOrdersComponent.inject(this);
		}
	}

	private void initialize() {
		// The view and the selected id are set before init, so init can already see both of them.
		mOrdersPresenter.setView(this);
		mOrdersPresenter.setSelectedOrderId(mSelectedOrderId);
		mOrdersPresenter.init();
	}

	private void initializeToolBar() {
		// This cast assumes the host is a NavigationBarsBaseActivity; any other host throws a
		// ClassCastException here.
		final NavigationBarsBaseActivity navBarActivity = (NavigationBarsBaseActivity) getActivity();
		navBarActivity.showTitle(R.string.general_myorders);
		ToolbarButtonListener backToolbarButtonListener = new ToolbarButtonListener(R.drawable.header_back);
		backToolbarButtonListener.setmOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				navBarActivity.onBackPressed();
			}
		});
		ToolbarButtonListener homeToolbarButtonListener = new ToolbarButtonListener(R.drawable.header_home);
		homeToolbarButtonListener.setmOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The home button resets the fragment stack rather than popping just this
				// fragment.
				navBarActivity.resetFragmentStack();
			}
		});
		ToolbarButtonListener searchToolbarButtonListener = new ToolbarButtonListener(R.drawable.header_search);
		searchToolbarButtonListener.setmOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				navBarActivity.getSearchView().toggleSearch();
			}
		});
		ToolbarButtonListener basketToolbarButtonListener = new ToolbarButtonListener(R.drawable.header_panier);
		basketToolbarButtonListener.setmOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The basket opens as a separate activity instead of being added to the fragment
				// stack.
				startActivity(BasketActivity.newIntent(getActivity()));
			}
		});

		((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(backToolbarButtonListener, homeToolbarButtonListener, searchToolbarButtonListener, basketToolbarButtonListener);
	}

	private void initializeBottomBar(){
		NavigationBarsBaseActivity baseActivity = (NavigationBarsBaseActivity) getActivity();

		// Account tab
		baseActivity.selectBottombarItem(3);
		baseActivity.showBottombar();
	}

	@Override
	public void onOrderSelectedListener(int position) {
		// For example, a tap on the third row gives position 2, which selects mOrderList.get(2)
		// and then follows the same path as a direct onOrderSelected call.
		onOrderSelected(mOrderList.get(position));
	}

	@Override
	public void onOrderSelected(Order order) {
		// Store orders open OrdersStoreFragment and all other orders open OrdersDetailFragment.
		// Both are added through setFragment with true as the last argument.
		if (order.isStoreOrder()){
			((BaseActivity) getActivity()).setFragment(OrdersStoreFragment.newInstance(order), OrdersStoreFragment.TAG, true);
		} else {
			((BaseActivity) getActivity()).setFragment(OrdersDetailFragment.newInstance(order), OrdersDetailFragment.TAG, true);
		}
	}

	/* ************************************************************************************************* */
	//region Static Methods

	public static String getState(Context context, DWOrderCPmkOrderStatus cPmkOrderStatus) {
		// A null status gives a null label, so callers must handle null.
		if(cPmkOrderStatus == null){
			return null;
		}
		// Enum constants are compared by identity, and each listed constant maps to one string
		// resource.
		if (cPmkOrderStatus == DWOrderCPmkOrderStatus.cCANCELLED_PELDATEC) {
			return context.getResources().getString(R.string.accountordersstatuscanceled);
		} else if (cPmkOrderStatus == DWOrderCPmkOrderStatus.cDELIVERED) {
			return context.getResources().getString(R.string.accountordersstatusdelivered);
		} else if (cPmkOrderStatus == DWOrderCPmkOrderStatus.cFAILED) {
			return context.getResources().getString(R.string.accountordersstatusfailed);
		} else if (cPmkOrderStatus == DWOrderCPmkOrderStatus.cIN_PREPARATION) {
			return context.getResources().getString(R.string.accountordersstatusinpreparation);
		} else if (cPmkOrderStatus == DWOrderCPmkOrderStatus.cNEW) {
			return context.getResources().getString(R.string.accountordersstatusnew);
		} else if (cPmkOrderStatus == DWOrderCPmkOrderStatus.cNOT_SHIPPED) {
			return context.getResources().getString(R.string.accountordersstatusnotshipped);
		} else if (cPmkOrderStatus == DWOrderCPmkOrderStatus.cPREPARED) {
			return context.getResources().getString(R.string.accountordersstatusprepared);
		} else if (cPmkOrderStatus == DWOrderCPmkOrderStatus.cREFUSED_KLARNA) {
			return context.getResources().getString(R.string.accountordersstatusrefusedklarna);
		} else if (cPmkOrderStatus == DWOrderCPmkOrderStatus.cSHIPPED) {
			return context.getResources().getString(R.string.accountordersstatusshipped);
		} else if (cPmkOrderStatus == DWOrderCPmkOrderStatus.cSTORE_COLLECTED) {
			return context.getResources().getString(R.string.accountordersstatuscollected);
		} else if (cPmkOrderStatus == DWOrderCPmkOrderStatus.cSTORE_NOT_COLLECTED) {
			return context.getResources().getString(R.string.accountordersstatusnotcollected);
		} else if (cPmkOrderStatus == DWOrderCPmkOrderStatus.cSTORE_READY) {
			return context.getResources().getString(R.string.accountordersstatusstoreready);
		} else if (cPmkOrderStatus == DWOrderCPmkOrderStatus.cWAITING_KLARNA) {
			return context.getResources().getString(R.string.accountordersstatuswaitingklarna);
		}
		// Any status not listed above also gives null, the same result as a null input.
		return null;
	}

	//endregion
}
