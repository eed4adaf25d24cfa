/*
 * Shows the shopping basket and its footer. A Dagger component built in onActivityCreated injects
 * the presenter, which receives this fragment as its view and sends back a Basket through
 * bindProductItems and a content asset through bindFooterContentAsset. bindProductItems rebuilds
 * the list adapter and then calls bindFooter, which fills the quantity, totals, shipping and promo
 * code area from the same Basket kept in mBasket. Row events, the promo code button and the order
 * button are passed to the presenter or open other fragments in the host BaseActivity. Presenter
 * callbacks that arrive while the fragment is not added are ignored.
 */
package fr.peldatec.app.presentation.basket.views.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.data.demandware.entities.DWCouponItemEntity;
import fr.peldatec.app.data.demandware.entities.DWCouponItemStatusCode;
import fr.peldatec.app.data.demandware.entities.DWLightVariantEntity;
import fr.peldatec.app.data.demandware.entities.DWPriceAdjustmentEntity;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.product.models.LightProduct;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsInvitedFragment;
import fr.peldatec.app.presentation.basket.adapters.BasketProductItemsAdapter;
import fr.peldatec.app.presentation.basket.dependencyinjection.BasketComponent;
import fr.peldatec.app.presentation.basket.dependencyinjection.DaggerBasketComponent;
import fr.peldatec.app.presentation.basket.presenters.IBasketPresenter;
import fr.peldatec.app.presentation.basket.views.IBasketView;
import fr.peldatec.app.presentation.catalog.categories.views.fragments.CategoriesFragment;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.AlertMePopupFragment;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.DividerHorizontalItemDecoration;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BasketFragment extends BaseFragment implements
        IBasketView,
        BasketProductItemsAdapter.OnProductItemListener,
        AlertMePopupFragment.OnBasketMailSentListener {
    public static final String TAG = "BasketFragment";

    /**
     * Set by initializeInjector, which must run before initialize calls setView and init on it.
     */
    @Inject
    IBasketPresenter mBasketPresenter;
    @Inject
    FlagsHelper mFlagsHelper;

    @BindView(R.id.rv_productitems)
    CustomRecyclerView mRecyclerViewProductItems;
    @BindView(R.id.basket_btn_goto_shop)
    Button mButtonGotoShop;
    @BindView(R.id.basket_iv_empty)
    ImageView mIvEmptyBasket;
    @BindView(R.id.basket_footer_promocode)
    CustomEditText mFooterPromocode;
    @BindView(R.id.basket_footer_promocode_text)
    TextView mFooterPromocodeText;
    @BindView(R.id.basket_footer_button_toggle_promocode)
    TextView mFooterPromocodeButton;

    @BindView(R.id.basket_footer_layout)
    LinearLayout mFooterLayout;
    @BindView(R.id.basket_footer_quantity)
    TextView tvFooterQuantity;
    @BindView(R.id.basket_footer_total_max)
    TextView tvFooterTotalMax;
    @BindView(R.id.basket_footer_total)
    TextView tvFooterTotal;
    @BindView(R.id.basket_footer_shipping_label)
    TextView tvFooterShippingLabel;
    @BindView(R.id.basket_footer_shipping_price)
    TextView tvFooterShippingPrice;

    private BasketProductItemsAdapter mBasketProductItemsAdapter;
    /**
     * Holds footer content that arrived before any adapter existed; each adapter built in
     * bindProductItems receives it.
     */
    private DWContentEntity mFooterContent;
    /**
     * The adapter uses this list, which is cleared and refilled on each bind rather than replaced.
     */
    private final List<ProductItem> mBasketProductItems = new ArrayList<>();
    /**
     * The last basket received from the presenter; the order and promo code handlers read it.
     */
    private Basket mBasket;
    /**
     * The SKU here and the item id below come from the row that opened the alert-me popup, so
     * onBasketMailSent can remove that item later.
     */
    private String mAlertStockProductSku;
    private String mAlertStockProductitemId;

    // Dependencies needed by this fragment
    private BasketComponent mBasketComponent;

    @NonNull
    public static BasketFragment newInstance() {
        return new BasketFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View fragmentView = inflater.inflate(R.layout.fragment_basket, container, false);

        ButterKnife.bind(this, fragmentView);

        GmtUtils.trackScreen(getViewContext(), "Basket");

        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: injection sets mBasketPresenter before initialize uses it, and the
        // toolbar and bottom-bar steps cast the host to NavigationBarsBaseActivity.
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();

        TrackingManager.trackViewDisplay(getContext(), TrackingView.BASKET);
    }

    @Override
    public void onDestroy() {
        // The presenter stays null when injection was skipped because the host is not a
        // BaseActivity.
        if (mBasketPresenter != null) {
            mBasketPresenter.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void bindFooterContentAsset(DWContentEntity content) {
        // Presenter results can arrive after the fragment is detached; returning early avoids
        // touching views or resources then.
        if (!isAdded()) {
            return;
        }

        // Content goes straight to an existing adapter; otherwise it is kept in mFooterContent for
        // the next bindProductItems.
        if (mBasketProductItemsAdapter != null) {
            mBasketProductItemsAdapter.setFooterContent(content);
        } else {
            mFooterContent = content;
        }
    }

    @Override
    public void bindProductItems(Basket basket) {
        if (!isAdded()) {
            return;
        }

        this.mBasket = basket;

        mBasketProductItems.clear();
        // The list is filled only when the basket has items and the first item's color variation
        // list is non-null; otherwise the adapter gets an empty list.
        if (mBasket != null
                && mBasket.getmProductItems() != null
                && !mBasket.getmProductItems().isEmpty()
                && mBasket.getmProductItems().get(0).getColorVariationAttributeList() != null) {
            mBasketProductItems.addAll(mBasket.getmProductItems());
        }

        // ProductItem
        mBasketProductItemsAdapter = new BasketProductItemsAdapter(getContext(), mBasketProductItems, this, true);
        // A new adapter is built on every bind, and the stored footer content and the header are
        // attached before the adapter is set.
        mBasketProductItemsAdapter.setFooterContent(mFooterContent);
        mBasketProductItemsAdapter.addHeader();
        mRecyclerViewProductItems.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // getAdapter returns null only before the first bind, so the divider is added once rather
        // than stacked on each rebind.
        if (mRecyclerViewProductItems.getAdapter() == null) {
            mRecyclerViewProductItems.addItemDecoration(
                    new DividerHorizontalItemDecoration(getContext(), R.drawable.divider_0_padding, true, true, 10));
        }
        mRecyclerViewProductItems.setEmptyString(R.string.basket_no_item);
        mRecyclerViewProductItems.setAdapter(mBasketProductItemsAdapter);

        // Button goto shop
        if (mRecyclerViewProductItems.getAdapter().getItemCount() <= 0) {
            mButtonGotoShop.setVisibility(View.VISIBLE);
            mIvEmptyBasket.setVisibility(View.VISIBLE);
        } else {
            mButtonGotoShop.setVisibility(View.INVISIBLE);
            mIvEmptyBasket.setVisibility(View.INVISIBLE);
        }

        // The same basket, even a null or empty one, is passed to bindFooter, which hides the
        // footer in that case.
        bindFooter(mBasket);
    }

    private void bindFooter(Basket basket) {
        if (!isAdded()) {
            return;
        }

        // A null basket, a null item list or an empty item list hides the whole footer.
        if (basket == null || basket.getmProductItems() == null || basket.getmProductItems().isEmpty()) {
            mFooterLayout.setVisibility(View.GONE);
            return;
        }
        mFooterLayout.setVisibility(View.VISIBLE);

        // Sums the quantities: items with quantities 2 and 1 give 3 and use the plural string,
        // while a total of 0 or 1 uses the single string.
        int totalProducts = 0;
        for (ProductItem product : basket.getmProductItems()) {
            totalProducts += product.getQuantity();
        }

        String quantity = getString(R.string.basket_total_plural, totalProducts);
        if (totalProducts <= 1) {
            quantity = getString(R.string.basket_total_single, totalProducts);
        }
        tvFooterQuantity.setText(quantity);

        // Equal product total and subtotal means no product discount, so only the subtotal shows.
        // Otherwise the subtotal is struck through and the lower total is shown, e.g. subtotal 50
        // with total 40.
        if (basket.getProductTotal() == basket.getProductSubTotal()) {
            tvFooterTotalMax.setText(StringUtils.getFormattedPrice(basket.getProductSubTotal()));
            tvFooterTotal.setVisibility(View.GONE);
        } else {
            tvFooterTotalMax.setText(StringUtils.getFormattedStrikedPrice(basket.getProductSubTotal()));
            tvFooterTotal.setVisibility(View.VISIBLE);
            tvFooterTotal.setText(StringUtils.getFormattedPrice(basket.getProductTotal()));
        }

        tvFooterShippingPrice.setText(StringUtils.getFormattedPrice(basket.getShippingTotal()));

        // Promocode
        String promoCode = "";
        String promoText = "";
        // promoCode ends as the code of the last coupon checked. The loop stops at the first
        // coupon that is invalid or not applied, after a snackbar, and that coupon's code is kept.
        if (basket.getCouponItems() != null) {
            for (DWCouponItemEntity coupon : basket.getCouponItems()) {
                promoCode = coupon.getCode();

                if (!coupon.isValid() || coupon.getStatusCode() != DWCouponItemStatusCode.applied) {
                    showSnackbarMessage(R.string.basket_serviceerror_invalid_coupon);
                    break;
                }
            }
        }

        // Text coupon code
        if (StringUtils.isNotEmpty(promoCode)) {

            // Coupon in order price adjustments
            if (basket.getOrderPriceAdjustments() != null) {
                // The coupon label is looked for first in the order-level adjustments, and the
                // first adjustment with a matching coupon code wins.
                for (DWPriceAdjustmentEntity priceAdjustmentEntity : basket.getOrderPriceAdjustments()) {
                    if (StringUtils.areEquals(promoCode, priceAdjustmentEntity.getCouponCode())) {
                        promoText = priceAdjustmentEntity.getItemText();
                        break;
                    }
                }
            }

            // Coupon in each productitem's price adjustments
            if (promoText.isEmpty()) {
                // As a fallback, item-level adjustments are searched. A match with non-empty text
                // ends both loops through the main label, while a match with empty text leaves
                // only the inner loop, so later items are still searched.
                main:
                for (ProductItem productItem : basket.getmProductItems()) {
                    if (productItem.getPriceAdjustments() != null) {
                        for (DWPriceAdjustmentEntity priceAdjustmentEntity : productItem.getPriceAdjustments()) {
                            if (StringUtils.areEquals(promoCode, priceAdjustmentEntity.getCouponCode())) {
                                promoText = priceAdjustmentEntity.getItemText();
                                if (StringUtils.isNotEmpty(promoText)) {
                                    break main;
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }

        // With no coupon the field is editable and the button applies a code; with a coupon the
        // field is locked on that code and the button reads delete.
        if (StringUtils.isEmpty(promoCode)) {
            // Field "Add promo code"
            mFooterPromocode.setEnabled(true);
            // The AllCaps filter upper-cases whatever the user types into the code field.
            mFooterPromocode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            mFooterPromocode.setText(promoCode);

            mFooterPromocodeButton.setText(getResources().getString(R.string.basket_btncouponaction_apply));
        } else {
            // Field "Delete promo code"
            mFooterPromocodeButton.setText(getResources().getString(R.string.general_delete));
            mFooterPromocode.setEnabled(false);
            mFooterPromocode.setText(promoCode);
            mFooterPromocode.setSelected(false);
        }

        if (StringUtils.isEmpty(promoText)) {
            // The label is hidden when no matching adjustment supplied text.
            mFooterPromocodeText.setVisibility(View.GONE);
        } else {
            mFooterPromocodeText.setVisibility(View.VISIBLE);
            mFooterPromocodeText.setText(promoText);
        }
    }

    private void initializeInjector() {
        // In a host that is not a BaseActivity no component is built, and the injected fields stay
        // null.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity activity = (BaseActivity) getActivity();

        // The component is built and injection done once per fragment instance, so a repeated
        // onActivityCreated keeps the same presenter.
        if (mBasketComponent == null) {
            mBasketComponent = DaggerBasketComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule())
                    .build();
            mBasketComponent.inject(this);
        }
    }

    private void initialize() {
        // The view is attached before init, so results that init triggers can reach
        // bindProductItems and bindFooterContentAsset.
        mBasketPresenter.setView(this);
        mBasketPresenter.init();
    }

    private void initializeToolBar() {
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();
        navActivity.showTitle(R.string.basket_title);
        final ToolbarButtonListener close = new ToolbarButtonListener(R.drawable.ic_close);
        close.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon acts like the back key of the host activity.
                navActivity.onBackPressed();
            }
        });
        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(close, null, null, null);
    }

    private void initializeBottomBar() {
        ((NavigationBarsBaseActivity) getActivity()).hideBottombar();
    }

    //region ================== BasketProductItemsAdapter.OnProductItemListener ==================

    @Override
    public void onProductItemShowAlertMePopup(String userEmail, String productItemSku, String productId) {
        // Empty arguments keep the values stored by an earlier popup.
        if (StringUtils.isNotEmpty(productItemSku)) {
            mAlertStockProductSku = productItemSku;
        }
        if (StringUtils.isNotEmpty(productId)) {
            mAlertStockProductitemId = productId;
        }
        BaseActivity activity = (BaseActivity) getActivity();
        AlertMePopupFragment fragment = AlertMePopupFragment.newInstance(userEmail, true);
        // Registering as the listener makes a sent mail call onBasketMailSent.
        fragment.setListener(this);
        activity.addFragment(fragment, AlertMePopupFragment.TAG, true, false);
    }

    @Override
    public void onProductItemNotAvailable() {
        showSnackbarMessage(R.string.basket_error_quantity_warning2);
    }

    @Override
    public void onProductItemSelected(LightProduct product, String productSku) {
        // Open the product details page
        ((BaseActivity) getActivity()).setFragment(ProductContainerFragment.newInstance(product, false), ProductContainerFragment.TAG, true);
    }

    @Override
    public void onProductNeedScroll(final int position) {
        // The scroll is posted so it runs after pending layout, and the field is checked again
        // when the runnable finally runs.
        mRecyclerViewProductItems.post(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerViewProductItems == null) {
                    return;
                }
                mRecyclerViewProductItems.smoothScrollToPosition(position);
            }
        });
    }

    @Override
    public void onProductItemChangeQuantity(final String productItemId, final String productSku, int productQuantity) {
        // The last argument is false for a plain quantity change; onProductItemChangeSomething
        // passes true for other row edits.
        mBasketPresenter.updateBasketItem(productItemId, productSku, productQuantity, false);
    }

    @Override
    public void onProductItemChangeSomething(final String productItemId, final String productSku, int productQuantity) {
        mBasketPresenter.updateBasketItem(productItemId, productSku, productQuantity, true);
    }

    @Override
    public void onProductItemDeleted(final String productItemId, final String productSku) {
        mBasketPresenter.removeBasketItem(productItemId, productSku);
    }

    @Override
    public void onBasketMailSent() {
        // Removes the item recorded in onProductItemShowAlertMePopup once the stock-alert mail has
        // been sent.
        mBasketPresenter.removeBasketItem(mAlertStockProductitemId, mAlertStockProductSku);
    }

    //endregion

    @OnClick(R.id.basket_btn_order)
    public void onActionOrder() {
        // Without a network connection, the stock checks and navigation are skipped.
        if (!NetworkConnectivity.isConnected(getActivity())) {
            showSnackbarMessage(R.string.general_networkerror_message);
            return;
        }

        // Check that every product item can still be ordered
        for (ProductItem productItem : mBasket.getmProductItems()) {
            // For each variant entry, the item's quantity is compared with its c_stock, e.g.
            // quantity 3 against stock 2 fails. Only the variant whose id equals the item's
            // product id is checked for orderable. The first failure shows the dialog and stops;
            // items with null c_variants are not checked.
            String productId = productItem.getProductId();
            if (productItem.getC_variants() != null) {
                for (DWLightVariantEntity product : productItem.getC_variants()) {
                    // Check if quantity is available
                    if (productItem.getQuantity() > productItem.getC_stock()) {
                        showProductItemUnavailableError();
                        return;
                    }

                    // Check if product is orderable
                    if (StringUtils.areEquals(productId, product.getId()) && !product.isOrderable()) {
                        showProductItemUnavailableError();
                        return;
                    }
                }
            }
        }

        // Signed-in users get the checkout web page built from the host, the site path and the
        // "basket" web view path; guests go to the invited account screen.
        if (PreferencesHelper.isUserConnected()) {

            // Tracking
            GmtUtils.trackScreen(getViewContext(), "WebView/Checkout");

            ((BaseActivity) getActivity()).setFragment(
                    WebFragment.newInstance(
                            getResources().getString(R.string.basket_order_title),
                            ConfigHelper.getDemandwareWSHost() + ConfigHelper.getDemandwareSpecificPath() +
                                    ConfigHelper.getWebViewUrlByKey("basket"),
                            5,
                            true),
                    WebFragment.TAG,
                    true);
        } else {
            ((BaseActivity) getActivity()).setFragment(
                    AccountDetailsInvitedFragment.newInstance(),
                    AccountDetailsInvitedFragment.TAG,
                    true);
        }
    }

    private void showProductItemUnavailableError() {
        // The dialog is informational only; OK cancels it and the user stays on the basket.
        new AlertDialog.Builder(getViewContext())
                .setCancelable(true)
                .setMessage(R.string.basket_error_quantity_dialog)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();
    }

    @OnClick(R.id.basket_footer_button_toggle_promocode)
    public void onActionTogglePromocode() {
        hideKeyboard();

        // An empty field does nothing. Otherwise the code is applied when the basket has no
        // coupons, and removed when it has any.
        if (StringUtils.isNotEmpty(mFooterPromocode.getText())) {
            if (mBasket.getCouponItems() == null || mBasket.getCouponItems().isEmpty()) {
                mBasketPresenter.applyPromocode(mFooterPromocode.getText());
            } else {
                mBasketPresenter.removePromocode(mFooterPromocode.getText());
            }
        }
    }

    @OnClick(R.id.basket_btn_goto_shop)
    public void onButtonGotoShopClicked() {
        BaseActivity activity = (BaseActivity) getActivity();
        // Clearing the stack first means back from the categories does not return to the basket.
        activity.clearFragmentStack();
        activity.setFragment(CategoriesFragment.newInstance(), CategoriesFragment.TAG, true);
    }
}
