/*
 * Shows a two-column grid of inspiration tiles under a collapsible filter list, and acts as the
 * view for an injected presenter. Arguments may carry a filter id to preselect and an inspiration
 * id that is handed to the presenter. In onActivityCreated the presenter is injected, given this
 * view and the id, and started; bindFilters and bindTiles are the view methods through which
 * filters and tiles then arrive. Picking a filter forwards its id to the presenter and keeps its
 * uppercase name, which initUI shows again when the view is rebuilt. Tapping a tile opens a detail
 * fragment in the host activity.
 */
package fr.peldatec.app.presentation.inspiration.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.inspiration.models.InspirationFilter;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.inspiration.adapters.InspirationFiltersAdapter;
import fr.peldatec.app.presentation.inspiration.adapters.InspirationTilesAdapter;
import fr.peldatec.app.presentation.inspiration.dependencyinjection.DaggerInspirationComponent;
import fr.peldatec.app.presentation.inspiration.dependencyinjection.InspirationComponent;
import fr.peldatec.app.presentation.inspiration.presenters.IInspirationPresenter;
import fr.peldatec.app.presentation.inspiration.views.IInspirationMainView;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.List;

import javax.inject.Inject;

public class InspirationMainFragment extends BaseFragment
        implements IInspirationMainView, InspirationFiltersAdapter.OnFilterSelectedListener,
        InspirationTilesAdapter.OnTileSelectedListener {

    public static final String TAG = "InspirationMainFragment";
    /**
     * Argument keys that newInstance(filterId, inspirationId) writes and onCreateView reads back.
     */
    public static final String ARGS_FILTER_ID = "ArgsFilterId";
    public static final String ARGS_INSPIRATION_ID = "ArgsInspirationId";

    @BindView(R.id.tv_filter_selected) TextView mSelectedFilterTextView;
    @BindView(R.id.rv_inspirations_filters) RecyclerView mFiltersRecyclerView;
    @BindView(R.id.rv_inspirations) CustomRecyclerView mInspirationsRecyclerView;

    @Inject
    IInspirationPresenter mInspirationPresenter;

    private InspirationTilesAdapter mTilesAdapter;
    private List<InspirationFilter> mFilters;
    /**
     * Uppercase name of the last selected filter; once it is set, onCreateView stops reapplying
     * the filter id from the arguments.
     */
    private String mFilterName;
    /**
     * Filter id still waiting to be auto-selected when filters arrive; bindFilters clears it after
     * a match, so later filter bindings keep the user's own choice.
     */
    private String mFilterId;
    private String mInspirationId;

    /**
     * Built once per fragment instance; its presence also stops a second injection when
     * onActivityCreated runs again.
     */
    private InspirationComponent mInspirationComponent;

    @NonNull
    public static InspirationMainFragment newInstance(){
        return new InspirationMainFragment();
    }

    @NonNull
    public static InspirationMainFragment newInstance(String filterId, String inspirationId){
        InspirationMainFragment fragment = new InspirationMainFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_FILTER_ID, filterId);
        args.putString(ARGS_INSPIRATION_ID, inspirationId);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_inspiration, container, false);
        ButterKnife.bind(this, view);

        if(getArguments() != null) {
            // Arguments are read on every view creation, but the filter id only until a filter has
            // been picked, so coming back from the back stack keeps that choice instead of the
            // launch filter.
            if(mFilterName == null) {
                mFilterId = getArguments().getString(ARGS_FILTER_ID);
            }
            mInspirationId = getArguments().getString(ARGS_INSPIRATION_ID);
        }

        // initUI must run after ButterKnife.bind, because it writes to the bound label.
        initUI();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection comes first because initialize dereferences mInspirationPresenter, which is
        // only assigned by the component's inject call.
        initializeInjector();
        initialize();
        // Toolbar and bottom bar setup both cast the host to NavigationBarsBaseActivity, so the
        // fragment has to live in such an activity.
        initializeToolBar();
        initializeBottomBar();
        TrackingManager.trackViewDisplay(getContext(), TrackingView.INSPIRATION);
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment that is destroyed before injection ran.
        if(mInspirationPresenter != null) {
            mInspirationPresenter.destroy();
        }
        super.onDestroy();
    }

    /* ************************************************** */
    /* IINSPIRATIONMAINVIEW METHODS
    /* ************************************************** */

    private void initUI(){
        // Restores the label after the view is recreated; on first creation mFilterName is null
        // and the layout's own text stays.
        if (StringUtils.isNotEmpty(mFilterName)) {
            mSelectedFilterTextView.setText(mFilterName);
        }

        //TCM
        GmtUtils.trackScreen(getViewContext(), "Inspiration");
    }

    @Override
    public void bindTiles(List<InspirationTile> tiles) {

        // Tiles may arrive after the fragment is detached, when there is no context to build the
        // adapter with, so they are dropped.
        if(!isAdded()){
            return;
        }

        // A new adapter is built for each tile list instead of updating the old one.
        mTilesAdapter = new InspirationTilesAdapter(getContext(), tiles, this);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // Header rows take both columns and other tiles take one. For example, a header at
        // position 0 fills the first row, and tiles at positions 1 and 2 share the second row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mTilesAdapter.isHeader(position) ? 2 : 1;
            }
        });

        mInspirationsRecyclerView.setHasFixedSize(true);
        mInspirationsRecyclerView.setLayoutManager(layoutManager);
        mInspirationsRecyclerView.setEmptyString(R.string.inspriration_no_data);
        mInspirationsRecyclerView.setAdapter(mTilesAdapter);
    }

    @Override
    public void bindFilters(List<InspirationFilter> filters) {

        // Kept so that auto-selection walks the same list the adapter displays.
        mFilters = filters;

        LinearLayoutManager filtersRecyclerViewLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mFiltersRecyclerView.setLayoutManager(filtersRecyclerViewLayoutManager);

        InspirationFiltersAdapter adapter = new InspirationFiltersAdapter(getContext(), mFilters, this);
        mFiltersRecyclerView.setAdapter(adapter);

        // Runs only while a launch filter id is pending. It marks the matching item in the adapter
        // and then goes through the normal selection path, so the presenter call, the label and
        // the hidden list end up as if the user had tapped that item.
        if(mFilterId != null) {

            // auto select filter
            for (InspirationFilter filter : mFilters) {

                if(StringUtils.areEquals(filter.getId(), mFilterId)){
                    adapter.setSelectedFilterItem(filter);
                    onFilterSelected(filter);
                    mFilterId = null;
                }

            }
        }
    }


    /* ************************************************** */
    /* PRIVATE METHODS
    /* ************************************************** */


    private void initializeInjector() {

        // Building the component needs the host's application component and activity module, which
        // only BaseActivity provides; any other host gets no injection.
        if(!(getActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity activity = (BaseActivity) getActivity();

        // This guard means that running onActivityCreated again neither rebuilds the component nor
        // replaces the presenter.
        if(mInspirationComponent == null) {
            this.mInspirationComponent = DaggerInspirationComponent.builder()
                    .applicationComponent(activity.getApplicationComponent())
                    .activityModule(activity.getActivityModule())
                    .build();
            mInspirationComponent.inject(this);
        }
    }

    private void initialize() {
        // The presenter instance lasts across view recreation, but setView, setInspirationId and
        // init run again on every onActivityCreated.
        this.mInspirationPresenter.setView(this);
        this.mInspirationPresenter.setInspirationId(this.mInspirationId);
        this.mInspirationPresenter.init();
    }

    private void initializeToolBar() {
        // Kept as a final local so the click listeners below can call back into the activity.
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();
        navActivity.showTitle(R.string.general_inspiration_title);

        ToolbarButtonListener backButton = new ToolbarButtonListener(R.drawable.header_back);
        backButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navActivity.onBackPressed();
            }
        });

        // Home clears the activity's whole fragment stack rather than popping a single entry.
        ToolbarButtonListener homeButton = new ToolbarButtonListener(R.drawable.header_home);
        homeButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navActivity.resetFragmentStack();
            }
        });

        ToolbarButtonListener searchButton = new ToolbarButtonListener(R.drawable.header_search);
        searchButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navActivity.getSearchView().toggleSearch();
            }
        });

        // Despite the field name, this button starts BasketActivity with an intent built from the
        // current activity.
        ToolbarButtonListener favoritesButton = new ToolbarButtonListener(R.drawable.header_panier);
        favoritesButton.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(backButton, homeButton,
                searchButton, favoritesButton);
    }

    private void initializeBottomBar() {
        NavigationBarsBaseActivity navBarsActivity = (NavigationBarsBaseActivity) getActivity();
        navBarsActivity.selectBottombarItem(1);
        navBarsActivity.showBottombar();
    }

    @OnClick(R.id.filters_title_layout)
    void onActionToggleFilters(){
        // Any state other than VISIBLE, GONE included, becomes VISIBLE. Hiding uses INVISIBLE, so
        // the list keeps its layout space.
        if(mFiltersRecyclerView.getVisibility() != View.VISIBLE){
            mFiltersRecyclerView.setVisibility(View.VISIBLE);
        }else{
            mFiltersRecyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFilterSelected(InspirationFilter filter) {
        // The list closes on every selection, including the automatic one from bindFilters.
        mFiltersRecyclerView.setVisibility(View.INVISIBLE);
        // The literal id ID_ALL stands for the unfiltered view and goes to its own presenter call;
        // every other id goes to selectFilter.
        if(StringUtils.areEquals(filter.getId(), "ID_ALL")){
            this.mInspirationPresenter.selectAllInspirations();
        }else{
            this.mInspirationPresenter.selectFilter(filter.getId());
        }

        // Stored in upper case so that initUI can restore the same label after the view is
        // rebuilt.
        mFilterName = filter.getName().toUpperCase();
        mSelectedFilterTextView.setText(mFilterName);
    }

    @Override
    public void onTileSelected(InspirationTile tile) {

        //TCM
        GmtUtils.trackScreen(getViewContext(), "Inspiration/Detail");

        ((BaseActivity) getContext()).setFragment(InspirationContainerFragment.newInstance(tile, false),
                InspirationContainerFragment.TAG);
    }
}
