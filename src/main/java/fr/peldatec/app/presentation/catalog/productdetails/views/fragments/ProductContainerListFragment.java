/*
 * Shows a swipeable pager of product detail pages. newInstance packs the product list, start
 * position, refine map, sorting, maximum count and flag orders into the fragment arguments, and
 * onCreateView unpacks them into fields. onActivityCreated then builds the catalog component to
 * inject the presenter, gives it those fields and this view, and sets up the toolbar and bottom
 * bar. bindProducts, part of the view interface handed to the presenter, refills the shared
 * mProductList and rebuilds the pager adapter, whose load-more callback asks the presenter for
 * more products until it reports being fully loaded. Selecting a page puts that product's name in
 * the activity title.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.catalog.dependencyinjection.CatalogComponent;
import fr.peldatec.app.presentation.catalog.dependencyinjection.DaggerCatalogComponent;
import fr.peldatec.app.presentation.catalog.productdetails.adapters.ProductsContainerListPagerAdapter;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductContainerListPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductContainerListView;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProductContainerListFragment
        extends BaseFragment
        implements IProductContainerListView, ViewPager.OnPageChangeListener {
    public static final String TAG = "ProductContainerListFragment";

    /**
     * Argument keys; the refine map is stored as two parallel string lists, keys and values, which
     * are paired again by index when read back.
     */
    private static final String ARGS_PRODUCT_LIST = "ArgsProductList";
    private static final String ARGS_PRODUCT_LIST_REFINE_KEYS = "ArgsProductListRefineKeys";
    private static final String ARGS_PRODUCT_LIST_REFINE_VALUES = "ArgsProductListRefineValues";
    private static final String ARGS_PRODUCT_LIST_SORTING = "ArgsProductListSorting";
    private static final String ARGS_FIRST_ITEM_POSITION = "ArgsFirstItemPosition";
    private static final String ARGS_PRODUCT_LIST_MAX_PRODUCT_NUMBER = "ArgsProductListMaxProductNumber";
    private static final String ARGS_PRODUCT_LIST_FLAGS = "ArgsProductFlags";
    /**
     * One final instance, cleared and refilled in place rather than reassigned; it is passed to
     * the presenter and the pager adapter, and indexed by page position in onPageSelected.
     */
    private final List<Product> mProductList = new ArrayList<>();

    private CatalogComponent mCatalogComponent;

    @Inject
    IProductContainerListPresenter mProductDetailsViewPagerPresenter;

    /**
     * Refine filter rebuilt from the argument lists in onCreateView and passed to the presenter in
     * initialize.
     */
    private Map<String, String> mRefine = new HashMap<>();

    private String mSorting;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Page shown first: taken from the arguments, then from bindProducts, or from the pager's
     * current item when bindProducts gets -1.
     */
    private int mFirstSelectedItem;
    private int mMaxProductNumber;
    private String mCurrentProductLabel;
    private ProductsContainerListPagerAdapter mProductListAdapter;

    /**
     * Null when no flag orders were given; passed unchanged to each new pager adapter.
     */
    @Nullable
    private ArrayList<FlagOrder> mFlagOrders;

    /**
     * The product list is cast to ArrayList of Parcelable, so callers must pass an ArrayList of
     * parcelable products. A null refine map stores null for both lists, which onCreateView reads
     * back as an empty map.
     */
    @NonNull
    public static ProductContainerListFragment newInstance(
            List<Product> productList,
            int firstItemPosition,
            Map<String, String> refine,
            String sorting,
            int maxProductNumber,
            ArrayList<FlagOrder> flagOrders) {
        final ProductContainerListFragment productContainerListFragment = new ProductContainerListFragment();

        final Bundle args = new Bundle();
        args.putParcelableArrayList(ARGS_PRODUCT_LIST, (ArrayList<? extends Parcelable>) productList);
        args.putInt(ARGS_FIRST_ITEM_POSITION, firstItemPosition);
        // Both lists come from the same map, so keySet and values iterate in the same order and
        // index i of each list belongs to one entry.
        args.putStringArrayList(ARGS_PRODUCT_LIST_REFINE_KEYS, (refine == null) ? null : new ArrayList<>(refine.keySet()));
        args.putStringArrayList(ARGS_PRODUCT_LIST_REFINE_VALUES, (refine == null) ? null : new ArrayList<>(refine.values()));
        args.putString(ARGS_PRODUCT_LIST_SORTING, sorting);
        args.putInt(ARGS_PRODUCT_LIST_MAX_PRODUCT_NUMBER, maxProductNumber);
        args.putParcelableArrayList(ARGS_PRODUCT_LIST_FLAGS, flagOrders);

        productContainerListFragment.setArguments(args);
        return productContainerListFragment;
    }

    //region LIFE CYCLE
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View v = inflater.inflate(R.layout.fragment_catalog_product_container_list, container, false);
        ButterKnife.bind(this, v);
        // Arguments are read here so the fields are set before onActivityCreated hands them to the
        // presenter.
        if (getArguments() != null) {
            List<Product> tempList = getArguments().getParcelableArrayList(ARGS_PRODUCT_LIST) ;
            mProductList.clear();
            mProductList.addAll(tempList);
            mFirstSelectedItem = getArguments().getInt(ARGS_FIRST_ITEM_POSITION, 0);

            // Guards an out-of-range start position, e.g. 5 in a 3-item list, which would
            // otherwise throw; the title is then empty.
            if(mFirstSelectedItem < mProductList.size()){
                mCurrentProductLabel = mProductList.get(mFirstSelectedItem).getName();
            }else{
                mCurrentProductLabel = "";
            }

            mSorting = getArguments().getString(ARGS_PRODUCT_LIST_SORTING);
            List<String> keys = getArguments().getStringArrayList(ARGS_PRODUCT_LIST_REFINE_KEYS);
            List<String> values = getArguments().getStringArrayList(ARGS_PRODUCT_LIST_REFINE_VALUES);
            // Fields outlive the view, so the map is cleared before refilling when the view is
            // recreated.
            mRefine.clear();
            if(keys != null)
            {
                // Pairs keys.get(i) with values.get(i); keys [color, size] and values [red, M]
                // give {color=red, size=M}.
                for(int i = 0; i < keys.size(); i++){
                    mRefine.put(keys.get(i), values.get(i));
                }
            }
            // Without a stored maximum, the number of products received is used.
            mMaxProductNumber = getArguments().getInt(ARGS_PRODUCT_LIST_MAX_PRODUCT_NUMBER, mProductList.size());
            mFlagOrders = getArguments().getParcelableArrayList(ARGS_PRODUCT_LIST_FLAGS);
        }
        initUI();

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The injector must run first because initialize calls the injected presenter.
        initializeInjector();
        initialize();
        initializeToolBar();
        initializeBottomBar();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter stays null when injection was skipped because the activity is not a
        // BaseActivity.
        if (mProductDetailsViewPagerPresenter != null) {
            mProductDetailsViewPagerPresenter.destroy();
        }

        //free the memory
        Glide.get(getViewContext()).clearMemory();
    }
    //endregion LIFE CYCLE

    //region INIT

    /**
     * Init the view
     */
    private void initUI(){
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position indexes mProductList, which bindProducts keeps in step with the adapter's
        // pages.
        mCurrentProductLabel = mProductList.get(position).getName();
        ((NavigationBarsBaseActivity)getActivity()).showTitle(mCurrentProductLabel);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    //endregion INIT

    //region DATA

    @Override
    public void bindProducts(List<Product> products, int firstSelectedItem) {
        mProductList.clear();
        mProductList.addAll(products);

        // -1 means keep whatever page the pager already shows, e.g. after more products are
        // appended.
        if(firstSelectedItem != -1)
        {
            mFirstSelectedItem = firstSelectedItem;
        }else{
            // Before the view exists the previous mFirstSelectedItem is kept.
            if(mViewPager != null) {
                mFirstSelectedItem = mViewPager.getCurrentItem();
            }
        }

        // A new adapter is built on each bind over the refilled list.
        mProductListAdapter = new ProductsContainerListPagerAdapter(getChildFragmentManager(), mProductList, mFlagOrders, new ProductsContainerListPagerAdapter.OnPaginedListListener() {
            @Override
            public void onLoadMore() {
                // Stops paging once the presenter reports that all products are loaded.
                if(mProductDetailsViewPagerPresenter.isFullyLoaded())
                {
                    return;
                }
                mProductDetailsViewPagerPresenter.loadMoreProducts();
            }
        });

        mViewPager.setAdapter(mProductListAdapter);
        // The position is set after setAdapter because the pager needs the adapter's pages to
        // select one.
        mViewPager.setCurrentItem(mFirstSelectedItem);
        // Keeps two pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(2);
    }

    //endregion DATA

    //region INITIALIZE

    /**
     * Initialize dependency injector for this fragment {@link ProductContainerListFragment}.
     */
    private void initializeInjector(){

        // Injection is skipped outside a BaseActivity, leaving the presenter null.
        if(!(getActivity() instanceof BaseActivity)){
            return;
        }
        BaseActivity activity = (BaseActivity) getActivity();

        // The component is built and injection done once per fragment instance, even if
        // onActivityCreated runs again.
        if (mCatalogComponent == null) {
            mCatalogComponent = DaggerCatalogComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity
                            .getActivityModule())
                    .build();
            mCatalogComponent.inject(this);
        }
    }

    /**
     * Initialize this fragment.
     */
    private void initialize(){
        // Parameters and view must be set before init so the presenter starts with the unpacked
        // arguments.
        mProductDetailsViewPagerPresenter.setParams(mProductList, mFirstSelectedItem, mRefine, mSorting, mMaxProductNumber);
        mProductDetailsViewPagerPresenter.setView(this);
        mProductDetailsViewPagerPresenter.init();
    }

    /**
     * Initialize the action bar of the fragment
     */
    private void initializeToolBar(){
        //init the toolbar
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();
        // Uses the label chosen in onCreateView or the last page selected.
        navActivity.showTitle(mCurrentProductLabel);

        ToolbarButtonListener backButton = new ToolbarButtonListener(R.drawable.header_back);
        backButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navActivity.onBackPressed();
            }
        });
        ToolbarButtonListener homeButton = new ToolbarButtonListener(R.drawable.header_home);
        homeButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home button clears the fragment stack of the navigation activity.
                navActivity.resetFragmentStack();
            }
        });
        ToolbarButtonListener searchButton = new ToolbarButtonListener(R.drawable.header_search);
        searchButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navActivity.getSearchView().toggleSearch();
            }
        });

        ToolbarButtonListener basketButton = new ToolbarButtonListener(R.drawable.header_panier);
        basketButton.setmOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Basket button opens the basket as a separate activity.
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });
        ( (NavigationBarsBaseActivity) getActivity()).initToolbarButtons(backButton, homeButton, searchButton, basketButton);
    }

    /**
     * Initialize the bottom bar of the fragment
     */
    private void initializeBottomBar() {
        ((NavigationBarsBaseActivity) getActivity()).hideBottombar();
    }

    //endregion INITIALIZE
}
