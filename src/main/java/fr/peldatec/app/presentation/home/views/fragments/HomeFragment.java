/*
 * Home screen fragment that binds its layout fields, gets its presenter by injection and then
 * receives data through the IHomeView bind callbacks: inspiration tiles, categories, a
 * content-slot image and a header push. onCreateView binds the views and builds the header push
 * view from them. onActivityCreated then builds the injector before initialize() uses the
 * presenter, and sets up the toolbar and bottom bar. Each bind method returns early once the
 * fragment is no longer added, so late results never touch a detached screen. Selecting a head
 * category scrolls the outer ScrollView with an animator that a later close request reverses.
 */
package fr.peldatec.app.presentation.home.views.fragments;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.MapView;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.catalog.categories.adapters.CategoriesAdapter;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.models.EntryPoint;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.DividerHorizontalItemDecoration;
import fr.peldatec.app.presentation.common.views.widgets.HeaderPushView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.home.dependencyinjection.DaggerHomeComponent;
import fr.peldatec.app.presentation.home.dependencyinjection.HomeComponent;
import fr.peldatec.app.presentation.home.presenters.IHomePresenter;
import fr.peldatec.app.presentation.home.views.IHomeView;
import fr.peldatec.app.presentation.home.views.activities.HomeActivity;
import fr.peldatec.app.presentation.inspiration.adapters.InspirationTilesAdapter;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationContainerFragment;
import fr.peldatec.app.presentation.utils.converter.ConverterUtils;
import fr.peldatec.app.presentation.utils.media.ImageUtils;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements IHomeView, InspirationTilesAdapter.OnTileSelectedListener {

    public static final String TAG = "HomeFragment";

    /**
     * Built once in initializeInjector and kept, so a repeated onActivityCreated does not inject a
     * second time.
     */
    private HomeComponent mHomeComponent;

    @BindView(R.id.home_scrollview)
    ScrollView mScrollView;

    @Inject
    IHomePresenter mHomePresenter;

    @BindView(R.id.home_contentslotimage)
    ImageView mContentSlotImage;

    @BindView(R.id.home_categories)
    CustomRecyclerView mRecyclerViewCategories;

    /**
     * Recreated on each bindCategories call; the head-category listener reads it to find the view
     * of item 0 when measuring row height.
     */
    private LinearLayoutManager mRecyclerViewManager;

    /**
     * Fragment-owned copy of the categories, cleared and refilled in place; the adapter is given
     * this list itself, not the caller's.
     */
    private final List<Category> mCategories = new ArrayList<>();

    /**
     * Cleared and refilled in place; the inspiration click listener reads this field at click
     * time, so it always sees the latest tiles.
     */
    private final List<InspirationTile> mInspirations = new ArrayList<>();

    private CategoriesAdapter mCategoriesAdapter;

    @BindView(R.id.home_contentslot_lyt_inspiration)
    View mLytInspiration;

    @BindView(R.id.home_contentslot_iv_inspiration)
    ImageView mIvInspiration;

    @BindView(R.id.view_header_push_layout_title)
    View mHeaderPushLayoutTitle;

    @BindView(R.id.view_header_push_title)
    TextView mHeaderPushTitle;

    @BindView(R.id.view_header_push_text)
    TextView mHeaderPushText;

    @BindView(R.id.view_header_push_pin)
    ImageView mHeaderPushPin;

    private HeaderPushView mHeaderPushView;

    /**
     * Last scroll animator started by onHeadCategorySelected; onHeadCategorySelectedNeedClose
     * reverses this same object to scroll back.
     */
    private ObjectAnimator animation;

    private int mTopOffsetMeasuredWidth = -1;

    /**
     * @return new instance of the fragment
     */
    @NonNull
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Binding must come before initUI, because HeaderPushView is handed the bound header
        // views, which are null until this call.
        ButterKnife.bind(this, view);

        initUI();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection must precede initialize(), which calls mHomePresenter directly; injection is
        // skipped when the host is not a BaseActivity.
        initializeInjector();

        initialize();

        initializeToolBar();

        initializeBottomBar();

        TrackingManager.trackViewDisplay(getContext(), TrackingView.HOME);
    }

    @Override
    public void onDestroy() {
        // The presenter stays null when injection was skipped, so it is only destroyed when
        // present.
        if (mHomePresenter != null) {
            mHomePresenter.destroy();
        }

        super.onDestroy();
    }

    private void initUI() {
        // The cast requires the host activity to be a BaseActivity.
        mHeaderPushView = new HeaderPushView(getContext(), (BaseActivity) getActivity(), mHeaderPushLayoutTitle, mHeaderPushTitle, mHeaderPushText, mHeaderPushPin);

        GmtUtils.trackScreen(getViewContext(), "Home");
    }

    @Override
    public void bindInspirationTiles(List<InspirationTile> inspirationTiles) {
        // Results can arrive after the fragment is detached, when views and getContext() are no
        // longer usable, so they are dropped.
        if (!isAdded()) {
            return;
        }

        mInspirations.clear();

        if (inspirationTiles != null) {
            mInspirations.addAll(inspirationTiles);
        }

        // Only the first tile is used: its image loads when it has an image URL, and a tap opens
        // its webview URL. Example: if tile 0 has no image URL, the block still shows and a tap
        // still uses tile 0's webview link.
        if ((mInspirations != null && !mInspirations.isEmpty())) {
            mLytInspiration.setVisibility(View.VISIBLE);

            if (mInspirations != null && !mInspirations.isEmpty() && StringUtils.isNotEmpty(mInspirations.get(0).getUrlImage())) {
                ImageUtils.loadImageIntoImageView(getContext(), mIvInspiration, mInspirations.get(0).getUrlImage(),
                        ImageUtils.ImageType.NoDis);
            }

            // The listener reads mInspirations when tapped, so a later bind changes the opened
            // link without registering a new listener.
            mIvInspiration.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mInspirations != null && !mInspirations.isEmpty() && StringUtils.isNotEmpty(mInspirations.get(0).getUrlWebview())) {
                        String urlWebview = mInspirations.get(0).getUrlWebview();

                        Intent intent = HomeActivity.newIntent(getActivity(), EntryPoint.Default);
                        // A failure to parse the URI or start the activity is swallowed, leaving
                        // the screen unchanged.
                        try{
                            intent.setData(Uri.parse(urlWebview));
                            startActivity(intent);
                        }
                        catch (Exception e){}
                    }
                }
            });
        }
        else{
            // A null or empty tile list removes the whole inspiration block from the layout.
            mLytInspiration.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindCategories(List<Category> categories) {
        if (!isAdded()) {
            return;
        }

        mCategories.clear();

        if (categories != null) {
            mCategories.addAll(categories);
        }

        // A new adapter and listener are built on every call, so a head height measured during an
        // earlier binding is discarded.
        mCategoriesAdapter = new CategoriesAdapter(getActivity(), mCategories, new CategoriesAdapter.OnHeadCategorySelectedListener() {

            // Height of one head row, -1 until measured; scroll requests are ignored until then.
            // It is measured once and kept, so all rows are taken to share it.
            int headItemHeight = -1;

            @Override
            public void onHeadCanComputeHeight() {
                // Only item 0 is measured; findViewByPosition gives null until that row is laid
                // out, so later calls try again.
                View v = mRecyclerViewManager.findViewByPosition(0);
                if (headItemHeight == -1 && v != null) {
                    headItemHeight = v.getMeasuredHeight();
                }
            }

            @Override
            public void onHeadCategorySelected(final int position) {
                if (headItemHeight != -1 ) {
                    // Posted to the list's message queue and run later, so it re-checks the bound
                    // views, which unbind may have cleared meanwhile.
                    mRecyclerViewCategories.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mRecyclerViewCategories == null || mScrollView == null) {
                                return;
                            }

                            // Example: headItemHeight 120, position 2, header title height 80,
                            // list top 300 and 10 dp = 30 px at 3x density give 240 + 80 + 300 +
                            // 30 = 650.
                            int targetY = (headItemHeight * position) + mHeaderPushLayoutTitle.getHeight() + mRecyclerViewCategories.getTop() + ConverterUtils.dpToPx(getContext(), 10);

                            // The animator scrolls from the current position to targetY plus 400
                            // pixels, 1050 in the example above, over 600 ms.
                            animation = ObjectAnimator.ofInt(mScrollView, "scrollY",  targetY + 400);

                            animation.setDuration(600);
                            animation.start();
                        }
                    });
                }
            }

            @Override
            public void onHeadCategorySelectedNeedClose(final int position) {
                if (headItemHeight != -1) {
                    mRecyclerViewCategories.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mRecyclerViewCategories == null || mScrollView == null) {
                                return;
                            }

                            // Reversing plays the last animator backwards, returning the
                            // ScrollView to where that scroll began.
                            animation.reverse();
                        }
                    });
                }
            }
        });

        // The list itself cannot scroll, so the outer ScrollView does all scrolling and the
        // animator above can place rows by its scrollY.
        mRecyclerViewManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false){
            @Override public boolean canScrollVertically() {
                return false;
            }
        };

        if (mRecyclerViewCategories != null) {
            mRecyclerViewCategories.setLayoutManager(mRecyclerViewManager);
            // The divider is added only while no adapter is set, i.e. on the first bind, so
            // repeated binds do not stack decorations.
            if (mRecyclerViewCategories.getAdapter() == null) {
                mRecyclerViewCategories.addItemDecoration(new DividerHorizontalItemDecoration(getContext(), R.drawable.divider_item_decoration_horizontal));
            }
            mRecyclerViewCategories.setEmptyString(R.string.categories_serviceerror_message);
            mRecyclerViewCategories.setAdapter(mCategoriesAdapter);
        }
    }

    @Override
    public void bindContentSlotImage(final DWContentSlotItemEntity contentSlotImage) {
        // Also checks the view, which is null after the bindings are cleared.
        if (!isAdded() || mContentSlotImage == null) {
            return;
        }

        // A null slot hides the image and removes its click listener, so a previous slot's link
        // can no longer be opened.
        if (contentSlotImage == null) {
            mContentSlotImage.setVisibility(View.GONE);
            mContentSlotImage.setOnClickListener(null);
            return;
        }

        mContentSlotImage.setVisibility(View.VISIBLE);
        mContentSlotImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The link is read from the captured entity when tapped; an empty link makes the
                // tap do nothing.
                String urlWebview = contentSlotImage.getPmkMobileWebviewLink();
                if (StringUtils.isNotEmpty(urlWebview)) {
                    Intent intent = HomeActivity.newIntent(getActivity(), EntryPoint.Default);
                    try{
                        intent.setData(Uri.parse(urlWebview));
                        startActivity(intent);
                    }
                    catch (Exception e){}
                }
            }
        });

        ImageUtils.loadImageIntoImageView(getContext(), mContentSlotImage, contentSlotImage.getPmkMobileImage(),
                ImageUtils.ImageType.NoDis);
    }

    @Override
    public void bindContentSlotPush(DWContentSlotItemEntity contentSlotImage) {
        // Delegates to the HeaderPushView built in initUI, and does nothing if that has not been
        // built.
        if (!isAdded() || mHeaderPushView == null) {
            return;
        }

        mHeaderPushView.setContentSlotPush((BaseActivity) getActivity(), contentSlotImage);
    }

    /**
     * Initialize the dependency injection with the Dagger components
     */
    private void initializeInjector() {
        // Without a BaseActivity there is no application component to build from, so
        // mHomePresenter stays null.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity baseActivity = (BaseActivity) getActivity();

        // The component is built once per fragment instance; inject fills mHomePresenter.
        if (mHomeComponent == null) {
            mHomeComponent = DaggerHomeComponent.builder()
                    .applicationComponent(baseActivity.getApplicationComponent())
                    .activityModule(baseActivity.getActivityModule())
                    .build();

            mHomeComponent.inject(this);
        }
    }

    /**
     * Initialize the presenter and pre-load the map components in the background
     */
    private void initialize() {
        mHomePresenter.setView(this);
        mHomePresenter.init();

        // Create and dispose a MapView once so that later map screens open faster
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Uses the application context, so the short-lived view holds no reference to
                    // this activity.
                    MapView mapView = new MapView(PeldatecApplication.getApplication());
                    mapView.onCreate(null);
                    mapView.onPause();
                    mapView.onDestroy();
                }
                catch (Exception ignored)
                {
                }
            }
        }).start();
    }

    /**
     * Initialize toolbar
     */
    private void initializeToolBar() {
        // The cast requires the host to be a NavigationBarsBaseActivity, otherwise it throws
        // ClassCastException.
        NavigationBarsBaseActivity baseActivity = (NavigationBarsBaseActivity)getActivity();

        baseActivity.showLogo();
        baseActivity.getSearchView().showSearchView();

        // Basket button; only the fourth argument of initToolbarButtons is set, the other three
        // are null.
        ToolbarButtonListener listener = new ToolbarButtonListener(R.drawable.header_panier);
        listener.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-checked at tap time because the fragment may have been detached since the
                // toolbar was set up.
                if (getActivity() != null) {
                    startActivity(BasketActivity.newIntent(getActivity()));
                }
            }
        });

        ((NavigationBarsBaseActivity)getActivity()).initToolbarButtons(null, null, null, listener);
    }

    /**
     * Initialize bottombar
     */
    private void initializeBottomBar() {
        NavigationBarsBaseActivity baseActivity = (NavigationBarsBaseActivity)getActivity();

        // Selects bottom-bar item 5 and shows the bar each time the activity is created.
        baseActivity.selectBottombarItem(5);
        baseActivity.showBottombar();
    }


    /**
     * Requires getContext() to be a BaseActivity, whose setFragment receives a new
     * InspirationContainerFragment for the tile, with false, under that fragment's TAG.
     */
    @Override
    public void onTileSelected(InspirationTile inspirationTile) {
        ((BaseActivity) getContext()).setFragment(InspirationContainerFragment.newInstance(inspirationTile, false), InspirationContainerFragment.TAG);
    }
}
