/*
 * Shows one product's detail page inside a parent ProductContainerFragment, with a vertical
 * picture pager, price, flag, color and size selectors and the wishlist, basket, book-in-store and
 * description actions. It runs in two modes. With a product id it hands the id, master product and
 * flags to the injected presenter, which loads data and calls back into bindContent,
 * updateSelectedColor and updateSelectedSize. With a LightProduct it fills the views directly from
 * that object in bindOfflineContent. onCreateView must bind the views and read the arguments
 * before onActivityCreated injects the presenter and starts either mode. The selected variations
 * and mIsColorOrSizeSelected are shared across callbacks and decide what the grids mark and
 * whether a picture tap opens full screen.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWVariationAttributeValueEntity;
import fr.peldatec.app.data.demandware.entities.DWVariationValueEntity;
import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.domain.product.models.LightProduct;
import fr.peldatec.app.domain.product.models.MasterProduct;
import fr.peldatec.app.domain.product.models.Media;
import fr.peldatec.app.domain.product.models.MediaType;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsUnconnectedFragment;
import fr.peldatec.app.presentation.catalog.dependencyinjection.CatalogComponent;
import fr.peldatec.app.presentation.catalog.dependencyinjection.DaggerCatalogComponent;
import fr.peldatec.app.presentation.catalog.productdetails.adapters.ProductsContainerPagerAdapter;
import fr.peldatec.app.presentation.catalog.productdetails.adapters.ProductsPicturesPagerAdapter;
import fr.peldatec.app.presentation.catalog.productdetails.listeners.OnCustomPageChangeListener;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductDetailsPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductDetailsView;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.AlertMePopupFragment;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.common.views.widgets.AlertMeView;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedVerticalViewPager;
import fr.peldatec.app.presentation.common.views.widgets.ProductColorItemView;
import fr.peldatec.app.presentation.common.views.widgets.ProductSizeItemView;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.prices.PriceHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductDetailsFragment extends BaseFragment implements IProductDetailsView,
                                                                    ProductsPicturesPagerAdapter.OnImageSelectedListener {

    public static final String TAG = "ProductDetailsFragment";
    /**
     * Bundle keys read back in onCreateView; the two newInstance factories fill only the id, light
     * product and flags keys.
     */
    public static final String ARGS_PRODUCT = "ArgsProduct";
    public static final String ARGS_PRODUCT_ID = "ArgsProductId";
    public static final String ARGS_PRODUCT_FLAGS = "ArgsProductFlags";
    public static final String ARGS_LIGHT_PRODUCT = "ArgsLightProduct";
    /**
     * Alpha that hidePageIndicator applies to page indicators overlapped by an open selector
     * panel.
     */
    private static final float FADED_PAGE_INDICATOR_ALPHA = 0.2f;
    /**
     * Marks faded indicators, so showPageIndicator restores only those and leaves the others
     * untouched.
     */
    private static final String FADED_PAGE_INDICATOR_TAG = "FADED_INDICATOR";
    private static final String ARGS_MASTER_PRODUCT = "ArgsMasterProduct";

    @BindView(R.id.product_text_flag) TextView tvFlag;
    @BindView(R.id.product_price) TextView tvPrice;
    @BindView(R.id.product_original_price) TextView tvOriginalPrice;
    @BindView(R.id.product_color) TextView tvColor;

    @BindView(R.id.product_layout_sizes) View mLayoutSizes;
    @BindView(R.id.product_layout_colors) View mLayoutColors;
    @BindView(R.id.product_open_description) View mInfoView;

    @BindView(R.id.product_item_size) ProductSizeItemView mItemSize;
    @BindView(R.id.product_item_color) ProductColorItemView mItemColor;

    @BindView(R.id.product_detail_alertme) AlertMeView mAlertMeView;
    @BindView(R.id.product_detail_gl_colors) GridLayout mGridColors;
    @BindView(R.id.product_detail_gl_sizes) GridLayout mGridSizes;

    @BindView(R.id.product_progressbar) View mProgressBar;
    @BindView(R.id.product_toggle_wishlist) ImageView mWishlist;

    @BindView(R.id.tv_product_not_found) TextView tvProductNotFound;
    @BindView(R.id.product_vertical_viewpager) ConstrainedVerticalViewPager mVerticalViewPager;
    @BindView(R.id.product_book_in_store) Button mBtnReservation;
    @BindView(R.id.product_add_to_basket) Button mBtnBasket;

    /**
     * Set from the arguments and then replaced on every bindContent; the size and color grids and
     * the alert popup are built from it.
     */
    private MasterProduct mMasterProduct;
    /**
     * The product whose price, flags, media and description are shown; bindContent swaps it for
     * the colored variant matching the selected color when one exists.
     */
    private Product mRefProduct;
    /**
     * Non-null only when created through the LightProduct factory; onActivityCreated and
     * onOpenDescriptionClick use it to pick offline mode.
     */
    private LightProduct mLightProduct;
    /**
     * Last selection pushed by bindContent; the grids compare their children against it to decide
     * which one is marked selected.
     */
    private VariationAttribute mSelectedColorVariation;
    private VariationAttribute mSelectedSizeVariation;
    private List<FlagOrder> mDefaultFlags;
    private String mProductId;

    /**
     * True while a selector panel was opened by a click; onImageSelectedListener ignores picture
     * taps while it is true. updateSizes, updateColors, updateSelectedSize and the closing
     * branches of the click handlers reset it.
     */
    private boolean mIsColorOrSizeSelected = false;

    private ProductsPicturesPagerAdapter mProductsPicturesPagerAdapter;
    /**
     * Optional; when set, it receives the product given to each bindContent call.
     */
    private ProductsContainerPagerAdapter mContainerAdapterInstance;

    /**
     * Cached so the Dagger graph is built and injected only once per fragment instance, even if
     * onActivityCreated runs again.
     */
    private CatalogComponent mCatalogComponent;

    /**
     * Both are injected by initializeInjector and stay null until onActivityCreated runs with a
     * BaseActivity host.
     */
    @Inject FlagsHelper mFlagsHelper;
    @Inject IProductDetailsPresenter mProductDetailsPresenter;

    @NonNull
    public static ProductDetailsFragment newInstance(String productId, ArrayList<FlagOrder> flags) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_PRODUCT_ID, productId);
        args.putParcelableArrayList(ARGS_PRODUCT_FLAGS, flags);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The light product and the flags go into the arguments. A non-null mLightProduct later selects the
     * offline path in onActivityCreated.
     */
    @NonNull
    public static ProductDetailsFragment newInstance(LightProduct product, ArrayList<FlagOrder> flags) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_LIGHT_PRODUCT, product);
        args.putParcelableArrayList(ARGS_PRODUCT_FLAGS, flags);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read only while mRefProduct is still null, so a view recreated after
        // bindContent ran keeps the product already bound instead of the argument values.
        super.onCreateView(inflater, container, savedInstanceState);

        // Set layout.
        View inflatedView = inflater.inflate(R.layout.fragment_catalog_product_details, container, false);
        // Binding must come before initUI, which touches mItemSize.
        ButterKnife.bind(this, inflatedView);

        // Retrieve arguments passed.
        if (getArguments() != null && mRefProduct == null) {
            mMasterProduct = getArguments().getParcelable(ARGS_MASTER_PRODUCT);
            mRefProduct = getArguments().getParcelable(ARGS_PRODUCT);
            mProductId = getArguments().getString(ARGS_PRODUCT_ID);
            mDefaultFlags = getArguments().getParcelableArrayList(ARGS_PRODUCT_FLAGS);
            // Only the LightProduct factory puts this key, so for an id-created fragment it stays
            // null and online mode is used.
            mLightProduct = getArguments().getParcelable(ARGS_LIGHT_PRODUCT);
        }

        initUI();

        return inflatedView;
    }

    @Override public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        // Injection must run first because both branches below use mProductDetailsPresenter. When
        // the fragment is not visible at this point, neither branch runs, so no content is
        // requested or bound here.
        super.onActivityCreated(savedInstanceState);

        initializeInjector();
        if (isVisible()) {
            if (mLightProduct == null) {
                initialize();
            } else {
                // Offline mode attaches the view but never calls init on the presenter; content
                // comes only from mLightProduct.
                mProductDetailsPresenter.setView(this);
                bindOfflineContent();
            }
        }

        // Tracking page display
        TrackingManager.trackViewDisplay(getContext(), TrackingView.PRODUCT_DETAILS);
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The presenter is null when injection was skipped because the host is not a BaseActivity,
        // hence the check.
        if (mProductDetailsPresenter != null) {
            mProductDetailsPresenter.destroy();
        }
    }

    @Override public void showProgressBar() {
        // The presenter may call this before the views are bound, so the null check avoids
        // touching an unbound field.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override public void hideProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        // Calls the BaseFragment version, not this class's override that works on mProgressBar.
        super.hideProgressBar();

        // Sizes selected by default.
        mItemSize.setSelected(true);
    }

    public void setContainerAdapterInstance(ProductsContainerPagerAdapter containerAdapterInstance) {
        mContainerAdapterInstance = containerAdapterInstance;
    }

    @Override public void bindDefaultFlags(List<FlagOrder> flags) {
        // Callbacks that arrive after the fragment is detached are dropped; the stored flags are
        // used by the next displayFlag call.
        if (!isAdded()) {
            return;
        }
        mDefaultFlags = flags;
    }

    @Override public void bindContent(final MasterProduct masterProduct, final Product product, final VariationAttribute selectedColorVariation,
                                      final VariationAttribute selectedSizeVariation) {
        // Presenter callbacks may arrive after detach or before the view exists; both cases return
        // without touching state or views.
        if (!isAdded() || getView() == null) {
            return;
        }

        mMasterProduct = masterProduct;
        mRefProduct = product;
        mSelectedColorVariation = selectedColorVariation;
        mSelectedSizeVariation = selectedSizeVariation;

        // Bind medias to the view pager, only if color details or single product is correctly set.
        if (mSelectedColorVariation != null) {
            // Pictures are rebuilt only when the master product has a variant for the selected
            // color; otherwise the pager keeps its previous adapter.
            Product selectedColor = mMasterProduct.getProductColoredVariantByColorValue(mSelectedColorVariation.getValue());
            if(selectedColor != null) {
                List<Media> images = selectedColor.getImages();
                List<Media> imagesTable = new ArrayList<>();
                // Keeps each media whose attribute values contain the selected color value,
                // ignoring case; e.g. with color "red", a media listing "RED" and "blue" is kept.
                // A media is added once per matching value, so a value listed twice adds it twice.
                for (Media media : images) {
                    if (media.getVariationAttribute().getValues() != null) {
                        for (DWVariationAttributeValueEntity val : media.getVariationAttribute().getValues()) {
                            if (val.getValue() != null && val.getValue().equalsIgnoreCase(mSelectedColorVariation.getValue())) {
                                imagesTable.add(media);
                            }
                        }
                    }
                }
                mProductsPicturesPagerAdapter = new ProductsPicturesPagerAdapter(getContext(), imagesTable, this);
                mVerticalViewPager.setAdapter(mProductsPicturesPagerAdapter);
                // Keeps one page on each side of the current picture alive.
                mVerticalViewPager.setOffscreenPageLimit(1);
            }
        }

        // Display product infos
        if(mRefProduct != null){
            // The description entry is shown only when the product has infos.
            mInfoView.setVisibility(mRefProduct.getInfos() != null ? View.VISIBLE : View.GONE);
        } else {
            mInfoView.setVisibility(View.GONE);
        }

        // Display colors
        if (mSelectedColorVariation != null) {
            tvColor.setText(mSelectedColorVariation.getName());
            mItemColor.setColorImage(mMasterProduct.getColorUrlByColorValue(mSelectedColorVariation.getValue()));
        }

        // Display sizes
        mItemSize.setSizeVariation(mSelectedSizeVariation);

        // Reset ref product according color
        if (mSelectedColorVariation != null) {
            // From here on price, flags and tracking use the colored variant when it exists, while
            // the container adapter below still receives the product argument.
            if (masterProduct.getProductColoredVariantByColorValue(selectedColorVariation.getValue()) != null) {
                mRefProduct = masterProduct.getProductColoredVariantByColorValue(selectedColorVariation.getValue());
            }
        }

        // Check returned product is in wishlist.
        mProductDetailsPresenter.checkIsInWishlist();

        // Update price.
        double originalPrice = (mRefProduct != null) ? mRefProduct.getC_originalPrice() : 0.0d;
        double usePrice = (mRefProduct != null) ? mRefProduct.getPrice() : 0.0d;
        PriceHelper.managePricesDisplay(getContext(), tvOriginalPrice, tvPrice, originalPrice, usePrice, null, false);

        // Update flags.
        List<String> flagsIds = (mRefProduct != null) ? mRefProduct.getFlagIds() : null;
        String categoryId = (mRefProduct != null) ? mRefProduct.getPrimaryCategoryId() : null;
        int discount = (mRefProduct != null) ? mRefProduct.getCPmkDiscount() : 0;
        mFlagsHelper.displayFlag(tvFlag, flagsIds, mDefaultFlags, categoryId, discount);

        // Attach the vertical view pager to the parent page change listener.
        OnCustomPageChangeListener listener = ((ProductContainerFragment) getParentFragment()).getOnCustomPageChangeListener();
        if (listener != null && getUserVisibleHint()) {
            listener.setChildViewPager(mVerticalViewPager);
            listener.updateChildCurrentItem();
        }

        if (mContainerAdapterInstance != null) {
            mContainerAdapterInstance.setProduct(product);
        }

    }

    private void bindOfflineContent() {
        // Same detach guard as bindContent; mLightProduct is non-null here because
        // onActivityCreated calls this only in offline mode.
        if (!isAdded() || getView() == null) {
            return;
        }
        // Bind medias to the view pager, only if the media list is not empty.
        if (mLightProduct.getMediaList() != null && !mLightProduct.getMediaList().isEmpty()) {
            List<Media> images = mLightProduct.getMediaList();
            mProductsPicturesPagerAdapter = new ProductsPicturesPagerAdapter(getContext(), images, this);
            mVerticalViewPager.setAdapter(mProductsPicturesPagerAdapter);
            mVerticalViewPager.setOffscreenPageLimit(1);
        }

        // Display product infos
        mInfoView.setVisibility((mLightProduct.getInfos() != null) ? View.VISIBLE : View.GONE);

        // Display colors
        DWVariationValueEntity colorVariation = mLightProduct.getColorVariation();
        if (colorVariation != null) {
            // Offline mode shows the color's value string and no color image.
            tvColor.setText(colorVariation.getValue());
        }

        // Display sizes
        DWVariationValueEntity sizeValueEntity = mLightProduct.getSizeVariation();
        if (sizeValueEntity != null) {
            // The size view expects a VariationAttribute, so one is built from the light product's
            // size id and value.
            VariationAttribute attribute = new VariationAttribute(false, sizeValueEntity.getId(), sizeValueEntity.getValue());
            mItemSize.setSizeVariation(attribute);
        }

        // Update price.
        double originalPrice = mLightProduct.getOriginalPrice();
        double usePrice = mLightProduct.getPrice();
        PriceHelper.managePricesDisplay(getContext(), tvOriginalPrice, tvPrice, originalPrice, usePrice, null, false);

        // Update flags.
        List<String> flagsIds = mLightProduct.getFlagIds();
        String categoryId = mLightProduct.getPrimaryCategoryId();
        int discount = mLightProduct.getDiscount();
        mFlagsHelper.displayFlag(tvFlag, flagsIds, mDefaultFlags, categoryId, discount);

        // Disable buttons if there is no network
        if (!NetworkConnectivity.isConnected(PeldatecApplication.getApplication())) {
            mBtnReservation.setEnabled(false);
            mBtnBasket.setEnabled(false);
        }
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        // Called by the parent pager when pages change. isVisible is false before the view exists,
        // so the first hand-over happens in bindContent instead.
        super.setUserVisibleHint(isVisibleToUser);

        // Only if fragment is currently displayed.
        if (isVisible() && isVisibleToUser && getParentFragment() != null) {
            OnCustomPageChangeListener listener = ((ProductContainerFragment) getParentFragment()).getOnCustomPageChangeListener();
            if (listener != null) {
                listener.setChildViewPager(mVerticalViewPager);
                listener.updateChildCurrentItem();
            }
        }
    }

    @Override public void showSizesLayout() {
        // Nothing happens without a size list. The colors panel is closed first so only one panel
        // is open at a time, and the grid built earlier is reused instead of rebuilt.
        if(mMasterProduct != null && mMasterProduct.getSizeVariationAttributeList() != null) {
            hideColorsLayout();
            updateSizes(false);
            mLayoutSizes.setVisibility(View.VISIBLE);
            hidePageIndicator(mLayoutSizes);
        }
    }

    @Override public void hideSizesLayout() {
        // Hides the panel and restores the indicators it had faded.
        mLayoutSizes.setVisibility(View.INVISIBLE);
        showPageIndicator(mLayoutSizes);
    }

    private void updateSizes(final boolean forceRefresh) {
        // Resets the picture-tap block; onSizeClick sets it back to true after opening the panel.
        mIsColorOrSizeSelected = false;
        // Init sizes grid at first call if not forced.
        if (mGridSizes.getChildCount() == 0 || forceRefresh) {
            mGridSizes.removeAllViews();
            final List<VariationAttribute> missingSizes = new ArrayList<>();
            if(mMasterProduct != null && mMasterProduct.getSizeVariationAttributeList() != null) {
                for (final VariationAttribute sizeVariation : mMasterProduct.getSizeVariationAttributeList()) {
                    // Selecting a size sends it to the presenter; deselecting it sends null, which
                    // clears the size selection.
                    ProductSizeItemView sizeItemView = new ProductSizeItemView(getActivity(), sizeVariation,
                                                                               new ProductSizeItemView.OnSizeSelectedChangeListener() {

                                                                                   @Override
                                                                                   public void onSizeSelectedChanged(final ProductSizeItemView view,
                                                                                                                     final boolean isSelected) {
                                                                                       if (isSelected) {
                                                                                           mProductDetailsPresenter.selectSizeVariation(sizeVariation);
                                                                                       } else {
                                                                                           mProductDetailsPresenter.selectSizeVariation(null);
                                                                                       }
                                                                                   }
                                                                               });

                    // Disable child view and action if necessary.
                    boolean isSizeAvailable = mProductDetailsPresenter.isSizeVariationOrderable(sizeVariation);
                    sizeItemView.setEnabled(isSizeAvailable);
                    mGridSizes.addView(sizeItemView);

                    if (!isSizeAvailable) {
                        missingSizes.add(sizeVariation);
                    }
                }

                // The alert view and its popup get the same missing-size list; its visibility
                // changes only when the grid is rebuilt.
                if (!missingSizes.isEmpty()) {
                    mAlertMeView.setMissingSizes(missingSizes, new AlertMeView.OnAlertClickedListener() {
                        @Override public void onAlertClicked() {
                            ((BaseActivity) getActivity()).addFragment(AlertMePopupFragment.newInstance(missingSizes, mMasterProduct), AlertMePopupFragment.TAG, true,
                                                                       false);
                        }
                    });
                    mAlertMeView.setVisibility(View.VISIBLE);
                } else {
                    mAlertMeView.setVisibility(View.GONE);
                }
            }
        }

        // Set correct size according screen surface.
        boolean isAnyFound = false;
        for (int i = 0; i < mGridSizes.getChildCount(); i++) {
            ProductSizeItemView child = (ProductSizeItemView) mGridSizes.getChildAt(i);
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) child.getLayoutParams();
            // Splits the panel's inner width evenly between columns with integer division, e.g. a
            // 400px panel with 20px padding on each side and 4 columns gives (400-20-20)/4 = 90px
            // per item.
            params.width = (mLayoutSizes.getWidth() - mGridSizes.getPaddingLeft() - mGridSizes.getPaddingRight()) / mGridSizes.getColumnCount();
            child.setLayoutParams(params);
            child.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);

            // Mark the child matching the selected size and show it in the main view.
            boolean isSizeSelected = child.isSelected(mSelectedSizeVariation);
            child.setSelected(isSizeSelected);
            if (isSizeSelected) {
                mItemSize.setSizeVariation(mSelectedSizeVariation);
                isAnyFound = true;
            }
        }

        // If none selected also update main views.
        if (!isAnyFound) {
            mItemSize.setSizeVariation(null);
        }
    }

    @Override public void showColorsLayout() {
        // Mirrors showSizesLayout: needs a color list, closes the sizes panel first and fades the
        // indicators under the colors panel.
        if(mMasterProduct != null && mMasterProduct.getColorVariationAttributeList() != null) {
            hideSizesLayout();
            updateColors();
            mLayoutColors.setVisibility(View.VISIBLE);
            hidePageIndicator(mLayoutColors);
        }
    }

    @Override public void hideColorsLayout() {
        mLayoutColors.setVisibility(View.INVISIBLE);
        showPageIndicator(mLayoutColors);
    }

    @Override public void showErrors() {
        // Dropped after detach; otherwise the not-found text is shown and other views are left as
        // they are.
        if (!isAdded()) {
            return;
        }
        if (tvProductNotFound != null) {
            tvProductNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override public void updateSelectedColor(MasterProduct masterProduct, Product product, VariationAttribute selectedColorVariation,
                                              VariationAttribute selectedSizeVariation) {
        bindContent(masterProduct, product, selectedColorVariation, selectedSizeVariation);
        hideColorsLayout();
        updateSizes(true);
    }

    @Override public void updateSelectedSize(MasterProduct masterProduct, Product product, VariationAttribute selectedColorVariation,
                                             VariationAttribute selectedSizeVariation) {
        bindContent(masterProduct, product, selectedColorVariation, selectedSizeVariation);
        hideSizesLayout();
        mIsColorOrSizeSelected = false;
    }

    /**
     * The three getters read the selection and master product held by the parent
     * ProductContainerFragment and require that parent type.
     */
    @Override public VariationAttribute getParentSelectedColorVariation() {
        return ((ProductContainerFragment) getParentFragment()).getSelectedColorVariation();
    }

    @Override public VariationAttribute getParentSelectedSizeVariation() {
        return ((ProductContainerFragment) getParentFragment()).getSelectedSizeVariation();
    }

    @Override public MasterProduct getParentMasterProduct() {
        return ((ProductContainerFragment) getParentFragment()).getMasterProduct();
    }

    @Override public void enableProductAction() {
        // Each view is null-checked because the presenter may call this before binding; the detach
        // guard drops late calls.
        if (!isAdded()) {
            return;
        }

        if (mInfoView != null) {
            mInfoView.setEnabled(true);
        }
        if (mWishlist != null) {
            mWishlist.setEnabled(true);
        }
        if (mBtnBasket != null) {
            mBtnBasket.setEnabled(true);
        }
        if (mBtnReservation != null) {
            mBtnReservation.setEnabled(true);
        }
        if (mItemColor != null) {
            mItemColor.setEnabled(true);
        }
        if (mItemSize != null) {
            mItemSize.setEnabled(true);
        }
    }

    @Override public void disableProductAction() {
        // Same guards as enableProductAction, disabling the same six views.
        if (!isAdded()) {
            return;
        }

        if (mInfoView != null) {
            mInfoView.setEnabled(false);
        }
        if (mWishlist != null) {
            mWishlist.setEnabled(false);
        }
        if (mBtnBasket != null) {
            mBtnBasket.setEnabled(false);
        }
        if (mBtnReservation != null) {
            mBtnReservation.setEnabled(false);
        }
        if (mItemColor != null) {
            mItemColor.setEnabled(false);
        }
        if (mItemSize != null) {
            mItemSize.setEnabled(false);
        }
    }

    private ViewGroup getIconPageIndicator() {
        // Goes through the parent's page-change listener, so it needs that listener to be
        // non-null.
        return ((ProductContainerFragment) getParentFragment()).getOnCustomPageChangeListener().getIconPageIndicator();
    }

    private void hidePageIndicator(View view) {
        // An indicator is faded when its bottom, its top plus the container top plus its height,
        // passes the panel's top; e.g. container top 100, indicator top 300, height 20 gives 420,
        // which passes a panel top of 400.
        ViewGroup pageIndicator = getIconPageIndicator();

        // Fade all indicators colliding on the view.
        for (int i = 0; i < pageIndicator.getChildCount(); i++) {
            View indicator = pageIndicator.getChildAt(i);
            if (indicator.getTop() + pageIndicator.getTop() + indicator.getHeight() > view.getTop()) {
                indicator.setTag(FADED_PAGE_INDICATOR_TAG);
                startAlphaAnimation(indicator, FADED_PAGE_INDICATOR_ALPHA, FADED_PAGE_INDICATOR_ALPHA, 0);
            }
        }
    }

    private void showPageIndicator(View view) {
        ViewGroup pageIndicator = getIconPageIndicator();

        // Restore all previously faded indicators.
        for (int i = 0; i < pageIndicator.getChildCount(); i++) {
            View indicator = pageIndicator.getChildAt(i);
            if (indicator.getTag() != null && indicator.getTag().equals(FADED_PAGE_INDICATOR_TAG)) {
                indicator.setTag(null);
                startAlphaAnimation(indicator, 1.0f, 1.0f, 0);
            }
        }
    }

    private void startAlphaAnimation(View v, float startAlpha, float endAlpha, long delay) {
        // The value passed as delay is used as the duration; with 0 the alpha applies at once, and
        // setFillAfter keeps it after the animation ends.
        AlphaAnimation alpha = new AlphaAnimation(startAlpha, endAlpha);
        alpha.setDuration(delay);
        alpha.setFillAfter(true);
        v.startAnimation(alpha);
    }

    private void updateColors() {
        // Resets the picture-tap block; onColorClick sets it back to true after opening the panel.
        mIsColorOrSizeSelected = false;
        // Build colors grid at the first call.
        if (mGridColors.getChildCount() == 0) {
            if(mMasterProduct != null && mMasterProduct.getColorVariationAttributeList() != null) {
                for (final VariationAttribute colorVariation : mMasterProduct.getColorVariationAttributeList()) {
                    // Display color only if it is orderable.
                    if (colorVariation.isOrderable()) {
                        ProductColorItemView button = new ProductColorItemView(getActivity(), colorVariation,
                                                                               mMasterProduct.getColorUrlByColorValue(colorVariation.getValue()),
                                                                               new ProductColorItemView.OnColorSelectedChangeListener() {
                                                                                   @Override
                                                                                   public void onColorSelectedChanged(final ProductColorItemView view,
                                                                                                                      final boolean isSelected) {
                                                                                       // Any change on a button, selected or deselected,
                                                                                       // selects that button's color through the presenter.
                                                                                       mProductDetailsPresenter.selectColorVariation(colorVariation);
                                                                                   }
                                                                               });

                        mGridColors.addView(button);
                    }
                }
            }
        }

        // Set correct size according screen surface.
        for (int i = 0; i < mGridColors.getChildCount(); i++) {
            ProductColorItemView child = (ProductColorItemView) mGridColors.getChildAt(i);
            GridLayout.LayoutParams params = (GridLayout.LayoutParams) child.getLayoutParams();
            // Same even column split as the size grid, using the colors panel width.
            params.width = (mLayoutColors.getWidth() - mGridColors.getPaddingLeft() - mGridColors.getPaddingRight()) / mGridColors.getColumnCount();
            child.setLayoutParams(params);
            child.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
            boolean isColorSelected = child.isSelected(mSelectedColorVariation);
            child.setSelected(isColorSelected);

            // Update the main color view with the selected color.
            if (isColorSelected && mSelectedColorVariation != null) {
                mItemColor.setColorImage(mMasterProduct.getColorUrlByColorValue(mSelectedColorVariation.getValue()));
            }
        }
    }

    @Override public void displayMissingSizeForBasket() {
        // Dropped after detach; otherwise a snackbar asks for a size before adding to the basket.
        if (!isAdded()) {
            return;
        }
        showSnackbarMessage(getContext().getResources().getString(R.string.productdetail_error_add_to_basket));
    }

    @Override public void displayConnectionViewForWishList() {
        // The positive button replaces the current content with the unconnected account screen;
        // the negative one just cancels the dialog.
        new AlertDialog.Builder(getContext()).setTitle(R.string.general_mywishlist).setMessage(R.string.productdetail_addwhishlistoffline)
                                             .setPositiveButton(R.string.general_connection, new DialogInterface.OnClickListener() {
                                                 @Override public void onClick(DialogInterface dialog, int which) {
                                                     ((BaseActivity) getActivity())
                                                             .setFragment(AccountDetailsUnconnectedFragment.newInstance(), AccountDetailsUnconnectedFragment.TAG);
                                                 }
                                             })
                                             .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                                                 @Override public void onClick(DialogInterface dialog, int which) {
                                                     dialog.cancel();
                                                 }
                                             })
                                             .show();
    }

    @Override public void displayMissingSizeForWishlist() {
        // Dropped after detach; otherwise a snackbar asks for a color and size before adding to
        // the wishlist.
        if (!isAdded()) {
            return;
        }
        showSnackbarMessage(getContext().getResources().getString(R.string.productdetail_colorandsizeneededforwishlist_message));
    }

    @Override public void bindIsInWishlist(boolean isInWishlist) {
        if (!isAdded()) {
            return;
        }
        // The wishlist icon becomes visible only once the presenter reports a status, and the
        // drawable is chosen from that status.
        mWishlist.setVisibility(View.VISIBLE);

        if (isInWishlist) {
            mWishlist.setImageResource(R.drawable.produit_picto_wishlist_off);
        } else {
            mWishlist.setImageResource(R.drawable.produit_picto_wishlist_on);
        }
    }

    @Override public void openSoClozWebView(String url) {
        // With an empty url no page opens and only the progress bar is hidden.
        if (StringUtils.isNotEmpty(url)) {
            // Tracking page display
            GmtUtils.trackScreen(getViewContext(), "WebView/SoCloz");

            ((BaseActivity) getActivity())
                    .setFragment(WebFragment.newInstance(getString(R.string.productdetail_buyinstore_title), url, 0, false),
                            WebFragment.TAG);
        } else {
            hideProgressBar();
        }
    }

    /**
     * Initialize dependency injector.
     */
    private void initializeInjector() {
        // With any other host the component is never built, so both injected fields stay null.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity activity = (BaseActivity) getActivity();
        if (mCatalogComponent == null) {
            mCatalogComponent = DaggerCatalogComponent.builder()
                                                      .applicationComponent(activity.getApplicationComponent())
                                                      .activityModule(activity.getActivityModule())
                                                      .build();
            mCatalogComponent.inject(this);
        }
    }

    /**
     * Initialize the fragment.
     */
    private void initialize() {
        // The view is attached first and the master product, id and flags are set before init,
        // because init starts loading and may call back into the view. mMasterProduct is null for
        // id-created fragments.
        mProductDetailsPresenter.setView(this);
        mProductDetailsPresenter.setMasterProduct(mMasterProduct);
        mProductDetailsPresenter.setProductId(mProductId);
        mProductDetailsPresenter.setFlagOrders(mDefaultFlags);
        mProductDetailsPresenter.init();
    }

    @OnClick({R.id.product_layout_colors, R.id.product_item_color}) void onColorClick() {
        // Toggles the colors panel; the flag is set after showColorsLayout because updateColors
        // resets it to false.
        if (mLayoutColors.getVisibility() == View.VISIBLE) {
            hideColorsLayout();
            mIsColorOrSizeSelected = false;
        } else {
            showColorsLayout();
            mIsColorOrSizeSelected = true;
        }

    }

    @OnClick({R.id.product_layout_sizes, R.id.product_item_size}) void onSizeClick() {
        // Toggles the sizes panel; the flag is set after showSizesLayout because updateSizes
        // resets it to false.
        if (mLayoutSizes.getVisibility() == View.VISIBLE) {
            hideSizesLayout();
            mIsColorOrSizeSelected = false;
        } else {
            showSizesLayout();
            mIsColorOrSizeSelected = true;
        }
    }

    @OnClick(R.id.product_open_description) void onOpenDescriptionClick() {
        // The description screen gets the light product in offline mode and the current reference
        // product otherwise.
        if (mLightProduct == null) {
            ((BaseActivity) getActivity()).addFragment(ProductDescriptionFragment.newInstance(mRefProduct), ProductDescriptionFragment.TAG, true, false);
        } else {
            ((BaseActivity) getActivity()).addFragment(ProductDescriptionFragment.newInstance(mLightProduct), ProductDescriptionFragment.TAG, true, false);
        }
    }

    @OnClick(R.id.product_toggle_wishlist) void onToggleWishlistClick() {
        // Tracking Wish List
        GmtUtils.trackEventWishList(getViewContext(), mRefProduct);

        // Toggle from wishlist.
        mProductDetailsPresenter.actionToggleProductIntoWishlist();
    }

    @OnClick(R.id.product_book_in_store) void onBookInStoreClick() {
        // Without a master product id an error snackbar is shown; otherwise tracking and the
        // presenter action run only when checkPlayServices returns true.
        if (mMasterProduct == null || StringUtils.isEmpty(mMasterProduct.getMasterProductId())) {
            showSnackbarMessage(R.string.general_error_try_later);
        }else if (BaseActivity.checkPlayServices(getActivity())) {
            // Tracking Book In Store
            GmtUtils.trackEventReservationToStore(getViewContext(), mRefProduct);

            mProductDetailsPresenter.actionBookProductInStore();
        }
    }

    @OnClick(R.id.product_add_to_basket) void onAddToBasketClick() {
        // With no connection only a snackbar is shown, and neither tracking nor the presenter
        // action runs.
        if (!NetworkConnectivity.isConnected(getViewContext())) {
            showSnackbarMessage(getString(R.string.basket_networkerror_message));
            return;
        }

        // Tracking Add to basket
        GmtUtils.trackEventAddToCart(getViewContext(), mRefProduct);

        mProductDetailsPresenter.actionAddProductToBasket();
    }

    @Override public void onImageSelectedListener(int position) {
        // Ignored while a selector panel was opened by a click.
        if(!mIsColorOrSizeSelected) {
            List<String> pathImages = new ArrayList<>();
            List<Media> media = new ArrayList<>();
            // Media come from the reference product when connected and from the light product when
            // not; either may leave the list empty.
            if (NetworkConnectivity.isConnected(PeldatecApplication.getApplication())) {
                if (mRefProduct != null && mRefProduct.getMedias() != null) {
                    media = mRefProduct.getMedias();
                }
            } else {
                if (mLightProduct != null && mLightProduct.getMediaList() != null) {
                    media = mLightProduct.getMediaList();
                }
            }
            if (media != null && !media.isEmpty()) {
                for (Media element : media) {
                    // Only image-type media are kept, and position indexes this filtered list;
                    // e.g. [image A, video, image B] with position 1 opens B.
                    if (element.getType() == MediaType.image) {
                        pathImages.add(element.getUrl());
                    }
                }
            }

            // Positions past the filtered list, or a missing activity, open nothing.
            if (getActivity() != null && position < pathImages.size()) {
                ((BaseActivity) getActivity())
                        .addFragment(FullscreenImageFragment.newInstance(pathImages.get(position)), FullscreenImageFragment.TAG, true, true);
            }
        }

    }
}
