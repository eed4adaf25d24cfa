/*
 * Shows the details of one order. onCreateView reads the order from the arguments, collects its
 * product ids and fills the header, addresses, total, invoice and tracking rows through bindOrder,
 * which then fills the product list through bindProductItems. onActivityCreated then injects the
 * presenter, hands it this view and the product ids, and sets up the toolbar and bottom bar, which
 * assume the host activity is a NavigationBarsBaseActivity. bindProducts passes product data to
 * the adapter that bindProductItems created, so it needs that adapter to exist first. The invoice
 * and tracking helpers read only the first invoice entry and the first shipment.
 */
package fr.peldatec.app.presentation.orders.views.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWOrderAddressEntity;
import fr.peldatec.app.data.demandware.entities.DWOrderCPmkOrderStatus;
import fr.peldatec.app.data.demandware.entities.DWShipmentEntity;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.domain.product.models.LightProduct;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.common.views.widgets.DividerHorizontalItemDecoration;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.orders.adapters.OrdersProductItemsAdapter;
import fr.peldatec.app.presentation.orders.dependencyinjection.DaggerOrdersComponent;
import fr.peldatec.app.presentation.orders.dependencyinjection.OrdersComponent;
import fr.peldatec.app.presentation.orders.presenters.IOrdersDetailPresenter;
import fr.peldatec.app.presentation.orders.views.IOrdersDetailView;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts both as the order-detail view and as the listener for taps on rows of the product list.
 */
public class OrdersDetailFragment extends BaseFragment implements IOrdersDetailView,
        OrdersProductItemsAdapter.OnProductItemListener {

    public static final String TAG = "OrdersDetailFragment";
    /**
     * Bundle key shared by newInstance, which writes the order, and onCreateView, which reads it
     * back.
     */
    public static final String ARGS_ORDER = "ArgsOrder";

    @BindView(R.id.orders_detail_state)
    TextView mState;
    @BindView(R.id.order_detail_pastille)
    ImageView mStatePastille;
    @BindView(R.id.orders_detail_reference)
    TextView mReference;
    @BindView(R.id.orders_detail_date)
    TextView mDate;
    @BindView(R.id.orders_detail_price_total_label)
    TextView mPriceTotalLabel;
    @BindView(R.id.orders_detail_price_total)
    TextView mPriceTotal;

    @BindView(R.id.orders_detail_billing_address_layout)
    View mBillingAddressLayout;
    @BindView(R.id.orders_detail_billing_address_fullname)
    TextView mBillingAddressFullname;
    @BindView(R.id.orders_detail_billing_address_street1)
    TextView mBillingAddressStreet1;
    @BindView(R.id.orders_detail_billing_address_street2)
    TextView mBillingAddressStreet2;
    @BindView(R.id.orders_detail_billing_address_city)
    TextView mBillingAddressCity;

    @BindView(R.id.orders_detail_shipping_address_layout)
    View mShippingAddressLayout;
    @BindView(R.id.orders_detail_shipping_address_fullname)
    TextView mShippingAddressFullname;
    @BindView(R.id.orders_detail_shipping_address_street1)
    TextView mShippingAddressStreet1;
    @BindView(R.id.orders_detail_shipping_address_street2)
    TextView mShippingAddressStreet2;
    @BindView(R.id.orders_detail_shipping_address_city)
    TextView mShippingAddressCity;

    @BindView(R.id.orders_recyclerview)
    RecyclerView mRecyclerViewOrders;

    @BindView(R.id.orders_detail_billing_address_tracking_number)
    TextView mTrackingNumber;
    @BindView(R.id.orders_detail_billing_address_display_invoice)
    View mDisplayInvoiceLayout;
    @BindView(R.id.orders_detail_billing_address_display_tracking)
    View mDisplayTrackingLayout;

    /**
     * Set by the component in initializeInjector, so it stays null until onActivityCreated has
     * run.
     */
    @Inject
    IOrdersDetailPresenter mOrdersDetailPresenter;

    /**
     * Starts as the argument order and is replaced on each bindOrder call; the invoice and
     * tracking helpers read whatever it holds.
     */
    private Order mOrder;
    private OrdersProductItemsAdapter mOrdersProductItemsAdapter;

    /**
     * The same list instance is given to each adapter, so bindProductItems clears and refills it
     * rather than replacing it.
     */
    private final List<ProductItem> mOrdersProductItems = new ArrayList<>();

    /**
     * Built in onCreateView and passed to the presenter; it stays null when the fragment has no
     * arguments.
     */
    private List<String> mProductIds;
    /**
     * Built once and kept, so repeated onActivityCreated calls do not inject a second time.
     */
    private OrdersComponent mOrdersComponent;

    @NonNull
    public static OrdersDetailFragment newInstance(Order order) {
        final OrdersDetailFragment fragment = new OrdersDetailFragment();
        final Bundle bundle = new Bundle();
        // The order travels as a Parcelable in the arguments, so it can be read back again when
        // the fragment is re-created.
        bundle.putParcelable(ARGS_ORDER, order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_orders_detail, container, false);
        ButterKnife.bind(this, view);

        // Without arguments mOrder keeps its current value and mProductIds stays null, and that
        // null is what the presenter later receives.
        if (getArguments() != null) {
            mOrder = getArguments().getParcelable(ARGS_ORDER);

            mProductIds = new ArrayList<>();
            // A missing order or a null item list leaves an empty id list instead of failing.
            if (mOrder != null && mOrder.getmProductItems() != null) {
                for (ProductItem productItem : mOrder.getmProductItems()) {
                    mProductIds.add(productItem.getProductId());
                }
            }
        }
        // Runs after ButterKnife.bind, because bindOrder writes into the bound views.
        initUI();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The injector must run before initialize, which calls the injected presenter; the toolbar
        // title reads mOrder, so it depends on the order read in onCreateView.
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();
        TrackingManager.trackViewDisplay(getContext(), TrackingView.ORDERS_DETAILS);
    }

    private void initUI() {
        if (mOrder != null) {
            bindOrder(mOrder);
            // Screen tracking fires only when an order was found in the arguments.
            GmtUtils.trackScreen(getViewContext(), "Account/MyOrders/OrderDetail");
        }
    }

    @Override
    public void bindOrder(Order order) {
        // Skips all work while the fragment is detached, since getString, getResources and
        // getContext need an attached fragment.
        if (!isAdded()) {
            return;
        }

        mOrder = order;
        // A null order still replaces mOrder, which makes the invoice and tracking helpers return
        // null, but the views keep their previous content.
        if (mOrder == null) {
            return;
        }

        mReference.setText(getString(R.string.accountorders_order_nb, mOrder.getOrderNo()));

        if (mOrder.getCreationDate() != null) {
            // The pattern gives a two-digit day, the full month name in the default locale and a
            // four-digit year; with no creation date the date view is left unchanged.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy");
            mDate.setText(dateFormat.format(mOrder.getCreationDate()));
        }

        mState.setText(OrdersFragment.getState(getContext(), mOrder.getCPmkOrderStatus()));
        // The status dot colour comes from setPastilleColors; a null status gives green.
        setPastilleColors(mOrder.getCPmkOrderStatus(), mStatePastille);

        if (mOrder.getBillingAddress() == null) {
            // INVISIBLE keeps the block's space in the layout, whereas an empty second street line
            // below is removed entirely with GONE.
            mBillingAddressLayout.setVisibility(View.INVISIBLE);
        } else {
            mBillingAddressLayout.setVisibility(View.VISIBLE);

            DWOrderAddressEntity dwOrderAddressEntity = mOrder.getBillingAddress();
            mBillingAddressFullname.setText(dwOrderAddressEntity.getFullName());
            mBillingAddressStreet1.setText(dwOrderAddressEntity.getAddress1());
            if (StringUtils.isEmpty(dwOrderAddressEntity.getAddress2())) {
                mBillingAddressStreet2.setVisibility(View.GONE);
            } else {
                mBillingAddressStreet2.setVisibility(View.VISIBLE);
                mBillingAddressStreet2.setText(dwOrderAddressEntity.getAddress2());
            }

            // Postal code and city are joined with a single space on one line.
            mBillingAddressCity.setText(dwOrderAddressEntity.getPostalCode() + " " + dwOrderAddressEntity.getCity());
        }

        // Only the first shipment's address is shown; the block is hidden when there are no
        // shipments or when that first one has no address.
        if (mOrder.getShipments() == null || mOrder.getShipments().isEmpty() || mOrder.getShipments().get(0).getShippingAddress() == null) {
            mShippingAddressLayout.setVisibility(View.INVISIBLE);
        } else {
            mShippingAddressLayout.setVisibility(View.VISIBLE);

            DWOrderAddressEntity dwOrderAddressEntity = mOrder.getShipments().get(0).getShippingAddress();
            mShippingAddressFullname.setText(dwOrderAddressEntity.getFullName());
            mShippingAddressStreet1.setText(dwOrderAddressEntity.getAddress1());
            if (StringUtils.isEmpty(dwOrderAddressEntity.getAddress2())) {
                mShippingAddressStreet2.setVisibility(View.GONE);
            } else {
                mShippingAddressStreet2.setVisibility(View.VISIBLE);
                mShippingAddressStreet2.setText(dwOrderAddressEntity.getAddress2());
            }

            mShippingAddressCity.setText(dwOrderAddressEntity.getPostalCode() + " " + dwOrderAddressEntity.getCity());
        }

        // Sums quantity times unit price over all items, e.g. 2 × 10.0 + 1 × 5.0 = 25.0; if the
        // order total is 20.0, the label becomes the after-discount text.
        double totalbeforeDiscount = 0;
        if (mOrder.getmProductItems() != null) {
            for (ProductItem productItem : mOrder.getmProductItems()) {
                productItem.getQuantity();
                totalbeforeDiscount += productItem.getQuantity() * productItem.getPrice();
            }
        }
        // The label is only ever changed here and never reset, so when the sum is less than or
        // equal to the total the label keeps its layout text.
        if (totalbeforeDiscount > mOrder.getOrderTotal()) {
            mPriceTotalLabel.setText(getString(R.string.general_total_after_discount));
        }

        mPriceTotal.setText(StringUtils.getFormattedPrice(mOrder.getOrderTotal()));

        final boolean hasInvoice = StringUtils.isNotEmpty(getInvoiceUrl());
        final boolean hasTracking = StringUtils.isNotEmpty(getTrackingNumber());

        // Without tracking the row turns INVISIBLE and keeps its space; without an invoice the
        // invoice row is removed with GONE.
        mDisplayTrackingLayout.setVisibility(hasTracking ? View.VISIBLE : View.INVISIBLE);
        mDisplayInvoiceLayout.setVisibility(!hasInvoice ? View.GONE : View.VISIBLE);
        // May set null text, which leaves the view empty, when the first shipment has no tracking
        // number.
        mTrackingNumber.setText(getTrackingNumber());

        if (StringUtils.isNotEmpty(getTrackingUrl())) {
            // The underline is OR-ed into the existing paint flags, so the other flags are kept;
            // it only appears when a tracking URL exists, matching the click guard in
            // onActionDisplayTrackingClick.
            mTrackingNumber.setPaintFlags(mTrackingNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        bindProductItems(mOrder.getmProductItems());
    }

    @Override
    public void bindProductItems(List<ProductItem> productItems) {
        if (!isAdded()) {
            return;
        }
        // A null list simply leaves the shared list empty.
        mOrdersProductItems.clear();
        if (productItems != null) {
            mOrdersProductItems.addAll(productItems);
        }

        // Vertical scrolling is disabled, auto-measure is on and nested scrolling is off below, so
        // the list measures to its full height and does not scroll on its own.
        LinearLayoutManager layout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layout.setAutoMeasureEnabled(true);
        mRecyclerViewOrders.setLayoutManager(layout);
        // Each call adds another decoration on top of any already attached to the RecyclerView.
        mRecyclerViewOrders.addItemDecoration(new DividerHorizontalItemDecoration(getContext(), R.drawable.divider_0_padding));
        mRecyclerViewOrders.setNestedScrollingEnabled(false);
        // A new adapter is created on every call, and bindProducts always talks to the most recent
        // one.
        mOrdersProductItemsAdapter = new OrdersProductItemsAdapter(getContext(), mOrdersProductItems, this);
        mRecyclerViewOrders.setAdapter(mOrdersProductItemsAdapter);
    }

    @Override
    public void bindProducts(Map<String, String> gridDatas, List<String> categoryStrings, List<String> colorStrings) {
        if (!isAdded()) {
            return;
        }

        // Needs bindProductItems to have run first, otherwise the adapter field is still null; the
        // arguments are passed on in the order they are received.
        mOrdersProductItemsAdapter.setProducts(gridDatas, categoryStrings, colorStrings);
    }

    private void initializeInjector() {
        // With any host that is not a BaseActivity no component is built and the presenter field
        // stays null.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) getActivity();

        if (mOrdersComponent == null) {
            mOrdersComponent = DaggerOrdersComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule())
                    .build();
            // Injection runs through the generated members injector, which assigns
            // mOrdersDetailPresenter.
            mOrdersComponent.inject(this);
        }
    }

    private void initialize() {
        // The view and the product ids are set before init, so the presenter has both when it
        // starts.
        mOrdersDetailPresenter.setView(this);
        mOrdersDetailPresenter.setProductsIds(mProductIds);
        mOrdersDetailPresenter.init();
    }

    private void initializeToolBar() {
        // Assumes the host is a NavigationBarsBaseActivity; the cast fails with any other host.
        final NavigationBarsBaseActivity activity = ((NavigationBarsBaseActivity) getActivity());
        activity.showTitle(getString(R.string.accountorders_order_nb, mOrder.getOrderNo()));

        ToolbarButtonListener backButton = new ToolbarButtonListener(R.drawable.header_back);
        backButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        ToolbarButtonListener homeButton = new ToolbarButtonListener(R.drawable.header_home);
        homeButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The home button calls resetFragmentStack on the host activity instead of simply
                // going back.
                activity.resetFragmentStack();
            }
        });
        ToolbarButtonListener searchButton = new ToolbarButtonListener(R.drawable.header_search);
        searchButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.getSearchView().toggleSearch();
            }
        });
        ToolbarButtonListener basketButton = new ToolbarButtonListener(R.drawable.header_panier);
        basketButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses getActivity() when the click happens instead of the captured activity
                // variable.
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });
        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(backButton, homeButton, searchButton, basketButton);
    }

    private void initializeBottomBar() {
        NavigationBarsBaseActivity activity = (NavigationBarsBaseActivity) getActivity();
        final int position = 3;
        // Selects the bottom bar item at position 3 and makes the bar visible.
        activity.selectBottombarItem(position);
        activity.showBottombar();
    }

    @OnClick(R.id.orders_detail_billing_address_display_invoice)
    void onActionDisplayInvoiceClick() {
        // The URL is checked again at click time, because mOrder may have changed since the row
        // was shown.
        if (StringUtils.isNotEmpty(getInvoiceUrl())) {

            final String chooserTitle = getResources().getString(R.string.accountorders_bill_app_chooser);
            String url = getInvoiceUrl();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // FLAG_ACTIVITY_NO_HISTORY keeps the launched viewer out of the history stack once the
            // user leaves it; the chooser lets the user pick which app opens the link.
            i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(Intent.createChooser(i, chooserTitle));
        }
    }

    @OnClick(R.id.orders_detail_billing_address_display_tracking)
    void onActionDisplayTrackingClick() {
        if (StringUtils.isNotEmpty(getTrackingUrl())) {
            String url = getTrackingUrl();
            ((NavigationBarsBaseActivity) getActivity()).setFragment(WebFragment.newInstance("", url, 3, true), WebFragment.TAG);
        }
    }

    @Override
    public void onProductItemSelected(LightProduct productItem, String categorySelected) {
        BaseActivity activity = (BaseActivity) getActivity();
        // The category argument is not used; only the tapped LightProduct is passed to the product
        // page.
        activity.setFragment(ProductContainerFragment.newInstance(productItem, false), ProductContainerFragment.TAG, true);
    }

    /***
     * @return the invoice url for this order
     */
    private String getInvoiceUrl() {
        if (mOrder == null) {
            return null;
        }

        if (mOrder.getCPmkInvoiceUrl() == null || mOrder.getCPmkInvoiceUrl().isEmpty()) {
            return null;
        }
        // Only the first entry is read. It is split on a literal pipe, escaped because split takes
        // a regex, and the trimmed second part is returned, e.g. "x | y" gives "y"; an entry with
        // no pipe gives null.
        String invoiceString = mOrder.getCPmkInvoiceUrl().get(0);
        String[] splitInvoices = invoiceString.split("\\|");
        if (splitInvoices.length < 2) {
            return null;
        }
        return splitInvoices[1].trim();
    }

    /***
     * @return the url to track this order's delivery
     */

    private String getTrackingUrl() {
        if (mOrder == null) {
            return null;
        }

        if (mOrder.getShipments() == null || mOrder.getShipments().isEmpty())
            return null;

        final String url = mOrder.getShipments().get(0).getCPmkTrackingUrl();

        // An empty URL becomes null, so callers can test the result with StringUtils.isNotEmpty.
        if (StringUtils.isEmpty(url)) {
            return null;
        }
        return url;
    }

    /***
     * @return the tracking number of this order
     */
    private String getTrackingNumber() {
        if (mOrder == null) {
            return null;
        }

        if (mOrder.getShipments() == null || mOrder.getShipments().isEmpty()) {
            return null;
        }

        // Like the URL, the number comes only from the first shipment.
        String numText = mOrder.getShipments().get(0).getTrackingNumber();
        if(StringUtils.isEmpty(numText)){
            return null;
        }
        // Builds the label text, the separator text and the trimmed number, e.g. " 123 " adds
        // "123"; getString here needs an attached fragment.
        return getString(R.string.accountorders_tracking) + getString(R.string.general_separator_space)  + numText.trim();
    }

    private void setPastilleColors(DWOrderCPmkOrderStatus state, ImageView pastille) {
        // Green is used for a null status, for delivered and store-collected, and for any status
        // not listed. Red is used for the cancelled, failed and refused statuses. Every other
        // listed status is yellow.
        if (state == null) {
            pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_green));
            return;
        }
        switch (state) {
            case cNEW:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                break;
            case cIN_PREPARATION:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                break;
            case cSHIPPED:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                break;
            case cDELIVERED:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_green));
                break;
            case cSTORE_COLLECTED:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_green));
                break;
            case cSTORE_NOT_COLLECTED:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                break;
            case cPREPARED:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                break;
            case cCANCELLED_PELDATEC:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_red));
                break;
            case cFAILED:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_red));
                break;
            case cNOT_SHIPPED:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                break;
            case cREFUSED_KLARNA:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_red));
                break;
            case cSTORE_READY:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                break;
            case cWAITING_KLARNA:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_yellow));
                break;
            default:
                pastille.setImageDrawable(getResources().getDrawable(R.drawable.circle_pastille_orders_green));
        }
    }

}
