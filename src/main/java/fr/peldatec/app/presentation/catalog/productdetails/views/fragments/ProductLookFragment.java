/*
 * Shows pages of looks for a product in a pager with a drawable page indicator, and opens a
 * details screen for the look the user taps. newInstance stores the model in the arguments and
 * onCreateView reads it back. onActivityCreated injects the presenter, gives it the model and the
 * view, starts it, hides the host's bars and records a view event. The presenter answers through
 * bindLooks, which builds the adapter, and the adapter reports taps to onLookClicked, which pushes
 * a details fragment with the current product and the tapped look's ids.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.hellomonday.models.HellomondayModel;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.catalog.dependencyinjection.CatalogComponent;
import fr.peldatec.app.presentation.catalog.dependencyinjection.DaggerCatalogComponent;
import fr.peldatec.app.presentation.catalog.productdetails.adapters.ProductLookAdapter;
import fr.peldatec.app.presentation.catalog.productdetails.listeners.TextDrawablePageIndicator;
import fr.peldatec.app.presentation.catalog.productdetails.presenters.IProductLookPresenter;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductLookView;
import fr.peldatec.app.presentation.common.views.activities.ActionBarBaseActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class ProductLookFragment extends BaseFragment implements IProductLookView, ProductLookAdapter.OnProductLookClickListener {

    public static final String TAG = ProductLookFragment.class.getName();

    private static final String ARGS_HELLOMONDAY = "argsHellomonday";

    @BindView(R.id.product_look_indicator) TextDrawablePageIndicator mPagerIndicator;
    @BindView(R.id.product_look_viewpager) ViewPager mViewPager;

    /**
     * Set by initializeInjector; stays null if the host is not a BaseActivity.
     */
    @Inject IProductLookPresenter mProductLookPresenter;

    private CatalogComponent mCatalogComponent;
    private HellomondayModel mCurrentHelloMonday;
    /**
     * Only set in bindLooks, which also installs the adapter that raises onLookClicked, so taps on
     * that adapter's pages pass the product from the same bind.
     */
    private Product mCurrentProduct;
    private ProductLookAdapter mLookAdapter;

    public static ProductLookFragment newInstance(HellomondayModel helloMonday) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_HELLOMONDAY, helloMonday);
        ProductLookFragment fragment = new ProductLookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_product_look, container, false);
        ButterKnife.bind(this, view);

        // With no arguments the model stays null and is still handed to the presenter.
        if (getArguments() != null) {
            mCurrentHelloMonday = getArguments().getParcelable(ARGS_HELLOMONDAY);
        }

        initUI();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection must come first because initialize calls the presenter it sets.
        initializeInjector();
        initialize();
        initializeBottomBar();
        initializeToolBar();

        TrackingManager.trackViewDisplay(getContext(), TrackingView.HELLO_MONDAY_LOOK);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProductLookPresenter != null) {
            mProductLookPresenter.destroy();
        }
    }

    private void initUI() {
        // hide progress bar
        hideProgressBar();
    }

    // PRODUCT LOOK

    @Override
    public void bindLooks(Product currentProduct, LinkedHashMap<String, List<String>> looksHallomonday) {
        // Binding is skipped once the fragment is no longer attached, since the steps below need
        // resources and a view context.
        if(!isAdded()) return;

        mCurrentProduct = currentProduct;

        // Each call replaces any earlier adapter; the LinkedHashMap keeps the looks in the order
        // the presenter inserted them.
        mLookAdapter = new ProductLookAdapter(getViewContext(), looksHallomonday, this);
        mViewPager.setAdapter(mLookAdapter);

        // The indicator is attached after the adapter is set so it sees the pages; the two
        // drawables mark the selected and unselected pages.
        mPagerIndicator.setViewPager(mViewPager, getResources().getDrawable(R.drawable.hellomonday_stepper_on),
                getResources().getDrawable(R.drawable.hellomonday_stepper_off), true);
    }

    @OnClick(R.id.product_look_close)
    public void onCloseClicked(View v) {
        ((NavigationBarsBaseActivity) getActivity()).onBackPressed();
    }

    /**
     * Opens the details screen for one look, and productListIds becomes that screen's
     * recommendation id list.
     */
    @Override
    public void onLookClicked(List<String> productListIds) {
        ((BaseActivity)getContext()).setFragment(
                ProductLookDetailsFragment.newInstance(mCurrentProduct, productListIds),
                ProductLookDetailsFragment.TAG);
    }

    // UTILS

    private void initializeInjector() {
        if(!(getActivity() instanceof BaseActivity)) return;

        BaseActivity activity = (BaseActivity) getActivity();
        // Guards against building the component and injecting twice if onActivityCreated runs
        // again.
        if (mCatalogComponent == null) {
            mCatalogComponent = DaggerCatalogComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule())
                    .build();
            mCatalogComponent.inject(this);

        }
    }

    private void initialize() {
        // The model and the view are both supplied before init, which starts the presenter's work.
        mProductLookPresenter.setHelloMonday(mCurrentHelloMonday);
        mProductLookPresenter.setView(this);
        mProductLookPresenter.init();
    }

    private void initializeToolBar() {
        ((ActionBarBaseActivity) getActivity()).hideToolbar();;
    }

    private void initializeBottomBar() {
        ((NavigationBarsBaseActivity) getActivity()).hideBottombar();;
    }
}
