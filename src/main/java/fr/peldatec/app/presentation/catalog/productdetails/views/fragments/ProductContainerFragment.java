/*
 * Shows one product's detail as a vertical pager of child pages, with an icon indicator whose
 * icons count the media for the selected color. The newInstance factories pack a master product, a
 * product id, a LightProduct, flag orders and an in-pager flag into arguments. onCreateView
 * unpacks them and builds a first adapter. onActivityCreated then injects the presenter, hands it
 * this view, the master product and the id, and calls init; initContainerViews and
 * bindColoredProduct rebuild the pager, indicator and selected color and size. Outside a pager it
 * also sets up the activity toolbar and hides the bottom bar.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWVariantEntity;
import fr.peldatec.app.data.demandware.entities.DWVariationAttributeValueEntity;
import fr.peldatec.app.data.demandware.helper.VariantHelper;
import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.domain.product.models.LightProduct;
import fr.peldatec.app.domain.product.models.MasterProduct;
import fr.peldatec.app.domain.product.models.Media;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.catalog.dependencyinjection.CatalogComponent;
import fr.peldatec.app.presentation.catalog.dependencyinjection.DaggerCatalogComponent;
import fr.peldatec.app.presentation.catalog.productdetails.adapters.ProductsContainerPagerAdapter;
import fr.peldatec.app.presentation.catalog.productdetails.listeners.OnCustomPageChangeListener;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductContainerPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductContainerView;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedVerticalViewPager;
import fr.peldatec.app.presentation.common.views.widgets.CustomEmptyView;
import fr.peldatec.app.presentation.common.views.widgets.CustomIconPageIndicator;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductContainerFragment extends BaseFragment implements IProductContainerView {

    public final static String TAG = "ProductContainerFragment";

    /**
     * Argument bundle keys written by the newInstance factories and read back in onCreateView; the
     * flags and light product keys are public, so code outside this class can use the same keys.
     */
    private final static String ARGS_PRODUCT_ID = "ArgsProductId";
    private final static String ARGS_MASTER_PRODUCT = "ArgsMasterProduct";
    private static final String ARGS_IS_IN_PAGER = "ArgsIsInPager";
    public static final String ARGS_PRODUCT_FLAGS = "ArgsProductFlags";
    private static final String ARGS_PRODUCT_NAME = "ArgsProductName";
    public static final String ARGS_LIGHT_PRODUCT = "ArgsLightProduct";

    @BindView(R.id.product_vertical_viewpager)
    ConstrainedVerticalViewPager mVerticalViewPager;

    @BindView(R.id.product_page_indicator)
    CustomIconPageIndicator mIconPageIndicator;

    @BindView(R.id.product_empty)
    CustomEmptyView mEmptyView;

    @BindView(R.id.product_progressbar)
    View mProgressBar;

    @Inject
    IProductContainerPresenter mProductContainerPresenter;

    private ProductsContainerPagerAdapter mProductsContainerPagerAdapter;
    private CatalogComponent mCatalogComponent;

    /**
     * Full product id passed to the presenter and used to look up the variant; replaced by the
     * LightProduct SKU when a LightProduct was passed.
     */
    private String mProductId;
    /**
     * True when hosted inside a pager, in which case toolbar and bottom bar setup is left out.
     */
    private boolean mIsInPager;
    private MasterProduct mMasterProduct;
    /**
     * initContainerViews fills these only while they are null, so a selection set by
     * bindColoredProduct survives a later reload; the color one also filters media in
     * loadPageIndicator.
     */
    private VariationAttribute mSelectedColorVariation;
    private VariationAttribute mSelectedSizeVariation;

    private OnCustomPageChangeListener mOnCustomPageChangeListener;
    private ArrayList<FlagOrder> mFlagOrders;
    private LightProduct mLightProduct;
    private String mProductName;

    @NonNull
    public static ProductContainerFragment newInstance(MasterProduct masterProduct, String selectedProductId, boolean isInPager) {
        ProductContainerFragment productDetailFragment = new ProductContainerFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_MASTER_PRODUCT, masterProduct);
        args.putString(ARGS_PRODUCT_ID, selectedProductId);
        args.putBoolean(ARGS_IS_IN_PAGER, isInPager);
        productDetailFragment.setArguments(args);
        return productDetailFragment;
    }

    @NonNull
    public static ProductContainerFragment newInstance(String selectedProductId, boolean isInPager) {
        // Passes null LightProduct and flags; these read back as null, so initUI takes the
        // placeholder branch.
        return ProductContainerFragment.newInstance(selectedProductId, null, isInPager, null);
    }

    @NonNull
    public static ProductContainerFragment newInstance(String selectedProductId, LightProduct product, boolean isInPager, ArrayList<FlagOrder> mFlagOrders) {
        ProductContainerFragment productDetailFragment = new ProductContainerFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_PRODUCT_ID, selectedProductId);
        args.putBoolean(ARGS_IS_IN_PAGER, isInPager);
        args.putParcelableArrayList(ARGS_PRODUCT_FLAGS, mFlagOrders);
        args.putParcelable(ARGS_LIGHT_PRODUCT, product);
        productDetailFragment.setArguments(args);
        return productDetailFragment;
    }

    @NonNull
    public static ProductContainerFragment newInstance(LightProduct product, boolean isInPager) {
        ProductContainerFragment productDetailFragment = new ProductContainerFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_LIGHT_PRODUCT, product);
        args.putBoolean(ARGS_IS_IN_PAGER, isInPager);
        productDetailFragment.setArguments(args);
        return productDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_catalog_product_container, container, false);
        ButterKnife.bind(this, view);

        // Without arguments every field keeps its default: no master product, not in a pager, null
        // id, and initUI uses the placeholder adapter.
        if (getArguments() != null) {
            mMasterProduct = getArguments().getParcelable(ARGS_MASTER_PRODUCT);
            mIsInPager = getArguments().getBoolean(ARGS_IS_IN_PAGER, false);
            mProductId = getArguments().getString(ARGS_PRODUCT_ID);
            mFlagOrders = getArguments().getParcelableArrayList(ARGS_PRODUCT_FLAGS);
            mLightProduct = getArguments().getParcelable(ARGS_LIGHT_PRODUCT);

            // The LightProduct wins over the id argument: with an id argument "A" and a
            // LightProduct whose SKU is "B", mProductId ends up "B".
            if (mLightProduct != null) {
                mProductName = mLightProduct.getName();
                mProductId = mLightProduct.getSku();
            }
        }

        // Runs after the arguments are read because initUI branches on mLightProduct.
        initUI();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come first, since initialize() calls straight into the injected
        // presenter.
        initializeInjector();
        initialize();

        // If we are not inside a child fragment <=> not in the pager
        if (!mIsInPager) {
            initializeToolBar();
            initializeBottomBar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter stays null when injection never ran, for example when the host is not a
        // BaseActivity.
        if (mProductContainerPresenter != null) {
            mProductContainerPresenter.destroy();
        }
    }

    //  -------------------------------------------------------------------------------------------
    // region View callbacks

    @Override
    public void showProgressBar() {
        // The bound view fields are null before binding and after unbind, hence the null checks
        // here and in hideProgressBar.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    // endregion View callbacks
    //  -------------------------------------------------------------------------------------------

    //  -------------------------------------------------------------------------------------------
    // region Init

    private void initUI() {
        // With a LightProduct, the pager is filled right away from it on the child fragment
        // manager. Otherwise a placeholder adapter with null id and flags stands in until
        // initContainerViews() replaces it.
        if (mLightProduct != null) {
            mProductsContainerPagerAdapter = new ProductsContainerPagerAdapter(getChildFragmentManager(), mLightProduct);
            mProductsContainerPagerAdapter.init();
            this.mVerticalViewPager.setAdapter(mProductsContainerPagerAdapter);
            // The pager opens on index 1, not 0.
            this.mVerticalViewPager.setCurrentItem(1);

            // Define here the page changing behavior
            mOnCustomPageChangeListener = new OnCustomPageChangeListener(mVerticalViewPager, mIconPageIndicator);
            mOnCustomPageChangeListener.updateChildCurrentItem();
        } else {
            mProductsContainerPagerAdapter = new ProductsContainerPagerAdapter(getFragmentManager(), null, null);
            mProductsContainerPagerAdapter.init();
            this.mVerticalViewPager.setAdapter(mProductsContainerPagerAdapter);
        }
    }

    @Override
    public void initContainerViews(MasterProduct masterProduct) {
        // Skips all work once the fragment is detached, since getActivity and
        // getChildFragmentManager need an attached fragment.
        if (!isAdded()) {
            return;
        }

        // A null master product means there is nothing to show, so the empty view takes the
        // pager's place.
        if (masterProduct == null) {
            mEmptyView.showEmptyView();
            mVerticalViewPager.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mVerticalViewPager.setVisibility(View.VISIBLE);

            this.mMasterProduct = masterProduct;
            // Both lookups key on the same full product id; either may return null, and each guard
            // below allows for that.
            DWVariantEntity dwVariantEntity = mMasterProduct.getVariantByFullProductId(mProductId);
            Product coloredProduct = mMasterProduct.getProductColoredVariantByFullProductId(mProductId);

            // Color comes from the colored product's color code and size from the variant's size
            // value, each only when not yet chosen.
            if (mSelectedColorVariation == null && coloredProduct != null && coloredProduct.getColor() != null) {
                mSelectedColorVariation = mMasterProduct.getColorVariationAttribute(coloredProduct.getColor().getCode());
            }

            if (mSelectedSizeVariation == null && dwVariantEntity != null) {
                mSelectedSizeVariation = mMasterProduct.getSizeVariationAttribute(VariantHelper.getSizeValue(dwVariantEntity));
            }

            // Only the page the user can see sets the activity title, so off-screen pages in a
            // pager do not overwrite it; the host must be a NavigationBarsBaseActivity.
            if (coloredProduct != null && getUserVisibleHint()) {
                ((NavigationBarsBaseActivity) getActivity()).showTitle(coloredProduct.getName());
            }

            // Runs after the color selection is settled because the indicator filters media by it.
            loadPageIndicator(coloredProduct);

            // A fresh adapter on the child fragment manager replaces the one from initUI, now
            // built with the product id and flags.
            mProductsContainerPagerAdapter = new ProductsContainerPagerAdapter(getChildFragmentManager(), mProductId, mFlagOrders);
            mProductsContainerPagerAdapter.init();
            this.mVerticalViewPager.setAdapter(mProductsContainerPagerAdapter);
            this.mVerticalViewPager.setCurrentItem(1);

            // Define here the page changing behavior
            mOnCustomPageChangeListener = new OnCustomPageChangeListener(mVerticalViewPager, mIconPageIndicator);
            // Recreated for the new adapter so the indicator follows this pager.
            mOnCustomPageChangeListener.updateChildCurrentItem();

            // Screen tracking happens only when a master product arrived.
            GmtUtils.trackScreen(getViewContext(), "Shop/ProductList/ProductDetail");
        }
    }

    @Override
    public void bindColoredProduct(Product coloredProduct, VariationAttribute selectedColorVariation, VariationAttribute selectedSizeVariation) {
        // Ignored after detach, like initContainerViews.
        if (!isAdded()) {
            return;
        }
        // The fields change before the indicator is rebuilt, so its media filter reads the
        // color selection passed to this call.
        mSelectedColorVariation = selectedColorVariation;
        mSelectedSizeVariation = selectedSizeVariation;
        loadPageIndicator(coloredProduct);
        // Null until initUI or initContainerViews has built a pager with its listener.
        if (mOnCustomPageChangeListener != null) {
            mOnCustomPageChangeListener.updateChildCurrentItem();
        }
    }

    private void loadPageIndicator(Product coloredProduct) {
        // With no colored product or no media, the method returns before touching the indicator,
        // so the existing icons stay.
        if (coloredProduct == null || coloredProduct.getMedias() == null || coloredProduct.getMedias().isEmpty()) {
            return;
        }

        // Keeps media whose variation values equal the selected color, ignoring case: with "Red"
        // selected, a media valued ["red", "blue"] is kept once. A media is added once per
        // matching value, and with no selected color nothing is kept.
        List<Media> filteredMedias = new ArrayList<>();
        for (Media media : coloredProduct.getMedias()) {
            if (media.getVariationAttribute().getValues() != null) {
                for (DWVariationAttributeValueEntity dwVariationAttributeValueEntity : media.getVariationAttribute().getValues()) {
                    if (dwVariationAttributeValueEntity.getValue() != null && mSelectedColorVariation != null) {
                        if (dwVariationAttributeValueEntity.getValue()
                                .equalsIgnoreCase(mSelectedColorVariation.getValue())) {
                            filteredMedias.add(media);
                        }
                    }
                }
            }
        }

        int size = filteredMedias.size();

        if (mIconPageIndicator != null) {
            // Rebuilt from scratch with one icon per kept media, so three kept media give three
            // icons and none leave it empty.
            mIconPageIndicator.clear();

            // Nombre de pages identique au nombre de médias et pose le stepper par défaut à "1"
            for (int i = 0; i < size; i++) {
                mIconPageIndicator.addIconIndicator(R.drawable.stepper_off, R.drawable.stepper_on);
            }
            mIconPageIndicator.setCurrentItem(1);
        }
    }

    /**
     * Selections as last set by initContainerViews or bindColoredProduct; null before either runs.
     */
    public VariationAttribute getSelectedColorVariation() {
        return mSelectedColorVariation;
    }

    public VariationAttribute getSelectedSizeVariation() {
        return mSelectedSizeVariation;
    }

    /**
     * Holds the argument value until initContainerViews stores the master product it receives.
     */
    public MasterProduct getMasterProduct() {
        return mMasterProduct;
    }

    private void initializeInjector() {
        // Injection is skipped unless the host is a BaseActivity, whose application component and
        // activity module build the graph.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity baseActivity = (BaseActivity) getActivity();

        // The component is built and injected once per fragment instance; later calls do nothing.
        if (this.mCatalogComponent == null) {
            this.mCatalogComponent = DaggerCatalogComponent.builder()
                    .applicationComponent(baseActivity.getApplicationComponent())
                    .activityModule(baseActivity.getActivityModule())
                    .build();
            this.mCatalogComponent.inject(this);
        }
    }

    private void initialize() {
        // The view, master product and id are set before init so the presenter already has them
        // when init runs.
        mProductContainerPresenter.setView(this);
        mProductContainerPresenter.setMasterProduct(mMasterProduct);
        mProductContainerPresenter.setProductId(mProductId);
        mProductContainerPresenter.init();
    }


    private void initializeToolBar() {
        // Assumes the host is a NavigationBarsBaseActivity; the final local lets the click
        // listeners below reach it.
        final NavigationBarsBaseActivity navActivity = ((NavigationBarsBaseActivity) getActivity());

        // The title is the LightProduct name, null when none was passed; initContainerViews may
        // later replace it with the colored product's name.
        navActivity.showTitle(mProductName);

        // Back button
        ToolbarButtonListener backButtonListener = new ToolbarButtonListener(R.drawable.header_back);
        backButtonListener.setmOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navActivity.onBackPressed();
                    }
                }
        );

        // Home button
        ToolbarButtonListener homeButtonListener = new ToolbarButtonListener(R.drawable.header_home);
        homeButtonListener.setmOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navActivity.resetFragmentStack();
                    }
                }
        );

        // Search button
        ToolbarButtonListener searchButtonListener = new ToolbarButtonListener(R.drawable.header_search);
        searchButtonListener.setmOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navActivity.getSearchView().toggleSearch();
                    }
                }
        );

        // Basket button
        ToolbarButtonListener basketButtonListener = new ToolbarButtonListener(R.drawable.header_panier);
        basketButtonListener.setmOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The basket screen is started from an intent built with the application
                        // context.
                        startActivity(BasketActivity.newIntent(PeldatecApplication.getApplication()));
                    }
                }
        );

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(
                backButtonListener,
                homeButtonListener,
                searchButtonListener,
                basketButtonListener
        );
    }

    private void initializeBottomBar() {
        ((NavigationBarsBaseActivity) getActivity()).hideBottombar();
    }

    // endregion
    //  -------------------------------------------------------------------------------------------

    public OnCustomPageChangeListener getOnCustomPageChangeListener() {
        return mOnCustomPageChangeListener;
    }

}
