/*
 * Shows an inspiration tile's content in a vertical view pager with an icon page indicator, either
 * as a full screen or as a page inside another pager. newInstance stores the tile and the in-pager
 * flag as arguments, and onCreateView reads them back. initUI then builds the pager adapter from
 * the tile and creates the page-change listener for the pager and indicator. onActivityCreated
 * builds the injection component and, only when the fragment is not embedded, sets up the toolbar
 * and hides the bottom bar before recording a tracking event. Child pages reach the page-change
 * listener through getOnInspirationPageChangeListener so they can register their scrollable lists.
 */
package fr.peldatec.app.presentation.inspiration.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedVerticalViewPager;
import fr.peldatec.app.presentation.common.views.widgets.CustomIconPageIndicator;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.inspiration.adapters.InspirationContainerPagerAdapter;
import fr.peldatec.app.presentation.inspiration.dependencyinjection.DaggerInspirationComponent;
import fr.peldatec.app.presentation.inspiration.dependencyinjection.InspirationComponent;
import fr.peldatec.app.presentation.inspiration.listeners.OnInspirationPageChangeListener;
import fr.peldatec.app.presentation.inspiration.views.IInspirationContainerView;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

public class InspirationContainerFragment extends BaseFragment implements IInspirationContainerView {
    public static final String TAG = "InspirationContainerFragment";

    public static final String ARGS_INSPIRATION_TILE = "ArgsInspirationTile";
    public static final String ARGS_IS_IN_PAGER = "ArgsIsInPager";

    private InspirationContainerPagerAdapter mInspirationContainerPagerAdapter;
    private InspirationTile mInspirationTile;
    /**
     * When true, toolbar and bottom bar setup are skipped and the host activity's bars are left as
     * they are.
     */
    private boolean mIsInPager;
    private InspirationComponent mInspirationComponent;
    /**
     * Created in initUI, so it is null until onCreateView has run; callers that ask earlier get
     * null.
     */
    private OnInspirationPageChangeListener mOnInspirationPageChangeListener;

    @BindView(R.id.product_vertical_viewpager)
    ConstrainedVerticalViewPager mVerticalViewPager;
    @BindView(R.id.product_page_indicator)
    CustomIconPageIndicator mIconPageIndicator;

    @NonNull
    public static InspirationContainerFragment newInstance(InspirationTile inspirationTile, boolean isInPager) {
        InspirationContainerFragment inspirationContainerFragment = new InspirationContainerFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARGS_INSPIRATION_TILE, inspirationTile);
        args.putBoolean(ARGS_IS_IN_PAGER, isInPager);
        inspirationContainerFragment.setArguments(args);

        return inspirationContainerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View fragmentView = inflater.inflate(R.layout.fragment_inspiration_container, container, false);
        ButterKnife.bind(this, fragmentView);

        // Retrieve tile and pager flag from arguments.
        if (getArguments() != null) {
            mInspirationTile = getArguments().getParcelable(ARGS_INSPIRATION_TILE);
            // A missing flag defaults to false, which treats the fragment as a standalone screen.
            mIsInPager = getArguments().getBoolean(ARGS_IS_IN_PAGER, false);
        }

        // Must run after the arguments are read, because initUI passes mInspirationTile to the
        // pager adapter, and after ButterKnife.bind, because it uses the bound pager and
        // indicator.
        initUI();

        return fragmentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection happens only here, after onCreateView, so initUI cannot rely on anything the
        // component provides.
        initializeInjector();

        if (!mIsInPager) {
            initializeToolBar();
            initializeBottomBar();
        }

        // Track view.
        TrackingManager.trackViewDisplay(getContext(), TrackingView.INSPIRATION_DETAILS);
    }

    /**
     * Assumes the host activity is a NavigationBarsBaseActivity; any other activity makes this
     * cast throw ClassCastException.
     */
    private void initUI() {
        ((NavigationBarsBaseActivity) getActivity()).getSearchView().hideSearchView();
        // The child fragment manager makes this fragment the parent of the page fragments, which
        // InspirationCrossSellFragment checks through getParentFragment.
        mInspirationContainerPagerAdapter = new InspirationContainerPagerAdapter(getChildFragmentManager(),
                mInspirationTile);
        mVerticalViewPager.setAdapter(mInspirationContainerPagerAdapter);
        mVerticalViewPager.setCurrentItem(20);
        // Created only after the adapter and the starting item are set on the pager it receives.
        mOnInspirationPageChangeListener = new OnInspirationPageChangeListener(mVerticalViewPager,
                mIconPageIndicator);
        mOnInspirationPageChangeListener.initPageIndicator(2);
    }

    private void initializeInjector() {
        // Returns without building a component when the host is not a BaseActivity.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        final BaseActivity baseActivity = (BaseActivity) getActivity();

        // The null check builds and injects only once per fragment instance, even if
        // onActivityCreated runs again.
        if (mInspirationComponent == null) {
            mInspirationComponent = DaggerInspirationComponent.builder()
                    .applicationComponent(baseActivity.getApplicationComponent())
                    .activityModule(baseActivity.getActivityModule())
                    .build();

            mInspirationComponent.inject(this);
        }
    }

    private void initializeToolBar() {
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();

        // A null tile sets an empty title instead of leaving the previous one shown.
        if (mInspirationTile != null) {
            // Prepare header title
            navActivity.showTitle(mInspirationTile.getName());
        } else {
            navActivity.showTitle("");
        }

        // Each toolbar button pairs a drawable with a click action; the back, home and search
        // actions use navActivity, captured at setup time.
        ToolbarButtonListener backButtonListener = new ToolbarButtonListener(R.drawable.header_back);
        backButtonListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navActivity.onBackPressed();
            }
        });

        ToolbarButtonListener homeButtonListener = new ToolbarButtonListener(R.drawable.header_home);
        homeButtonListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navActivity.resetFragmentStack();
            }
        });


        ToolbarButtonListener searchButtonListener = new ToolbarButtonListener(R.drawable.header_search);
        searchButtonListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navActivity.getSearchView().toggleSearch();
            }
        });

        ToolbarButtonListener basketButtonListener = new ToolbarButtonListener(R.drawable.header_panier);
        basketButtonListener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses getActivity() when the click happens, not the captured navActivity.
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(backButtonListener,
                homeButtonListener, searchButtonListener, basketButtonListener);
    }

    private void initializeBottomBar() {
        ((NavigationBarsBaseActivity) getActivity()).hideBottombar();
    }

    /**
     * InspirationCrossSellFragment reads this when it becomes visible to bind its recycler view;
     * it is null before this fragment's onCreateView.
     */
    public OnInspirationPageChangeListener getOnInspirationPageChangeListener() {
        return mOnInspirationPageChangeListener;
    }
}
