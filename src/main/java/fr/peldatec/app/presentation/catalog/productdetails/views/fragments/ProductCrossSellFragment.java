/*
 * Shows two grids of products related to one product, recommendations and fill-up, on a page whose
 * visibility is reported through setUserVisibleHint. The product id travels from newInstance
 * through the arguments into onCreateView, and onActivityCreated injects the presenter and hands
 * it this view and that id. The first time the page becomes visible the presenter is asked to
 * load, and it answers with bindContent. bindContent stores both lists and either keeps the
 * progress bar up or calls showContent, which trims each list, picks column counts and fills each
 * grid once its height has been measured. A tap on a grid item opens that product's detail
 * fragment and sends a cross-sell tracking event.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.catalog.dependencyinjection.CatalogComponent;
import fr.peldatec.app.presentation.catalog.dependencyinjection.DaggerCatalogComponent;
import fr.peldatec.app.presentation.catalog.productdetails.adapters.ProductCrossSellAdapter;
import fr.peldatec.app.presentation.catalog.productdetails.adapters.ProductsContainerPagerAdapter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductCrossSellPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductCrossSellView;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomEmptyView;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * This fragment will handle the grid for the Recommendations of a specific product.
 */
public class ProductCrossSellFragment extends BaseFragment implements IProductCrossSellView { //NOSONAR
    // ----------------------------------------------------------------------------------------------------
    // CONSTANTS
    // ----------------------------------------------------------------------------------------------------

    public static final String TAG = "ProductCrossSellFragment";
    /**
     * Holds the same text as the literal key written by newInstance and read by onCreateView, so
     * code reading the arguments through this constant finds the id only while the two stay equal.
     */
    public static final String ARGS_PRODUCT_ID = "ArgsProductId";
    /**
     * Used three ways: as the column count when only one list has items, as the divisor that
     * splits a measured grid into two rows, and, squared, as the cap of 4 items for a lone list.
     */
    private static final int COLUMN_COUNT_IF_ALONE =  2;
    /**
     * When both lists have items, each list is cut to at most 3 products, laid out in one row.
     */
    private static final int COLUMN_COUNT_IF_NOT_ALONE =  3;

    // ----------------------------------------------------------------------------------------------------
    // PRIVATE PROPERTIES
    // ----------------------------------------------------------------------------------------------------
    @Inject
    FlagsHelper mFlagsHelper;
    @BindView(R.id.productdetail_crosssell_progressbar)
    View mProgressBar;
    @BindView(R.id.productdetail_crosssell_fillup_title)
    TextView mFillupTitle;
    @BindView(R.id.productdetail_crosssell_fillup_grid)
    CustomRecyclerView mFillupGrid;
    @BindView(R.id.productdetail_crosssell_recommendations_title)
    TextView mRecommendationsTitle;
    @BindView(R.id.productdetail_crosssell_recommendations_grid)
    CustomRecyclerView mRecommendationsGrid;
    @BindView(R.id.productdetail_crosssell_empty_layout)
    CustomEmptyView mCustomEmptyView;
    @BindView(R.id.productdetail_crosssell_fillup_layout)
    View mFillupLayout;
    @BindView(R.id.productdetail_crosssell_recommendations_layout)
    View mRecommendationsLayout;
    /**
     * The product that the pager adapter reports as current when a tile is tapped, sent as the
     * source of the tracking event; it keeps the value from the last click when no adapter is set.
     */
    private Product mSelectedProduct;
    @Inject
    IProductCrossSellPresenter mProductCrossSellPresenter;
    private String mProductId;
    private CatalogComponent mCatalogComponent;
    /**
     * Set by the owner through setContainerAdapterInstance and may stay null, in which case clicks
     * are tracked against the previously stored selected product.
     */
    private ProductsContainerPagerAdapter mContainerAdapterInstance;
    private List<Product> mRecommendationsProductList;
    private List<Product> mFillupProductList;
    /**
     * Last visibility passed to setUserVisibleHint with a non-empty product id; it decides whether
     * bindContent renders right away or leaves the progress bar showing.
     */
    private boolean isVisible = false;
    /**
     * Makes showContent build the grids only once per bindContent; bindContent clears it, so later
     * visibility changes keep the grids already filled.
     */
    private boolean contentIsShown = false;
    /**
     * Stays true until the first bindContent, so only the first visible time triggers a load from
     * the presenter.
     */
    private boolean mustFirstLoaded = true;
    /**
     * Set in showContent: 2 when only recommendations exist, otherwise the trimmed recommendation
     * count, from 1 to 3.
     */
    private int mRecommendationsColumnCount;
    private int mFillupColumnCount;

    // ----------------------------------------------------------------------------------------------------
    // CONSTRUCTION
    // ----------------------------------------------------------------------------------------------------

    /**
     * Create a new cross sell fragment for the given product
     *
     * @param productId
     * @return A new instance of fragment ProductCrossSellFragment.
     */
    @NonNull
    public static ProductCrossSellFragment newInstance(String productId) {
        ProductCrossSellFragment fragment = new ProductCrossSellFragment();
        Bundle args = new Bundle();

        args.putString("ArgsProductId", productId);
        fragment.setArguments(args);

        return fragment;
    }

    // ----------------------------------------------------------------------------------------------------
    // INHERITED METHODS
    // ----------------------------------------------------------------------------------------------------

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View fragmentView = inflater.inflate(R.layout.fragment_catalog_product_crosssell, container, false);
        // Fills the bound view fields; initUI then shows the progress bar, which would quietly do
        // nothing while mProgressBar is still null.
        ButterKnife.bind(this, fragmentView);

        // Without arguments mProductId stays null, and setUserVisibleHint then never loads or
        // shows content.
        if (getArguments() != null) {
            this.mProductId = getArguments().getString("ArgsProductId");
        }

        initUI();

        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection runs first because initialize needs the injected presenter; if the host is not
        // a BaseActivity the presenter stays null and initialize returns at once.
        initializeInjector();
        initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null when injection was skipped.
        if (this.mProductCrossSellPresenter != null) {
            this.mProductCrossSellPresenter.destroy();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        // An empty product id is handled the same way as a hidden page.
        if(isVisibleToUser && StringUtils.isNotEmpty(mProductId)) {
            isVisible = true;
            // The first visible time, the presenter loads and answers through bindContent; later,
            // or with no presenter, showContent acts only if the grids were not built since the
            // last bindContent.
            if(this.mustFirstLoaded && this.mProductCrossSellPresenter != null) {
                this.mProductCrossSellPresenter.loadCrossSellProducts();
            }
            else {
                showContent();
            }
        }
        else {
            isVisible = false;
        }
    }

    // ----------------------------------------------------------------------------------------------------
    // IProductCrossSellView METHODS
    // ----------------------------------------------------------------------------------------------------

    @Override
    public void showProgressBar(){
        // Bound views are null before binding and after unbind, so both toggles do nothing then.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void hideProgressBar(){
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }
    // ----------------------------------------------------------------------------------------------------
    // PRIVATE METHODS
    // ----------------------------------------------------------------------------------------------------
    private void initUI() {
        showProgressBar();
    }

    // ----------------------------------------------------------------------------------------------------
    // PUBLIC METHODS
    // ----------------------------------------------------------------------------------------------------
    public void setContainerAdapterInstance(ProductsContainerPagerAdapter containerAdapterInstance) {
        this.mContainerAdapterInstance = containerAdapterInstance;
    }

    @Override
    public void setProduct(Product product) {
        // Ignored while the fragment is not attached to its activity.
        if (!isAdded()) {
            return;
        }
        if(this.mProductCrossSellPresenter != null) {
            this.mProductCrossSellPresenter.setProduct(product);
        }

    }

    @Override
    public void bindContent(List<Product> recommendationsProducts, List<Product> fillupProducts) {
        // Data arriving after the view is gone is dropped, and mustFirstLoaded stays true so the
        // next visible time loads again.
        if (!isAdded() || getView() == null) {
            return;
        }
        mustFirstLoaded = false;
        // Cleared so the new lists are rendered even if earlier lists were already shown.
        contentIsShown = false;
        this.mRecommendationsProductList = recommendationsProducts;
        this.mFillupProductList = fillupProducts;
        // While hidden, the progress bar stays up and setUserVisibleHint renders the stored lists
        // once the page is shown.
        if(!isVisible) {
            showProgressBar();
        }
        else {
            showContent();
        }
    }

    public void showContent(){
        // A null list counts as empty, so a call before any data has arrived shows the empty view.
        boolean recommendationsIsEmpty = mRecommendationsProductList == null || mRecommendationsProductList.isEmpty();
        boolean fillupIsEmpty = mFillupProductList == null || mFillupProductList.isEmpty();
        if(!contentIsShown) {
            contentIsShown = true;
            // With neither list, the empty view replaces both sections.
            if (recommendationsIsEmpty && fillupIsEmpty) {
                mCustomEmptyView.showEmptyView();
                mRecommendationsLayout.setVisibility(View.GONE);
                mFillupLayout.setVisibility(View.GONE);
            } else {
                mCustomEmptyView.hideEmptyView();
                if (recommendationsIsEmpty) {
                    mRecommendationsLayout.setVisibility(View.GONE);
                    mFillupColumnCount = COLUMN_COUNT_IF_ALONE;
                } else {
                    mRecommendationsLayout.setVisibility(View.VISIBLE);
                }
                if (fillupIsEmpty) {
                    mFillupLayout.setVisibility(View.GONE);
                    mRecommendationsColumnCount = COLUMN_COUNT_IF_ALONE;
                } else {
                    mFillupLayout.setVisibility(View.VISIBLE);
                }
                // With both lists, both counts start at 3, and the trimming below lowers each one
                // to its list's own size.
                if(!recommendationsIsEmpty && !fillupIsEmpty) {
                    mFillupColumnCount = COLUMN_COUNT_IF_NOT_ALONE;
                    mRecommendationsColumnCount = COLUMN_COUNT_IF_NOT_ALONE;
                }
                // Trimming uses subList, so the field becomes a view of the list passed to
                // bindContent. With only fill-up, 7 items become 4 in 2 columns; with both lists,
                // 2 fill-up items stay 2 in 2 columns.
                if (!fillupIsEmpty) {
                    if(recommendationsIsEmpty) {
                        this.mFillupProductList = this.mFillupProductList.subList(0, Math.min(COLUMN_COUNT_IF_ALONE * COLUMN_COUNT_IF_ALONE, this.mFillupProductList.size()));
                    }
                    else {
                        this.mFillupProductList = this.mFillupProductList.subList(0, Math.min(COLUMN_COUNT_IF_NOT_ALONE, this.mFillupProductList.size()));
                        // The column count equals the item count, so the items always fit in one
                        // row.
                        mFillupColumnCount = this.mFillupProductList.size();
                    }
                }
                if (!recommendationsIsEmpty) {
                    if(fillupIsEmpty) {
                        this.mRecommendationsProductList = this.mRecommendationsProductList.subList(0, Math.min(COLUMN_COUNT_IF_ALONE * COLUMN_COUNT_IF_ALONE, this.mRecommendationsProductList.size()));
                    }
                    else{
                        this.mRecommendationsProductList = this.mRecommendationsProductList.subList(0, Math.min(COLUMN_COUNT_IF_NOT_ALONE, this.mRecommendationsProductList.size()));
                        mRecommendationsColumnCount = this.mRecommendationsProductList.size();
                    }
                }
                // The grid is made invisible rather than gone, so it keeps its layout space while
                // its height is measured; cell heights are taken from that measured height.
                if (!recommendationsIsEmpty) {
                    mRecommendationsGrid.setVisibility(View.INVISIBLE);
                    mRecommendationsGrid.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener can fire after unbind has cleared the field.
                                    if (mRecommendationsGrid == null) {
                                        return;
                                    }
                                    // Removed at once so the adapter is built only on the first
                                    // layout pass.
                                    mRecommendationsGrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // More items than columns form two rows, so each row gets half
                                    // the height. For example, 800 px measured gives 400. A single
                                    // row gets the full height.
                                    int gridTotalHeight = mRecommendationsProductList.size() > mRecommendationsColumnCount ? mRecommendationsGrid.getMeasuredHeight() / COLUMN_COUNT_IF_ALONE : mRecommendationsGrid.getMeasuredHeight();
                                    // The adapter gets the list and the per-row height computed
                                    // above; its click listener maps the tapped position back into
                                    // the same trimmed list.
                                    final ProductCrossSellAdapter productAdapter = new ProductCrossSellAdapter(getContext(), mRecommendationsProductList, gridTotalHeight, mFlagsHelper, new ProductCrossSellAdapter.OnProductSelectedListener() {
                                        @Override
                                        public void onProductSelectedListener(int itemPosition) {
                                            Product product = mRecommendationsProductList.get(itemPosition);
                                            onCrossSellProductClicked(product);
                                        }
                                    });

                                    // The column count read here at layout time is the value
                                    // showContent set before registering this listener.
                                    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), mRecommendationsColumnCount);
                                    mRecommendationsGrid.setLayoutManager(layoutManager);
                                    mRecommendationsGrid.setAdapter(productAdapter);
                                    mRecommendationsGrid.setVisibility(View.VISIBLE);
                                }
                            });
                }
                if (!fillupIsEmpty) {
                    mFillupGrid.setVisibility(View.INVISIBLE);
                    mFillupGrid.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    if (mFillupGrid == null) {
                                        return;
                                    }
                                    mFillupGrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // Same row split as the recommendations grid: with only
                                    // fill-up, 3 items in 2 columns form two rows, each half the
                                    // measured height.
                                    int gridTotalHeight = mFillupProductList.size() > mFillupColumnCount ? mFillupGrid.getMeasuredHeight() / COLUMN_COUNT_IF_ALONE : mFillupGrid.getMeasuredHeight();
                                    final ProductCrossSellAdapter productAdapter = new ProductCrossSellAdapter(getContext(), mFillupProductList, gridTotalHeight, mFlagsHelper, new ProductCrossSellAdapter.OnProductSelectedListener() {
                                        @Override
                                        public void onProductSelectedListener(int itemPosition) {
                                            Product product = mFillupProductList.get(itemPosition);
                                            onCrossSellProductClicked(product);
                                        }
                                    });

                                    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), mFillupColumnCount);
                                    mFillupGrid.setLayoutManager(layoutManager);
                                    mFillupGrid.setAdapter(productAdapter);
                                    mFillupGrid.setVisibility(View.VISIBLE);
                                }
                            });
                }
            }
            ToolbarButtonListener rightToolbar = new ToolbarButtonListener(R.drawable.header_panier);
            rightToolbar.setmOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v){
                    startActivity(BasketActivity.newIntent(getActivity()));
                }

            });
            // Reached in every branch, including the empty one, once the content has been laid
            // out.
            hideProgressBar();
        }
    }

    // ----------------------------------------------------------------------------------------------------
    // Use cases METHODS
    // ----------------------------------------------------------------------------------------------------

    /**
     * Initialize the injector and the presenter associated with this view
     */
    private void initializeInjector() {
        // Building the component needs the activity's application component and activity module,
        // which come from BaseActivity.
        if( ! (getActivity() instanceof BaseActivity) ) {
            return;
        }

        BaseActivity activity = (BaseActivity) getActivity();
        // Built once per fragment instance; a later onActivityCreated reuses it and does not
        // inject again.
        if (mCatalogComponent == null) {
            mCatalogComponent = DaggerCatalogComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule())
                    .build();

            mCatalogComponent.inject(this);
        }
    }

    /**
     * Initialize this view
     */
    private void initialize() {
        if (this.mProductCrossSellPresenter == null) {
            return;
        }
        // The view and product id are given to the presenter before init, so it can use both from
        // the start.
        this.mProductCrossSellPresenter.setView(this);
        this.mProductCrossSellPresenter.setProductId(this.mProductId);
        this.mProductCrossSellPresenter.init();
    }

    public void onCrossSellProductClicked(Product product) {
        // Opens a detail container for the tapped product's SKU through the host, cast to
        // BaseActivity, and then tracks the click with the pager adapter's current product as the
        // source.
        if (product != null) {
            ((BaseActivity) getActivity()).addFragment(ProductContainerFragment.newInstance(product.getSku(), false), ProductContainerFragment.TAG, true, true);
            if (this.mContainerAdapterInstance != null) {
                this.mSelectedProduct = this.mContainerAdapterInstance.getProduct();
            }
            GmtUtils.trackEventCrossSell(getViewContext(), this.mSelectedProduct, product);
        }
    }
}
