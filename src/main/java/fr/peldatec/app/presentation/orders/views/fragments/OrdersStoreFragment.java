/*
 * Shows one in-store order: its ticket number, creation date, item count and total, then the
 * store's name, address and a barcode of the ticket number. The order travels in as a Parcelable
 * argument through newInstance, is read back in onCreateView and drawn at once by initUI. The
 * store data arrives separately through bindStore, the IOrdersStoreView callback.
 * onActivityCreated builds the injector, gives the presenter this view and the order's store id,
 * and calls init. It then sets up the toolbar and bottom bar, which requires the host activity to
 * be a NavigationBarsBaseActivity.
 */
package fr.peldatec.app.presentation.orders.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.BarcodeView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.orders.dependencyinjection.DaggerOrdersComponent;
import fr.peldatec.app.presentation.orders.dependencyinjection.OrdersComponent;
import fr.peldatec.app.presentation.orders.presenters.IOrdersStorePresenter;
import fr.peldatec.app.presentation.orders.views.IOrdersStoreView;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class OrdersStoreFragment extends BaseFragment implements IOrdersStoreView {

    public static final String TAG = "OrdersStoreFragment";

    // Params

    public static final String ARGS_ORDER = "ArgsOrder";

    // UI

    @BindView(R.id.orders_store_reference) TextView mReference;
    @BindView(R.id.orders_store_date) TextView mDate;

    /**
     * These four address views and the barcode are only written by bindStore, so they keep their
     * layout content until a store is bound.
     */
    @BindView(R.id.orders_store_address_name) TextView mAddressName;
    @BindView(R.id.orders_store_address_street1) TextView mAddressStreet1;
    @BindView(R.id.orders_store_address_street2) TextView mAddressStreet2;
    @BindView(R.id.orders_store_address_city) TextView mAddressCity;

    @BindView(R.id.orders_store_count) TextView mOrderCount;
    @BindView(R.id.orders_store_price_total) TextView mPriceTotal;
    @BindView(R.id.orders_store_barcode) BarcodeView mBarcode;

    // Utils

    private Order mOrder;

    // Presenter

    private OrdersComponent mOrdersComponent;
    /**
     * Filled by initializeInjector, which must run before initialize uses it.
     */
    @Inject IOrdersStorePresenter mOrdersStorePresenter;

// ------------------------------------------>

    @NonNull
    public static OrdersStoreFragment newInstance(Order order) {
        // Passing the order through the arguments Bundle rather than a field lets it survive when
        // Android recreates the fragment, since onCreateView reads it back from there.
        OrdersStoreFragment fragment = new OrdersStoreFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_ORDER, order);
        fragment.setArguments(args);
        return fragment;
    }

// --------------------------------------------->
// LifeCycle
// --------------------------------------------->

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initUI, which writes to the bound views.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_orders_store, container, false);
        ButterKnife.bind(this, view);

        // Arguments are read before initUI because initUI reads mOrder; without arguments mOrder
        // stays null.
        if (getArguments() != null) {
            mOrder = getArguments().getParcelable(ARGS_ORDER);
        }

        initUI();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection comes first because initialize calls the injected presenter; toolbar and
        // bottom bar come after, once the activity is available.
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();
    }

// --------------------------------------------->
// Initialization
// --------------------------------------------->

    private void initUI() {
        //Reference
        mReference.setText(getString(R.string.accountorders_ticket_nb, mOrder.getTicketNumber()));

        //Date
        if(mOrder.getCreationDate()!=null) {
            // Renders the day, the full month name and a four-digit year, using the device's
            // default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
            mDate.setText(sdf.format(mOrder.getCreationDate()));
        }
        if(mOrder.getCreationDate()!=null) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
            mDate.setText(sdf.format(mOrder.getCreationDate()));
        }

        //Items
        String singleOrPlural = getString(R.string.basket_total_plural, (int) mOrder.getOrderQuantities());
        // The test uses the uncast quantity: 0 or 1 picks the singular string, while 3 keeps the
        // plural one built above.
        if (mOrder.getOrderQuantities()<=1) {
            singleOrPlural = getString(R.string.basket_total_single, (int) mOrder.getOrderQuantities());
        }
        mOrderCount.setText(singleOrPlural);

        //Total
        mPriceTotal.setText(StringUtils.getFormattedPrice(mOrder.getOrderTotal()));

        // Runs on every onCreateView, so each time the view is recreated the screen is reported
        // again.
        GmtUtils.trackScreen(getViewContext(), "Account/MyOrders/OrderDetail");
    }

    @Override
    public void bindStore(Store pStore) {
        // A null store leaves the address views and barcode untouched.
        if (pStore == null) {
            return;
        }

        // Joins name and id with " - ", so a store named "Centre" with id 12 shows "Centre - 12".
        mAddressName.setText(new StringBuilder(pStore.getName()).append(" - ").append(pStore.getId()));
        mAddressStreet1.setText(pStore.getAddress1());
        // An empty second street line is hidden so no blank row shows. The else branch makes it
        // visible again in case an earlier call hid it.
        if (StringUtils.isEmpty(pStore.getAddress2())) {
            mAddressStreet2.setVisibility(View.GONE);
        } else {
            mAddressStreet2.setVisibility(View.VISIBLE);
            mAddressStreet2.setText(pStore.getAddress2());
        }
        // Postal code and city are joined with a single space on one line.
        mAddressCity.setText(pStore.getPostalCode() + " " + pStore.getCity());

        // The barcode encodes the order's ticket number, but it is only set once a non-null store
        // has been bound.
        mBarcode.setBarcodeNumber(mOrder.getTicketNumber());
    }

    private void initializeInjector() {
        // The component is built from the host BaseActivity's application component and activity
        // module, so another host type skips injection entirely.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity activity = (BaseActivity) getActivity();
        // The component is built and injected only once per fragment instance, so running
        // onActivityCreated again keeps the same presenter.
        if (mOrdersComponent == null) {
            mOrdersComponent = DaggerOrdersComponent.builder()
                .applicationComponent(activity.getApplicationComponent())
                .activityModule(activity.getActivityModule())
                .build();
            mOrdersComponent.inject(this);
        }
    }

    private void initialize() {
        // The view is attached before init, and the store id is passed only when an order was read
        // from the arguments.
        mOrdersStorePresenter.setView(this);
        if(mOrder!=null){
            mOrdersStorePresenter.setStoreId(mOrder.getStoreId());
        }
        mOrdersStorePresenter.init();
    }

    private void initializeToolBar(){
        // This cast throws ClassCastException if the host activity is not a
        // NavigationBarsBaseActivity; initializeBottomBar relies on the same cast.
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();
        navActivity.showTitle(getString(R.string.accountorders_ticket_nb, mOrder.getTicketNumber()));

        // Each of the four buttons pairs a drawable with a click action, and all four are handed
        // together to initToolbarButtons at the end.
        ToolbarButtonListener backButton = new ToolbarButtonListener(R.drawable.header_back);
        backButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navActivity.onBackPressed();
            }
        });

        ToolbarButtonListener homeButton = new ToolbarButtonListener(R.drawable.header_home);
        homeButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navActivity.resetFragmentStack();
            }
        });

        ToolbarButtonListener searchButton = new ToolbarButtonListener(R.drawable.header_search);
        searchButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navActivity.getSearchView().toggleSearch();
            }
        });

        ToolbarButtonListener basketButton = new ToolbarButtonListener(R.drawable.header_panier);
        basketButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The basket opens as a separate activity rather than in the fragment stack.
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });

        ((NavigationBarsBaseActivity)getActivity()).initToolbarButtons(backButton, homeButton, searchButton, basketButton);
    }

    private void initializeBottomBar(){
        final NavigationBarsBaseActivity barsActivity = (NavigationBarsBaseActivity) getActivity();
        // Selects bottom bar item index 3 and makes the bar visible.
        barsActivity.selectBottombarItem(3);
        barsActivity.showBottombar();
    }
}
