/*
 * Shows the account's saved payment methods in a vertical list and sets up the toolbar and bottom
 * bar around it. onCreateView inflates the layout, binds views through ButterKnife and records the
 * screen view. onActivityCreated then builds the Dagger component, injects the presenter, attaches
 * this fragment to it as its view and starts it, and only after that configures the toolbar and
 * bottom bar. The list arrives through bind, the view callback, which stores it and attaches a new
 * adapter. onDestroy releases the presenter.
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
import fr.peldatec.app.data.demandware.entities.DWSpecificPaymentMethodItemEntity;
import fr.peldatec.app.presentation.account.accountdetails.adapters.AccountDetailsMyPaymentsAdapter;
import fr.peldatec.app.presentation.account.accountdetails.presenters.IAccountDetailsMyPaymentsPresenter;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyPaymentsView;
import fr.peldatec.app.presentation.account.dependencyinjection.AccountComponent;
import fr.peldatec.app.presentation.account.dependencyinjection.DaggerAccountComponent;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.DividerHorizontalItemDecoration;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves both as the view the presenter drives and as the adapter's row-selection listener, so the
 * adapter reports taps back here by position.
 */
public class AccountDetailsMyPaymentsFragment extends BaseFragment implements IAccountDetailsMyPaymentsView, AccountDetailsMyPaymentsAdapter.OnPaymentSelectedListener {
    public static final String TAG = "AccountDetailsMyPaymentsFragment";

	/**
	 * Assigned by ButterKnife.bind in onCreateView, so it can be used only once the view exists.
	 */
	@BindView(R.id.accountdetails_mypayments_recyclerview)
    CustomRecyclerView mRecyclerViewPayments;

    /**
     * Assigned by the Dagger component in initializeInjector. It stays null when the host activity
     * is not a BaseActivity, which is why onDestroy checks it before use.
     */
    @Inject
	IAccountDetailsMyPaymentsPresenter mAccountDetailsMyPaymentsPresenter;

	// Adapters
	private AccountDetailsMyPaymentsAdapter mAccountDetailsMyPaymentsAdapter;

	// Dependency Injection
	private AccountComponent mAccountComponent;

	// Members
	private List<DWSpecificPaymentMethodItemEntity> mPaymentList;

	// Static methods
	@NonNull
	public static AccountDetailsMyPaymentsFragment newInstance() {

		// Takes no arguments and sets no Bundle; all data arrives later from the presenter through
		// bind.
		return new AccountDetailsMyPaymentsFragment();
	}

	// Life cycle methods overrides

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_accountdetails_my_payments, container, false);

        // Must run before any bound field is read; bind later relies on mRecyclerViewPayments
        // being set here.
        ButterKnife.bind(this, view);

		initUI();
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Injection has to come first, because initialize dereferences the presenter that this
		// step assigns.
		initializeInjector();
		initialize();
		// The toolbar and bottom bar steps both cast the host to NavigationBarsBaseActivity, so
		// this fragment needs that kind of host.
		initializeToolBar();
		initializeBottomBar();
	}

	@Override
	public void onDestroy() {
		// The presenter is null when injection was skipped, so destroy is called only on a
		// presenter that was actually injected.
		if (mAccountDetailsMyPaymentsPresenter != null) {
			mAccountDetailsMyPaymentsPresenter.destroy();
		}
		super.onDestroy();
	}

	// Initializations

	private void initUI() {
		// Records the screen under the fixed name "Account/PaymentMethods" every time the view is
		// created.
		GmtUtils.trackScreen(getViewContext(), "Account/PaymentMethods");
	}

    @Override
    public void bind(List<DWSpecificPaymentMethodItemEntity> paymentsList) {
        // Keeps the same list instance the adapter receives, so positions passed to
        // onPaymentSelectedListener index into exactly what is shown.
        this.mPaymentList = paymentsList;
        // Each call builds a new adapter rather than updating the previous one. The string
        // resource is passed through to the adapter as given.
        mAccountDetailsMyPaymentsAdapter =
                new AccountDetailsMyPaymentsAdapter(getActivity(), mPaymentList, this,
						R.string.general_personal_info_conditions);

        // Rows run top to bottom and are not reversed.
        mRecyclerViewPayments.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerViewPayments.addItemDecoration(new DividerHorizontalItemDecoration(getContext(),
				R.drawable.divider_10_padding));
        mRecyclerViewPayments.setEmptyString(R.string.accountpayments_no_payments);
        mRecyclerViewPayments.setAdapter(mAccountDetailsMyPaymentsAdapter);
    }

	/**
	 * Builds the account component from the host's application component and activity module, then
	 * injects this fragment's fields. It does nothing when the host is not a BaseActivity.
	 */
	private void initializeInjector() {
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) getActivity();
		// The component is built and injection done only once per fragment instance, so a repeated
		// onActivityCreated keeps the presenter already injected.
		if (this.mAccountComponent == null) {
			this.mAccountComponent = DaggerAccountComponent.builder()
			        .applicationComponent(activity.getApplicationComponent())
					.activityModule(activity.getActivityModule())
					.build();
			this.mAccountComponent.inject(this);
		}
	}

	private void initialize() {
		// The view is attached before init runs, so a presenter that calls back during init
		// already has this fragment to call.
		this.mAccountDetailsMyPaymentsPresenter.setView(this);
		this.mAccountDetailsMyPaymentsPresenter.init();
	}

	/**
	 * Sets the title and installs four toolbar buttons in order: back, home (which resets the
	 * fragment stack), a search toggle and the basket.
	 */
	private void initializeToolBar() {
		// Declared final so the click listeners below can capture the activity.
		final NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
		activity.showTitle(R.string.accountpayments_title);
        ToolbarButtonListener backButtonListener =
                new ToolbarButtonListener(R.drawable.header_back);
        backButtonListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        ToolbarButtonListener homeButtonListener =
                new ToolbarButtonListener(R.drawable.header_home);
        homeButtonListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.resetFragmentStack();
            }
        });

        ToolbarButtonListener searchButtonListener =
                new ToolbarButtonListener(R.drawable.header_search);
        searchButtonListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getSearchView().toggleSearch();
            }
        });

        ToolbarButtonListener basketButtonListener =
                new ToolbarButtonListener(R.drawable.header_panier);
        basketButtonListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the basket as a separate activity rather than as a fragment inside this
                // host.
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });

		((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(
                backButtonListener,
				homeButtonListener,
                searchButtonListener,
                basketButtonListener);
	}

	private void initializeBottomBar() {
	    NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
		// Selects bottom bar item 3, the same item the wishlist screen selects.
		activity.selectBottombarItem(3);
		activity.showBottombar();
	}

    // Interface

    @Override
    public void onPaymentSelectedListener(int pos) {
        final DWSpecificPaymentMethodItemEntity paymentSelected = mPaymentList.get(pos);
    }

}
