/*
 * Shows one product together with a list of recommended products in two containers, and opens a
 * product page when any item is tapped. newInstance packs the product and the optional id list
 * into arguments, and onCreateView inflates and binds the layout and reads them back.
 * onActivityCreated then builds the injection component, hands the ids to the presenter and starts
 * it, hides the host's toolbar and bottom bar, and records a view event. The presenter later calls
 * bindRecommendedProducts to fill both containers, and onDestroy releases the presenter.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.catalog.dependencyinjection.CatalogComponent;
import fr.peldatec.app.presentation.catalog.dependencyinjection.DaggerCatalogComponent;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductLookDetailsPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductLookDetailsView;
import fr.peldatec.app.presentation.catalog.productdetails.views.widgets.ProductItemView;
import fr.peldatec.app.presentation.common.views.activities.ActionBarBaseActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the click listener for every product item it creates.
 */
public class ProductLookDetailsFragment extends BaseFragment implements IProductLookDetailsView, ProductItemView.OnProductItemClickListener {

    /**
     * Tag passed along with new fragments to the host's setFragment.
     */
    public static final String TAG = ProductLookDetailsFragment.class.getName();

    /**
     * Argument keys are written in newInstance and read in onCreateView, so both sides must use
     * these same constants.
     */
    private static final String ARGS_PRODUCT = "argsProductToShow";
    private static final String ARGS_PRODUCT_IDS = "argsProductIds";

    @BindView(R.id.product_look_details_product) LinearLayout mProductContainer;
    @BindView(R.id.product_look_details_recommendation) LinearLayout mRecommendationsGrid;

    /**
     * Null until initializeInjector runs in onActivityCreated.
     */
    @Inject IProductLookDetailsPresenter mProductLookDetailsPresenter;

    /**
     * Built once per fragment instance; the null check in initializeInjector prevents a second
     * injection if onActivityCreated runs again.
     */
    private CatalogComponent mCatalogComponent;
    private Product mProduct;
    private List<String> mProductIds;

    public static ProductLookDetailsFragment newInstance(Product product, List<String> productIds) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_PRODUCT, product);
        // When productIds is null the key is left out, so onCreateView reads back null and the
        // presenter receives null.
        if(productIds != null) {
            // Copied into an ArrayList because the Bundle method stores string lists only as that
            // type.
            args.putStringArrayList(ARGS_PRODUCT_IDS, new ArrayList<>(productIds));
        }
        ProductLookDetailsFragment fragment = new ProductLookDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_product_look_details, container, false);
        // Binding must happen here, before bindRecommendedProducts uses the two container fields.
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            mProduct = getArguments().getParcelable(ARGS_PRODUCT);
            mProductIds = getArguments().getStringArrayList(ARGS_PRODUCT_IDS);
        }

        initUI();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: initialize uses the presenter injected here, and injection only happens
        // when the host is a BaseActivity.
        initializeInjector();
        initialize();
        initializeBottomBar();
        initializeToolBar();

        TrackingManager.trackViewDisplay(getContext(), TrackingView.HELLO_MONDAY_LOOK_DETAILS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProductLookDetailsPresenter != null) {
            mProductLookDetailsPresenter.destroy();
        }
    }

    @OnClick(R.id.product_look_details_close)
    public void onCloseClicked(View v) {
        ((NavigationBarsBaseActivity) getActivity()).onBackPressed();
    }

    // PRODUCT ITEM CLICK

    @Override
    public void onProductItemClicked(Product product) {
        ((BaseActivity)getContext()).setFragment(
                ProductContainerFragment.newInstance(product.getSku(), false),
                ProductContainerFragment.TAG);
    }

    // LOOK DETAILS

    @Override
    public void bindRecommendedProducts(List<Product> products) {
        // The presenter may answer after the fragment was detached, and without a host there is no
        // context for new item views.
        if(!isAdded()) return;

        // Both containers are emptied first, so a repeated call replaces the shown items instead
        // of appending to them.
        mProductContainer.removeAllViews();

        if(mProduct != null) {
            // The main product item is built with false then true for its two flags, unlike the
            // recommended items below.
            ProductItemView productItemView = new ProductItemView(getViewContext(), mProduct, false, true);
            productItemView.setOnProductItemClickListener(this);
            mProductContainer.addView(productItemView);
        }

        mRecommendationsGrid.removeAllViews();

        if(products != null && !products.isEmpty()) {
            for(int i = 0; i < products.size(); i++) {
                Product product = products.get(i);
                // The last flag is false only for the final item: with three products, indices 0
                // and 1 get true and index 2 gets false.
                ProductItemView productItemView = new ProductItemView(getViewContext(), product, true, i != products.size()-1);
                productItemView.setOnProductItemClickListener(this);
                mRecommendationsGrid.addView(productItemView);
            }
        }
    }

    // UTILS

    private void initUI() {

    }

    private void initializeInjector() {
        // With any other host, the component and the presenter stay null.
        if(!(getActivity() instanceof BaseActivity)) return;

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
     * The ids must be set before init so the presenter starts with them.
     */
    private void initialize() {
        mProductLookDetailsPresenter.setView(this);
        mProductLookDetailsPresenter.setProductListIds(mProductIds);
        mProductLookDetailsPresenter.init();
    }

    private void initializeToolBar() {
        ((ActionBarBaseActivity) getActivity()).hideToolbar();
    }

    private void initializeBottomBar() {
        ((NavigationBarsBaseActivity) getActivity()).hideBottombar();;
    }
}
