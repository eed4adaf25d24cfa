/*
 * Shows a catalog product grid for a category, a list of product ids or a ready search result,
 * with panels for sortings and filters. A newInstance factory stores the source in arguments,
 * onCreateView reads them back, and onActivityCreated injects the presenter, then either binds the
 * search result directly or hands the category or ids to the presenter and calls init. The
 * presenter then calls the bind methods back; bindProducts with itsFromNewSearch true builds the
 * adapter, and later calls with false only refresh it after pagination. Filter, sort and grid-mode
 * clicks change local state and ask the presenter for an updated list.
 */
package fr.peldatec.app.presentation.catalog.productlist.views.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvalix.android.itdebug.utils.logger.ITBasicLogger;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.domain.product.models.Filter;
import fr.peldatec.app.domain.product.models.FilterValue;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.ProductSearchResult;
import fr.peldatec.app.domain.product.models.Sorting;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.catalog.dependencyinjection.CatalogComponent;
import fr.peldatec.app.presentation.catalog.dependencyinjection.DaggerCatalogComponent;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerListFragment;
import fr.peldatec.app.presentation.catalog.productlist.adapters.ProductListAdapter;
import fr.peldatec.app.presentation.catalog.productlist.adapters.ProductListFiltersAdapter;
import fr.peldatec.app.presentation.catalog.productlist.adapters.ProductListSortingsAdapter;
import fr.peldatec.app.presentation.catalog.productlist.listeners.HidingScrollListener;
import fr.peldatec.app.presentation.catalog.productlist.presenters.IProductListPresenter;
import fr.peldatec.app.presentation.catalog.productlist.views.IProductListView;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment that represents the product list view.
 *
 */
public class ProductListFragment extends BaseFragment implements IProductListView,
        ProductListAdapter.OnProductSelectedListener, ProductListSortingsAdapter.OnSortingSelectedListener {

    ////////////////////////////////////////////////
    // Members
    ////////////////////////////////////////////////
    private static final String ARGS_PRODUCT_RESOLVED_LIST = "ArgsProductResolvedList";
    /**
     * Bundle keys shared by the newInstance factories, which write them, and onCreateView, which
     * reads them back; a key absent from the arguments reads as null, false or the given default.
     */
    private static final String ARGS_PRODUCT_LIST = "ArgsProductList";
    private static final String ARGS_ITS_MONDAY = "ArgsItsMonday";
    private static final String ARGS_SELECTED_CATEGORY_ID = "ArgsSelectedCategoryId";
    private static final String ARGS_SELECTED_CATEGORY_LABEL = "ArgsSelectedCategoryLabel";
    private static final String ARGS_COLUMN_COUNT = "ArgsColumnCount";
    private static final String ARGS_CUSTOM_TITLE = "ArgsTitle";
    private static final String ARGS_ITS_FROM_SEARCH = "ArgsItsFromSearch";
    private static final int GRID_WITH_2_COLUMNS = 2;
    private static final int GRID_WITH_4_COLUMNS = 4;
    /**
     * Public so callers can use it as the fragment tag.
     */
    public static final String TAG = "ProductListFragment";
    /**
     * Scale applied to the bracketed count at the end of the toolbar title, so the number shows at
     * 80% of the title size.
     */
    private static final float TITLE_QUANTITY_RELATIVE_SIZE = 0.8F;

    /**
     * Built once by initializeInjector and kept so a second onActivityCreated does not inject
     * again.
     */
    private CatalogComponent mCatalogComponent;

    /**
     * Both injected fields stay null until initializeInjector has run in onActivityCreated;
     * nothing before that point may use them.
     */
    @Inject
    FlagsHelper mFlagsHelper;

    @Inject
    IProductListPresenter mProductListPresenter;

    @BindView(R.id.product_list_rv_products)
    CustomRecyclerView mRecyclerViewProductList;
    @BindView(R.id.product_list_rv_filters)
    RecyclerView mRecyclerViewFilters;
    @BindView(R.id.product_list_rv_sortings)
    RecyclerView mRecyclerViewSortings;
    @BindView(R.id.layout_top)
    View mTopBar;
    @BindView(R.id.divider_top)
    View mDividerTop;
    @BindView(R.id.layout_filters)
    View mLayoutFilters;
    @BindView(R.id.layout_sortings)
    View mLayoutSortings;
    @BindView(R.id.arrow_action_filter)
    ImageView mIvArrowActionFilter;
    @BindView(R.id.arrow_action_sorting)
    ImageView mIvArrowActionSorting;
    @BindView(R.id.filter_title_tv)
    TextView mTvFilterTitle;
    @BindView(R.id.sort_title_tv)
    TextView mTvSortTitle;
    @BindView(R.id.iv_change_grid_display)
    ImageView mIvChangeGridDisplay;

    /**
     * The same list instance is handed to the product adapter, so bindProducts refills it in place
     * instead of replacing the reference.
     */
    private final List<Product> mProductList = new ArrayList<>();
    private final List<Sorting> mSortings = new ArrayList<>();
    /**
     * Holds the filter objects whose expanded and selected flags the reset and validate actions
     * read and change in place before passing them to the presenter.
     */
    private final List<Filter> mFilters = new ArrayList<>();

    private ProductListAdapter mProductListAdapter;
    private ProductListSortingsAdapter mProductListSortingsAdapter;
    private ProductListFiltersAdapter mProductListFiltersAdapter;
    private GridLayoutManager mRecyclerViewManager;

    /**
     * Starts at 2 and is overwritten by a column count argument or by the grid-mode toggle; the
     * adapter and the GridLayoutManager are built from it.
     */
    private int mGridColumnCount = 2;
    private String mSelectedCategoryId;
    private String mSelectedCategoryLabel;
    private String mCustomTitle;
    private List<String> mProductIdList;
    /**
     * Filled only by the search factory; when it holds products, initialize binds them without
     * asking the presenter to load anything.
     */
    private ProductSearchResult productSearchResult;
    private ArrayList<FlagOrder> mDefaultFlags;
    private boolean itsMonday = false;
    private boolean itsFromSearch = false;

    ////////////////////////////////////////////////
    // Constructors
    ////////////////////////////////////////////////

    @NonNull
    public static ProductListFragment newInstance(@Nullable String selectedCategoryId, @Nullable String selectedCategoryLabel) {
        // Category factory: no column count is stored, so onCreateView keeps the default of 2
        // columns.
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_SELECTED_CATEGORY_ID, selectedCategoryId);
        args.putString(ARGS_SELECTED_CATEGORY_LABEL, selectedCategoryLabel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Product id factory with an explicit column count; the ids are copied into an ArrayList
     * because Bundle stores only that type for string lists, and a null list leaves the key
     * absent.
     */
    @NonNull
    public static ProductListFragment newInstance(@Nullable String title, @Nullable List<String> productIdList, int columnCount) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_CUSTOM_TITLE, title);
        args.putInt(ARGS_COLUMN_COUNT, columnCount);
        if (productIdList != null) {
            args.putStringArrayList(ARGS_PRODUCT_LIST, new ArrayList<>(productIdList));
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same id-based source, but with itsMonday set, which makes initUI hide the top bar and its
     * divider.
     */
    @NonNull
    public static ProductListFragment newInstance(@Nullable String title, List<String> productIdList, boolean itsMonday) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_CUSTOM_TITLE, title);
        args.putBoolean(ARGS_ITS_MONDAY, itsMonday);
        if (productIdList != null) {
            args.putStringArrayList(ARGS_PRODUCT_LIST, new ArrayList<>(productIdList));
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Search factory: marks the fragment as coming from search so the title shows the count and
     * the presenter receives the title as the query; a null result leaves the key absent and
     * initialize falls back to presenter loading.
     */
    @NonNull
    public static ProductListFragment newInstance(@Nullable String title, ProductSearchResult result) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_CUSTOM_TITLE, title);
        args.putBoolean(ARGS_ITS_MONDAY, false);
        args.putBoolean(ARGS_ITS_FROM_SEARCH, true);
        if (result != null) {
            args.putParcelable(ARGS_PRODUCT_RESOLVED_LIST, result);
        }
        fragment.setArguments(args);
        return fragment;
    }

    ////////////////////////////////////////////////
    // Lifecycle
    ////////////////////////////////////////////////

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before the arguments are read because initUI, called at the end, touches
        // the bound top bar.
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_catalog_product_list, container, false);
        ButterKnife.bind(this, rootView);

        if (getArguments() != null) {
            mSelectedCategoryId = getArguments().getString(ARGS_SELECTED_CATEGORY_ID);
            mSelectedCategoryLabel = getArguments().getString(ARGS_SELECTED_CATEGORY_LABEL);

            // A null label would print as "null" in the log lines and in the category title built
            // by bindProductCount, so it is replaced by an empty string.
            if (mSelectedCategoryLabel == null) {
                mSelectedCategoryLabel = "";
            }

            // A column count of -1 means none was given, so the default one is kept
            int columnCount = getArguments().getInt(ARGS_COLUMN_COUNT, -1);
            if (columnCount != -1) {
                mGridColumnCount = columnCount;
            }

            productSearchResult = getArguments().getParcelable(ARGS_PRODUCT_RESOLVED_LIST);
            mCustomTitle = getArguments().getString(ARGS_CUSTOM_TITLE);
            mProductIdList = getArguments().getStringArrayList(ARGS_PRODUCT_LIST);

            itsMonday = getArguments().getBoolean(ARGS_ITS_MONDAY);

            itsFromSearch = getArguments().getBoolean(ARGS_ITS_FROM_SEARCH, false);
        }

        initUI();
        ITBasicLogger.logStart("PRODUCT_LIST | " + mSelectedCategoryLabel);
        return rootView;
    }

    /**
     * Injection must come first because initialize calls the presenter; toolbar and bottom bar
     * setup follow because they need the hosting activity to be ready.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();
    }

    /**
     * The presenter is null when injection was skipped, so destroy is called only when it exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mProductListPresenter != null) {
            mProductListPresenter.destroy();
        }
    }

    /**
     * Restores the toolbar the scroll listener may have hidden. The result is dropped here, but a
     * recreated view reads it again from the arguments in onCreateView.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((NavigationBarsBaseActivity) getActivity()).showToolbarSmoothly(true);
        productSearchResult = null;
    }

    /**
     * Runs during onCreateView, so the search view is hidden and the screen is tracked each time
     * the view is created.
     */
    private void initUI() {
        ((NavigationBarsBaseActivity) getActivity()).getSearchView().hideSearchView();

        GmtUtils.trackScreen(getViewContext(), "Shop/ProductList");

        if (itsMonday) {
            mTopBar.setVisibility(View.GONE);
            mDividerTop.setVisibility(View.GONE);
        }
    }

    ////////////////////////////////////////////////
    // Methods
    ////////////////////////////////////////////////

    @Override
    public void bindDefaultFlags(ArrayList<FlagOrder> flagList) {
        // Stored before products are bound so the adapter built by bindProducts and the detail
        // fragment opened by onProductSelected receive these flags.
        if (!isAdded()) { return; }

        mDefaultFlags = flagList;
    }

    /**
     * Every bind method returns early when the fragment is not attached, since presenter callbacks
     * may arrive after it has been removed.
     */
    @Override
    public void bindProducts(List<Product> productList, boolean itsFromNewSearch) {
        if (!isAdded()) { return; }

        // The incoming list replaces the whole content, so during pagination the presenter has to
        // pass the full list shown so far; a null or empty list leaves the grid empty.
        mProductList.clear();

        if (productList != null && !productList.isEmpty()) {
            mProductList.addAll(productList);
        }

        // The empty-state text switches to the offline message when there is no connection, but it
        // is applied only when a new adapter is built.
        int emptyRes = R.string.productlist_error_empty_list;
        if (!NetworkConnectivity.isConnected(getViewContext())) {
            emptyRes = R.string.productlist_error_offline;
        }

        if (itsFromNewSearch) {

            mProductListAdapter = new ProductListAdapter(
                    getActivity(),
                    mRecyclerViewProductList.getRecyclerView(),
                    mFlagsHelper,
                    mDefaultFlags,
                    mProductList,
                    mSelectedCategoryId,
                    mGridColumnCount,
                    ProductListFragment.this,
                    new ProductListAdapter.OnPaginedListListener() {
                        // Called by the adapter when scrolling nears the end; once the presenter
                        // reports everything loaded it stops, otherwise the loader row shows until
                        // the next bindProducts call with itsFromNewSearch false hides it.
                        @Override
                        public void onLoadMore() {
                            if (mProductListPresenter.isFullyLoaded()) {
                                return;
                            }
                            mProductListAdapter.showLazyLoader(true);
                            mProductListPresenter.loadMoreProducts();
                        }
                    }
            );
            ((NavigationBarsBaseActivity) getActivity()).showToolbarSmoothly(true);

            mRecyclerViewManager = new GridLayoutManager(getActivity(), mGridColumnCount);
            mRecyclerViewProductList.setLayoutManager(mRecyclerViewManager);
            mRecyclerViewProductList.getRecyclerView().setHasFixedSize(true);
            mRecyclerViewProductList.getRecyclerView().setDrawingCacheEnabled(true);
            // Keeps up to four off-screen item views cached, reusing the 4-column constant as the
            // count.
            mRecyclerViewProductList.getRecyclerView().setItemViewCacheSize(GRID_WITH_4_COLUMNS);
            mRecyclerViewProductList.getRecyclerView().setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            mRecyclerViewProductList.getRecyclerView().setPersistentDrawingCache(ViewGroup.PERSISTENT_ALL_CACHES);

            mRecyclerViewProductList.setEmptyString(emptyRes);
            mRecyclerViewProductList.setAdapter(mProductListAdapter);
            // Hides the toolbar when scrolling one way and shows it again the other way; onPause
            // shows it again as well.
            mRecyclerViewProductList.getRecyclerView().setOnScrollListener(new HidingScrollListener() {
                @Override
                public void onHide() {
                    ((NavigationBarsBaseActivity) getActivity()).hideToolbarSmoothly();
                }
                @Override
                public void onShow() {
                    ((NavigationBarsBaseActivity) getActivity()).showToolbarSmoothly(false);
                }
            });
        // Paginated list update notifications
        } else {
            // Pagination path: it relies on an adapter built by an earlier new-search call, whose
            // data is the refilled mProductList, so a notify is enough. Example: an adapter
            // holding 20 products refilled with 40 shows 40 after notifyDataSetChanged.
            mProductListAdapter.showLazyLoader(false);
            mProductListAdapter.setLoaded();
            mProductListAdapter.notifyDataSetChanged();
        }

        // Logs the adapter item count and the source, for example "24 products | PL loaded from
        // pagination".
        ITBasicLogger.logDetails("PRODUCT_LIST | " + mSelectedCategoryLabel,
                mProductListAdapter.getItemCount() + " products" + " | "
                        + "PL loaded from " + (itsFromNewSearch ? "new list" : "pagination"));
        ITBasicLogger.logEnd("PRODUCT_LIST | " + mSelectedCategoryLabel);
    }

    /**
     * Updates the sortings available.
     *
     * @param sortingList The list of sorting options to be bound to the view.
     */
    @Override
    public void bindSortings(List<Sorting> sortingList) {
        // A null or empty list leaves the previous sortings and adapter in place instead of
        // clearing the panel.
        if (!isAdded()) { return; }

        if (sortingList != null && !sortingList.isEmpty()) {
            mSortings.clear();
            mSortings.addAll(sortingList);

            mProductListSortingsAdapter = new ProductListSortingsAdapter(getActivity(), mSortings, ProductListFragment.this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerViewSortings.setLayoutManager(layoutManager);

            mRecyclerViewSortings.setAdapter(mProductListSortingsAdapter);
        }
    }

    /**
     * Updates the filters available by creating a new adapter.
     *
     * @param filtersList The list of filters to be bound to the view.
     */
    @Override
    public void bindFilters(List<Filter> filtersList, boolean itsFromNewSearch) {
        // A null or empty list keeps the previous filters. With itsFromNewSearch false the list is
        // not copied, which is what onActionToggleFilters needs: it passes mFilters itself, and
        // clearing it first would empty the very list being copied.
        if (!isAdded()) { return; }

        if (filtersList != null && !filtersList.isEmpty()) {

            if (itsFromNewSearch) {
                mFilters.clear();
                mFilters.addAll(filtersList);
            }

            mProductListFiltersAdapter = new ProductListFiltersAdapter(getActivity(), mFilters);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mRecyclerViewFilters.setLayoutManager(layoutManager);
            mRecyclerViewFilters.setAdapter(mProductListFiltersAdapter);
        }
    }

    /**
     * @param productCount: The number of products retrieved
     */
    @Override
    public void bindProductCount(int  productCount) {
        // The count shows only for search and category titles. Example: for the title "Shoes (24)"
        // the index of "(" is 6, so getTitleWithNumber shrinks "(24)", characters 6 to 10, to 80%.
        if (!isAdded()) { return; }

        NavigationBarsBaseActivity fragmentActivity = (NavigationBarsBaseActivity) getActivity();

        // A custom title from a non-search factory is shown as given, with no count.
        if (!TextUtils.isEmpty(mCustomTitle)) {
            if (itsFromSearch) {
                String usedTerm = mCustomTitle + getString(R.string.general_brackets, String.valueOf(productCount));
                // setter for title of main actionbar
                fragmentActivity.showTitle(getTitleWithNumber(usedTerm, usedTerm.indexOf("(")));
            } else {
                // setter for title of main actionbar
                fragmentActivity.showTitle(mCustomTitle);
            }
        } else {
            String usedTitle = mSelectedCategoryLabel + getString(R.string.general_brackets, String.valueOf(productCount));
            // setter for title of main actionbar
            fragmentActivity.showTitle(getTitleWithNumber(usedTitle, usedTitle.indexOf("(")));
        }
    }

    /**
     * Opens the product detail pager at the chosen position, passing the default flags; a position
     * past the end of the list does nothing.
     */
    @Override
    public void onProductSelected(List<Product> productList, int position, Map<String, String> searchQueryParams, String trackingLabel, int maxProductLimit) {
        if (!isAdded()) { return; }

        BaseActivity activity = (BaseActivity) getActivity();

        if (activity == null) {
            return;
        }

        if (position < productList.size()) {
            activity.setFragment(ProductContainerListFragment.newInstance(productList, position, searchQueryParams, trackingLabel, maxProductLimit, mDefaultFlags), ProductContainerListFragment.TAG, true, true);
        }
    }

    /**
     * Builds the catalog component from the activity's application component and activity module;
     * with a host that is not a BaseActivity nothing is injected and the presenter stays null.
     */
    private void initializeInjector() {
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity activity = (BaseActivity)getActivity();

        if (mCatalogComponent == null) {
            mCatalogComponent = DaggerCatalogComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule())
                    .build();

            mCatalogComponent.inject(this);
        }
    }

    /**
     * Initializes the fragment and presenter.
     */
    private void initialize() {
        // Initialize data
        mProductListPresenter.setView(this);
        // A search result already holds the products, so they are bound directly
        if (productSearchResult != null && !productSearchResult.getmProductList().isEmpty()) {
            // The count shown is the size of the delivered list, not a server total.
            bindProducts(productSearchResult.getmProductList(), true);
            bindProductCount(productSearchResult.getmProductList().size());
            bindSortings(productSearchResult.getmSortingList());
            bindFilters(productSearchResult.getmFilterList(), true);

            if (itsFromSearch) {
                mProductListPresenter.setSearchQuery(mCustomTitle);
            }

            mProductListPresenter.initFromProductList(productSearchResult.getmProductList());
        } else {
            // A category id wins over a product id list; the ids are used only when no category is
            // set and the list has items, and with neither set init runs with no source given.
            // Example: category null and ids ["a","b"] call setProductListIds.
            if (mSelectedCategoryId != null || mProductIdList == null || mProductIdList.isEmpty()) {
                if (mSelectedCategoryId != null) {
                    mProductListPresenter.setCategoryId(mSelectedCategoryId);
                }
            } else {
                mProductListPresenter.setProductListIds(mProductIdList);
            }

            mProductListPresenter.init();
        }
    }

    /**
     * Initializes the top toolbar action buttons.
     */
    private void initializeToolBar() {
        // Sets the four toolbar buttons in order: back, home, which resets the fragment stack,
        // search toggle, and basket.
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();
        ToolbarButtonListener tbButtonLeft = new ToolbarButtonListener(R.drawable.header_back);
        tbButtonLeft.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navActivity.onBackPressed();
            }
        });
        ToolbarButtonListener tbButtonLeftRight = new ToolbarButtonListener(R.drawable.header_home);
        tbButtonLeftRight.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navActivity.resetFragmentStack();
            }
        });
        ToolbarButtonListener tbButtonRight = new ToolbarButtonListener(R.drawable.header_search);
        tbButtonRight.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navActivity.getSearchView().toggleSearch();
            }
        });
        ToolbarButtonListener tbButtonRightRight = new ToolbarButtonListener(R.drawable.header_panier);
        tbButtonRightRight.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });
        ((NavigationBarsBaseActivity) getActivity()).
                initToolbarButtons(
                        tbButtonLeft,
                        tbButtonLeftRight,
                        tbButtonRight,
                        tbButtonRightRight
                );
    }

    /**
     * Selects the first bottom bar item and makes sure the bar is visible when this list opens.
     */
    private void initializeBottomBar() {
        NavigationBarsBaseActivity navigationBarsBaseActivity = (NavigationBarsBaseActivity) getActivity();
        navigationBarsBaseActivity.selectBottombarItem(0);
        navigationBarsBaseActivity.showBottombar();
    }

    ////////////////////////////////////////////////
    // Listener Implementation
    ////////////////////////////////////////////////

    @OnClick(R.id.iv_change_grid_display)
    void onActionChangeGridMode() {
        // Does nothing before the first new-search bindProducts has created the layout manager.
        // Any span count other than 2 switches to 2, so a list created with 3 columns becomes 2 on
        // the first tap; the icon shows the mode the next tap will give.
        if (mRecyclerViewManager != null) {
            if (mRecyclerViewManager.getSpanCount() == GRID_WITH_2_COLUMNS) {
                mGridColumnCount = GRID_WITH_4_COLUMNS;
                mIvChangeGridDisplay.setImageResource(R.drawable.produit_affichage_grille_2);
                GmtUtils.trackEventFilterButtons(getViewContext(), "view mode", "4x4");
            } else {
                mGridColumnCount = GRID_WITH_2_COLUMNS;
                mIvChangeGridDisplay.setImageResource(R.drawable.produit_affichage_grille_4);
                GmtUtils.trackEventFilterButtons(getViewContext(), "view mode", "2x2");
            }

            // Open panels are closed and the bottom bar restored because the grid changes under
            // them.
            hideSortingsLayout();
            hideFiltersLayout();
            showBottomBar();

            // The layout manager and the adapter are both updated so cell sizing matches the new
            // span count.
            mRecyclerViewManager.setSpanCount(mGridColumnCount);
            mProductListAdapter.setColumnNumber(mGridColumnCount);
        }
    }

    @OnClick(R.id.action_button_filter)
    void onActionToggleFilters() {
        // The panel state is read from the layout visibility; the regular font marks the open
        // panel title and the light font a closed one.
        if (mLayoutFilters.getVisibility() == View.VISIBLE) {
            mIvArrowActionFilter.setImageResource(R.drawable.ic_arrow_down);
            mLayoutFilters.setVisibility(View.GONE);
            mTvFilterTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DINCond-Light.otf"));
            showBottomBar();
        } else {
            hideBottomBar();
            mIvArrowActionFilter.setImageResource(R.drawable.ic_arrow_up);
            mLayoutFilters.setVisibility(View.VISIBLE);
            mTvFilterTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DINCond-Regular.otf"));
            mTvSortTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DINCond-Light.otf"));

            // Rebuilds the filter adapter over the current mFilters without copying, so selections
            // made earlier remain shown.
            bindFilters(mFilters, false);
            hideSortingsLayout();
        }
    }

    @OnClick(R.id.filter_cancel)
    void onActionResetFilters() {
        // Collapses every filter and clears every selected value, then asks the presenter for the
        // list with no filter applied.
        hideFiltersLayout();
        for (Filter filter : mFilters) {
            filter.setExpanded(false);
            for (FilterValue filterValue : filter.getFilterValueList()) {
                filterValue.setSelected(false);
            }
        }

        mProductListPresenter.updateProductList(mFilters);

        // The adapter exists only once bindFilters has received filters.
        if (mRecyclerViewFilters.getAdapter() != null) {
            // Refreshes the rows so the cleared selections show when the panel is reopened.
            mRecyclerViewFilters.getAdapter().notifyDataSetChanged();
        }

        showBottomBar();
    }

    @OnClick(R.id.filter_validate)
    void onActionSaveFilters() {
        // mFilters carries the current selection state; the presenter reloads from it and the same
        // list is sent to tracking.
        hideFiltersLayout();

        mProductListPresenter.updateProductList(mFilters);
        GmtUtils.trackEventFilters(getViewContext(), "filter", mFilters);

        showBottomBar();

    }

    @OnClick(R.id.action_button_sort)
    void onActionToggleSortings() {
        // Opening sortings also closes the filters panel and sets its title back to the light
        // font, so only one panel is open at a time.
        if (mLayoutSortings.getVisibility() == View.VISIBLE) {
            mIvArrowActionSorting.setImageResource(R.drawable.ic_arrow_down);
            mLayoutSortings.setVisibility(View.GONE);
            mTvSortTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DINCond-Light.otf"));
            showBottomBar();
        } else {
            hideBottomBar();
            mIvArrowActionSorting.setImageResource(R.drawable.ic_arrow_up);
            mLayoutSortings.setVisibility(View.VISIBLE);
            mLayoutFilters.setVisibility(View.GONE);
            mTvSortTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DINCond-Regular.otf"));
            mTvFilterTitle.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/DINCond-Light.otf"));
            hideFiltersLayout();
        }
    }


    ////////////////////////////////////////////
    // Listener Implementation
    ////////////////////////////////////////////

    /**
     * Implementation of {@link ProductListAdapter.OnProductSelectedListener}
     */
    @Override
    public void onProductSelectedListener(int position) {
        // Forwards the adapter position; the presenter answers through onProductSelected with the
        // list and search parameters.
        mProductListPresenter.onProductSelected(position);
    }

    /**
     * Implementation of {@link fr.peldatec.app.presentation.catalog.productlist.adapters.ProductListSortingsAdapter.OnSortingSelectedListener}
     */
    @Override
    public void onSortingSelectedListener(int position) {
        hideSortingsLayout();

        // Position -1 is the reset choice; any other position indexes mSortings, so it must fall
        // within the list bound by bindSortings.
        if (position == -1) {
            // Reset sorting
            mProductListPresenter.resetSorting();
        } else {
            // Proceed with the sorting
            mProductListPresenter.updateProductList(mSortings.get(position));
            GmtUtils.trackEventSorting(getViewContext(), "sort", mSortings.get(position));
        }
        showBottomBar();
    }


    ////////////////////////////////////////////
    // Internal methods
    ////////////////////////////////////////////
    private void showBottomBar() {
        ((NavigationBarsBaseActivity)getActivity()).showBottombar();
    }

    /**
     * Hidden while a filter or sorting panel is open and shown again when the panel closes.
     */
    private void hideBottomBar() {
        ((NavigationBarsBaseActivity)getActivity()).hideBottombar();
    }

    /**
     * Closes the panel and resets its arrow but leaves the title font unchanged.
     */
    private void hideFiltersLayout() {
        mLayoutFilters.setVisibility(View.GONE);
        mIvArrowActionFilter.setImageResource(R.drawable.ic_arrow_down);
    }

    /**
     * Same as hideFiltersLayout, for the sortings panel.
     */
    private void hideSortingsLayout() {
        mLayoutSortings.setVisibility(View.GONE);
        mIvArrowActionSorting.setImageResource(R.drawable.ic_arrow_down);
    }

    private SpannableString getTitleWithNumber(String title, int start) {
        SpannableString titleWithQuantity = new SpannableString(title);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(TITLE_QUANTITY_RELATIVE_SIZE);
        // start must be a valid index within title; the span runs from it to the end of the string
        // with no span flags.
        titleWithQuantity.setSpan(relativeSizeSpan, start, title.length(), 0);
        return titleWithQuantity;
    }
}
