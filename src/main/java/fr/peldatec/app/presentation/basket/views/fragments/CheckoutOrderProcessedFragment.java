/*
 * Shows the outcome of a checkout as one message, chosen by the OrderState and order number passed
 * through newInstance's arguments. onCreateView reads those arguments and binds the message view.
 * onActivityCreated then injects the presenter, sets up the toolbar, hides the bottom bar and
 * attaches this fragment to the presenter. For SUCCESS it only calls setOrderId and leaves
 * rendering to bindOrder, which stores the delivered order first; the other states render at once.
 * Purchase tracking runs on every start, and order-completion tracking runs only when a SUCCESS
 * order is present.
 */
package fr.peldatec.app.presentation.basket.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWOrderEntity;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.presentation.basket.dependencyinjection.BasketComponent;
import fr.peldatec.app.presentation.basket.dependencyinjection.DaggerBasketComponent;
import fr.peldatec.app.presentation.basket.presenters.ICheckoutOrderProcessedPresenter;
import fr.peldatec.app.presentation.basket.views.ICheckoutOrderProcessedView;
import fr.peldatec.app.presentation.common.interfaces.HandleBackPressed;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.FontTextView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CheckoutOrderProcessedFragment extends BaseFragment implements HandleBackPressed, ICheckoutOrderProcessedView
{
	public static final String TAG = "CheckoutOrderProcessedFragment";

	@BindView(R.id.order_processed_tv_message)
	FontTextView orderProcessedTvMessage;

	/**
	 * Stays null until bindOrder runs; initUI sends order tracking only when it is set.
	 */
	private DWOrderEntity mOrder;

	/**
	 * Argument keys written by newInstance and read back in onCreateView.
	 */
	public static final String ORDER_STATE = "ORDER_STATE";

	public static final String ORDER_NUMBER = "ORDER_NUMBER";

	@Inject
	public ICheckoutOrderProcessedPresenter checkoutOrderProcessedPresenter;

	private BasketComponent mBasketComponent;

	private OrderState orderState;

	private String orderNumber;

	@Override
	public void bindOrder(Order order)
	{
		// Ignores an order that arrives while the fragment is not added, when getString and the
		// bound view cannot be relied on.
		if (!isAdded())
		{
			return;
		}

		mOrder = order;

		initUI();
	}

	@Override
	public void bindProductItems(List<ProductItem> productItems)
	{

	}

	@Override
	public void bindProducts(Map<String, String> productCategoryMap, List<String> productIds, List<String> couponCodes)
	{}

	@NonNull
	public static CheckoutOrderProcessedFragment newInstance(OrderState orderState, String orderNumber)
	{
		CheckoutOrderProcessedFragment fragment = new CheckoutOrderProcessedFragment();
		Bundle args = new Bundle();
		// OrderState is an enum, so it travels as a Serializable. Fragment arguments survive
		// re-creation, which is why the state is read from them rather than kept only in fields.
		args.putSerializable(ORDER_STATE, orderState);
		args.putString(ORDER_NUMBER, orderNumber);
		fragment.setArguments(args);
		return fragment;
	}


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);

		// get the order state and number
		orderState = (OrderState) getArguments().getSerializable(ORDER_STATE);
		// Needs the arguments bundle set by newInstance; with no arguments, getArguments() returns
		// null and the call above throws.
		orderNumber = getArguments().getString(ORDER_NUMBER);

		// Inflate the layout
		View root = inflater.inflate(R.layout.fragment_order_processed, container, false);

		// ButterKnife initialization
		ButterKnife.bind(this, root);

		return root;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// Injection must come before initialize, which dereferences the injected presenter.
		initializeInjector();

		initializeToolBar();

		initializeBottomBar();

		// Basic initialization
		initialize();

		// Example: SUCCESS with number "A1" calls setOrderId("A1") and leaves the text unset until
		// bindOrder calls initUI, while CANCELLED shows the cancelled string immediately.
		if (orderState.equals(OrderState.SUCCESS))
		{
			checkoutOrderProcessedPresenter.setOrderId(orderNumber);
		}
		else
		{
			// Initialize UI
			initUI();
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onStart()
	{
		super.onStart();

		// Runs on every start, including a return to this screen, not only on first display.
		TrackingManager.trackLastPurchase(getContext());
	}


	/**
	 * HandleBackPressed Interface
	 */
	@Override
	public boolean onBackPressed()
	{
		// Finishes the whole host activity instead of going back into checkout; returning true
		// marks the press as handled.
		getActivity().finish();
		return true;
	}

	@Override
	public void onDestroy()
	{
		// Null-checked because initializeInjector returns without injecting when the host is not a
		// BaseActivity.
		if (checkoutOrderProcessedPresenter != null)
			checkoutOrderProcessedPresenter.destroy();
		super.onDestroy();
	}

	/**
	 * Private Methods
	 */

	private void initUI()
	{
		// The default branch leaves this empty, which clears the view.
		String message = "";
		switch (orderState)
		{
			case SUCCESS:
				// The order number fills the placeholder in the success string.
				message = getString(R.string.basket_checkout_order_processed_success, orderNumber);
				// On SUCCESS only bindOrder reaches here, so this check skips tracking when that
				// call passed a null order.
				if (mOrder != null)
				{
					GmtUtils.trackOrder(getViewContext(), orderNumber);
					TrackingManager.trackOrderCompleted(getContext(), mOrder);
				}
				break;

			case CANCELLED:
				message = getString(R.string.basket_checkout_order_processed_cancelled);
				break;

			case ERROR:
				message = getString(R.string.basket_checkout_order_processed_error);
				break;

			default:
				break;
		}

		orderProcessedTvMessage.setText(message);
	}

	private void initializeInjector()
	{
		if (!(getActivity() instanceof BaseActivity))
		{
			return;
		}

		BaseActivity baseActivity = (BaseActivity) getActivity();

		// The component is built and injected once per fragment instance, so a later
		// onActivityCreated keeps the existing presenter.
		if (mBasketComponent == null)
		{
			mBasketComponent = DaggerBasketComponent.builder().applicationComponent(baseActivity.getApplicationComponent()).activityModule(baseActivity.getActivityModule()).build();
			mBasketComponent.inject(this);
		}
	}

	private void initialize()
	{
		// Presenter
		this.checkoutOrderProcessedPresenter.setView(this);
		this.checkoutOrderProcessedPresenter.init();
	}


	private void initializeToolBar()
	{

		// Assumes the host is a NavigationBarsBaseActivity; any other host makes this cast throw.
		final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();
		navActivity.showTitle(R.string.basket_order_title);

		ToolbarButtonListener leftButtonListener = new ToolbarButtonListener(R.drawable.ic_close);
		leftButtonListener.setmOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The close icon acts as a back press on the activity.
				navActivity.onBackPressed();
			}
		});

		((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(leftButtonListener, null, null, null);
	}

	private void initializeBottomBar()
	{
		((NavigationBarsBaseActivity) getActivity()).hideBottombar();
	}

	/**
	 * The possible checkout outcomes; initUI maps each one to its own message.
	 */
	public enum OrderState
	{
		SUCCESS, CANCELLED, ERROR
	}
}
