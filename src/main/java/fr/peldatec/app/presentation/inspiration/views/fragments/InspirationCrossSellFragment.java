/*
 * Shows up to eight products related to an inspiration tile in a four-column grid, with a titled
 * header and a "view all" footer when more products exist. After the views are bound,
 * onActivityCreated injects the presenter and flag helper, gives the presenter the tile's filtered
 * related product ids and starts it. Results reach the screen through the view methods
 * showProgressBar, hideProgressBar and bindProducts. Tapping a product opens a details screen over
 * the full list, and the footer opens a complete product list. When the fragment is visible inside
 * InspirationContainerFragment, it registers its recycler view with the parent's page-change
 * listener.
 */
package fr.peldatec.app.presentation.inspiration.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerListFragment;
import fr.peldatec.app.presentation.catalog.productlist.adapters.ProductListAdapter;
import fr.peldatec.app.presentation.catalog.productlist.views.fragments.ProductListFragment;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedCustomRecyclerView;
import fr.peldatec.app.presentation.inspiration.dependencyinjection.DaggerInspirationComponent;
import fr.peldatec.app.presentation.inspiration.dependencyinjection.InspirationComponent;
import fr.peldatec.app.presentation.inspiration.presenters.IInspirationCrossSellPresenter;
import fr.peldatec.app.presentation.inspiration.views.IInspirationCrossSellView;
import fr.peldatec.app.presentation.utils.flags.FlagsHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class InspirationCrossSellFragment extends BaseFragment
        implements IInspirationCrossSellView, ProductListAdapter.OnProductSelectedListener {

    public static final String TAG = "InspirationCrossSellFragment";
    private static final String ARGS_INSPIRATION_TILE = "ArgsInspirationTile";

    /**
     * Caps the grid only; the full list stays in mProductList for selection and for the details
     * screen.
     */
    private static final int MAX_DISPLAYED_PRODUCT_NUMBER = 8;

    private InspirationTile mInspirationTile;
    private InspirationComponent mInspirationComponent;
    /**
     * The full, untrimmed list from the last bindProducts call; adapter positions index into it.
     */
    private List<Product> mProductList;

    @Inject
    IInspirationCrossSellPresenter mInspirationCrossSellPresenter;
    @Inject
    FlagsHelper mFlagsHelper;

    @BindView(R.id.inspiration_crosssell_layout_top)
    View mLayoutTop;
    @BindView(R.id.inspiration_crosssell_layout_top_title)
    TextView mTitle;
    @BindView(R.id.inspiration_crosssell_layout_bottom)
    View mLayoutBottom;
    @BindView(R.id.inspiration_crosssell_progressbar)
    View mProgressBar;
    @BindView(R.id.inspiration_crosssell_recyclerview)
    ConstrainedCustomRecyclerView mRecyclerViewProductList;

    @NonNull
    public static InspirationCrossSellFragment newInstance(InspirationTile inspirationTile) {
        InspirationCrossSellFragment crossSellFragment = new InspirationCrossSellFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARGS_INSPIRATION_TILE, inspirationTile);
        crossSellFragment.setArguments(args);

        return crossSellFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View fragmentView = inflater.inflate(R.layout.fragment_inspiration_crosssell, container, false);
        ButterKnife.bind(this, fragmentView);

        // Retrieve tile from arguments.
        if (getArguments() != null) {
            mInspirationTile = getArguments().getParcelable(ARGS_INSPIRATION_TILE);
        }

        initUI();

        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initializeInjector();

        // initialize uses the injected presenter, so it must run after initializeInjector.
        initialize();
    }

    private void initUI() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is null when injection was skipped because the host was not a
        // BaseActivity.
        if (mInspirationCrossSellPresenter != null) {
            mInspirationCrossSellPresenter.destroy();
        }
    }

    @Override
    public void showProgressBar() {
        // The null check guards calls made before the views are bound or after they are cleared.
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

    @Override
    public void bindProducts(List<Product> products) {
        mProductList = products;

        // Starts as the same list and is replaced only when it needs trimming.
        List<Product> displayedProducts = mProductList;

        if (displayedProducts != null && displayedProducts.size() > MAX_DISPLAYED_PRODUCT_NUMBER) {
            // subList returns a view backed by mProductList, not a copy; for 12 products the grid
            // gets items 0 to 7.
            displayedProducts = mProductList.subList(0, MAX_DISPLAYED_PRODUCT_NUMBER);
        }

        // Show top and bottom btn if necessary.
        if (mProductList == null || mProductList.isEmpty()) {
            // A null or empty list hides both the header and the footer, yet the adapter below
            // still receives that null or empty list.
            mLayoutTop.setVisibility(View.GONE);
            mLayoutBottom.setVisibility(View.GONE);
        } else {
            // If we have an inspirationTile, display the crosssell title with tile name; else no title.
            if (mInspirationTile != null && StringUtils.isNotEmpty(mInspirationTile.getName())) {
                mLayoutTop.setVisibility(View.VISIBLE);
                // The title is the cross-sell label, then a separator string, then the tile name.
                mTitle.setText(getString(R.string.inspiration_detail_crossselltitle)
                        + getString(R.string.general_separator_space) + mInspirationTile.getName());
            } else {
                mLayoutTop.setVisibility(View.GONE);
            }
            // If there are more than eight products, display the view all btn.
            if (mProductList.size() > MAX_DISPLAYED_PRODUCT_NUMBER) {
                mLayoutBottom.setVisibility(View.VISIBLE);
            } else {
                mLayoutBottom.setVisibility(View.GONE);
            }
        }

        // Init view more product list.
        ProductListAdapter productListAdapter = new ProductListAdapter(
                getActivity(),
                mRecyclerViewProductList.getRecyclerView(),
                mFlagsHelper,
                null,
                displayedProducts,
                null,
                4,
                this,
                null
        );

        // Init footer.
        productListAdapter.forceFooterDisplay(true);
        // Update adapter with remaining products.
        mRecyclerViewProductList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The grid has four spans, the same column count given to the adapter above.
        mRecyclerViewProductList.setEmptyString(R.string.inspiration_detail_crosssellnorecommendation);
        // After the adapter is attached, the next call re-runs setUserVisibleHint with the current
        // hint, because a hint delivered earlier could not bind the list to the parent yet.
        mRecyclerViewProductList.setAdapter(productListAdapter);

        // Real hint is setted before adapter initializing.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Binding needs three things: the bound recycler view, a visible page and an
        // InspirationContainerFragment parent. Otherwise the superclass only stores the hint.
        super.setUserVisibleHint(isVisibleToUser);

        // OnInspirationPageChangeListener must bind the constrained recyclerview to parent container fragment.
        if (getConstrainedView() != null && isVisibleToUser && getParentFragment() instanceof InspirationContainerFragment) {
            ((InspirationContainerFragment) getParentFragment())
                    .getOnInspirationPageChangeListener()
                    .bindConstrainedRecyclerview(getConstrainedView());
        }
    }

    private void initializeInjector() {
        // Without a BaseActivity host no component is built, and both @Inject fields stay null.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        final BaseActivity baseActivity = (BaseActivity) getActivity();

        // The null check injects only once per fragment instance.
        if (mInspirationComponent == null) {
            mInspirationComponent = DaggerInspirationComponent.builder()
                    .applicationComponent(baseActivity.getApplicationComponent())
                    .activityModule(baseActivity.getActivityModule())
                    .build();

            mInspirationComponent.inject(this);
        }
    }

    private void initialize() {
        // Init presenter.
        mInspirationCrossSellPresenter.setView(this);
        // Unlike bindProducts and onActionShowAll, this dereferences mInspirationTile without a
        // null check, so the fragment must be created with a non-null tile and a BaseActivity
        // host.
        mInspirationCrossSellPresenter.setCrossSellProductsIds(mInspirationTile.getFilteredRelatedProductIds());
        mInspirationCrossSellPresenter.init();
    }

    /**
     * The position comes from the adapter over the trimmed list, which is a prefix of
     * mProductList, so it selects the same product. The full list and its size are passed so the
     * details screen can page past the first eight.
     */
    @Override
    public void onProductSelectedListener(int position) {
        // Launch product details container fragment.
        ((BaseActivity) getActivity()).setFragment(ProductContainerListFragment.newInstance(mProductList, position,
                null, null, mProductList.size(), null), ProductContainerListFragment.TAG, true);
    }

    /**
     * The generated ViewBinding calls this when the footer is clicked; it does nothing without a
     * tile.
     */
    @OnClick(R.id.inspiration_crosssell_layout_bottom)
    public void onActionShowAll() {
        // Launch product list fragment.
        if (mInspirationTile != null) {
            ((BaseActivity) getActivity()).setFragment(
                    ProductListFragment.newInstance(mInspirationTile.getName(),
                            mInspirationTile.getFilteredRelatedProductIds(),
                            4),
                    ProductListFragment.TAG);
        }
    }

    /**
     * Returns null before the views are bound, which lets setUserVisibleHint skip binding.
     */
    public ConstrainedCustomRecyclerView getConstrainedView() {
        return mRecyclerViewProductList;
    }
}
