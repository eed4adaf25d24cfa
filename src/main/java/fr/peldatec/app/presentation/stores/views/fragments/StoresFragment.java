/*
 * Hosts the store locator screen: a search bar above a map child fragment and a list child
 * fragment, both driven by an injected presenter. onActivityCreated injects the presenter,
 * attaches the two children, passes the presenter the last search state and this view, and then
 * sets up the search bar, toolbar and bottom bar. Search text is geocoded on a background thread,
 * and the resulting point goes to the presenter, which calls back bindStores to fill both
 * children. mLastSearch and mLastLocation hold the shared search state. Two buttons resize the
 * list and map panes with a weight animation.
 */
package fr.peldatec.app.presentation.stores.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.stores.dependencyinjection.DaggerStoresComponent;
import fr.peldatec.app.presentation.stores.dependencyinjection.StoresComponent;
import fr.peldatec.app.presentation.stores.presenters.IStoresPresenter;
import fr.peldatec.app.presentation.stores.views.IStoresView;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class StoresFragment extends BaseFragment implements IStoresView {

    public static final String TAG = StoresFragment.class.getSimpleName();
    private StoresComponent mStoresComponent;
    /**
     * Set by StoresComponent.inject in initializeInjector. It stays null if the host activity is
     * not a BaseActivity.
     */
    @Inject IStoresPresenter mStoresPresenter;
    @BindView(R.id.search_et_text) EditText mSearchEditText;
    @BindView(R.id.btn_favoris) ImageView mBtnFavoris;
    @BindView(R.id.search_iv_reset) ImageView mSearchResetView;
    @BindView(R.id.list_layout) View mListLayout;
    @BindView(R.id.map_layout) View mMapLayout;

    View mSnackBarView;

    /**
     * Both start null, so the presenter's first setParameters receives nulls. They change on each
     * successful search, on setSearchText, and through mSearchUpdateListener.
     */
    private String mLastSearch;
    private LatLng mLastLocation;
    private StoresListFragment mStoresListFragment;
    private StoresMapFragment mStoresMapFragment;

    /**
     * The only implementation, created in initializeSearchBar, writes back into this fragment's
     * own mLastSearch and mLastLocation.
     */
    private OnSearchUpdateListener mSearchUpdateListener;

    @NonNull
    public static StoresFragment newInstance() {
        return new StoresFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_stores_container, container, false);
        // Must run before any @BindView field or @OnClick method is used, and onActivityCreated
        // relies on it having run.
        ButterKnife.bind(this, rootView);
        GmtUtils.trackScreen(getViewContext(), "StoreList");
        // Looked up inside this fragment's own inflated layout, so the result is null unless that
        // layout defines the id.
        mSnackBarView = rootView.findViewById(android.R.id.content);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters. The presenter must be injected before initialize, which passes
        // mStoresPresenter to the map fragment and calls it.
        initializeInjector();
        initialize();
        initializeSearchBar();
        initializeToolBar();
        initializeBottomBar();
    }

    private void initialize() {

        mStoresListFragment = StoresListFragment.newInstance();
        mStoresMapFragment = StoresMapFragment.newInstance(mStoresPresenter);

        // Two separate transactions. commit only schedules them, so the children may not be
        // attached yet when the presenter's init runs below.
        getChildFragmentManager().beginTransaction().replace(R.id.map_container, mStoresMapFragment).commit();
        getChildFragmentManager().beginTransaction().replace(R.id.list_container, mStoresListFragment).commit();

        // A store selected on the map is highlighted in the list.
        mStoresMapFragment.setOnStoreSelectedListener(new StoresMapFragment.OnStoreSelectedListener() {
            @Override
            public void onStoreSelected(Store store) {
                mStoresListFragment.highlightStore(store);
            }
        });

        // Parameters are set before setView and init, so init sees the current search state. On
        // first creation both values are null.
        mStoresPresenter.setParameters(mLastLocation, mLastSearch);
        mStoresPresenter.setView(this);
        mStoresPresenter.init();
    }

    private void initializeSearchBar() {

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The reset icon is visible exactly when the field holds text.
                if (StringUtils.isEmpty(mSearchEditText.getText().toString())) {
                    mSearchResetView.setVisibility(View.INVISIBLE);
                } else {
                    mSearchResetView.setVisibility(View.VISIBLE);
                }
            }
        });

        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    mSearchResetView.setVisibility(View.INVISIBLE);
                    mSearchEditText.clearFocus();
                    onSearchResult(textView.getText().toString());
                    return true;
                }
                return false;
            }
        });

        mSearchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus removes the reset icon from the layout (GONE). Gaining focus with
                // text present shows the icon again and asks for the soft keyboard.
                if (mSearchResetView != null) {
                    if (!b) {
                        mSearchResetView.setVisibility(View.GONE);
                    } else {
                        if (StringUtils.isNotEmpty(mSearchEditText.getText().toString())) {

                            mSearchResetView.setVisibility(View.VISIBLE);
                            mSearchEditText.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(mSearchEditText, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                }
            }
        });

        mSearchUpdateListener = new OnSearchUpdateListener() {
            @Override
            public void onSearchUpdated(String text, LatLng location) {
                mLastSearch = text;
                mLastLocation = location;
            }
        };

        // Sets the favorites button from the stored preference when the screen starts.
        updateFavorites();
    }

    private void initializeInjector() {
        // Without a BaseActivity host, no component is built and nothing is injected.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }

        BaseActivity activity = (BaseActivity) getActivity();

        // The component is built once per fragment instance. Later calls reuse it and skip
        // injection.
        if (mStoresComponent == null) {
            mStoresComponent = DaggerStoresComponent.builder()
                .applicationComponent(activity.getApplicationComponent())
                .activityModule(activity.getActivityModule()).build();
            mStoresComponent.inject(this);
        }
    }

    private void initializeToolBar() {
        // Sets up four toolbar buttons: back, reset the fragment stack, toggle the search view,
        // and open the basket.
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();

        navActivity.showTitle(R.string.general_storelocator_title);

        ToolbarButtonListener btnLeft1 = new ToolbarButtonListener(R.drawable.header_back);
        btnLeft1.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navActivity.onBackPressed();
            }
        });

        ToolbarButtonListener btnLeft2 = new ToolbarButtonListener(R.drawable.header_home);
        btnLeft2.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navActivity.resetFragmentStack();
            }
        });

        ToolbarButtonListener btnRight1 = new ToolbarButtonListener(R.drawable.header_search);
        btnRight1.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navActivity.getSearchView().toggleSearch();
            }
        });

        ToolbarButtonListener btnRight2 = new ToolbarButtonListener(R.drawable.header_panier);
        btnRight2.setmOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BasketActivity.newIntent(getActivity()));
            }
        });

        ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons(btnLeft1, btnLeft2, btnRight1, btnRight2);
    }

    private void initializeBottomBar() {
        final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();
        // Bottom bar item of the store locator
        navActivity.selectBottombarItem(4);
        navActivity.showBottombar();
    }

    @Override
    public void bindStores(List<Store> stores) {
        mStoresListFragment.bindStores(stores);
        mStoresMapFragment.bindStoresAndCenterMap(stores);
        GmtUtils.trackEventStoreSearch(getViewContext(), mLastSearch);
    }

    @Override
    public void setSearchText(String text) {
        mLastSearch = text;
        mSearchEditText.setText(mLastSearch);
    }

    @OnClick(R.id.btn_show_list)
    void onExpandListButtonClick() {
        // The list is the pane to expand and the map is the pane to shrink. expandLayout decides
        // which of the two actually animates.
        expandLayout(mListLayout, mMapLayout);
    }

    @OnClick(R.id.btn_show_map)
    void onExpandMapButtonClick() {
        expandLayout(mMapLayout, mListLayout);
    }

    @OnClick(R.id.search_iv_reset)
    void onActionResetClicked() {
        // The TextWatcher then hides the reset icon. No new search is started.
        mSearchEditText.setText("");
    }

    @OnClick(R.id.btn_favoris)
    void onFavorisClick() {
        // Does nothing when no favorite store id is stored. Otherwise it opens that store's detail
        // fragment.
        if (StringUtils.isNotEmpty(PreferencesHelper.getFavoriteStoreId())) {
            ((BaseActivity) getActivity()).setFragment(StoreDetailFragment.newInstance(PreferencesHelper.getFavoriteStoreId()), StoreDetailFragment.class.getName(), true);
        }
    }

    @Override
    public void updateFavorites() {
        // Shows the button with the favoris_on icon only while a favorite id is stored. Otherwise
        // it is GONE and takes no space.
        if (StringUtils.isNotEmpty(PreferencesHelper.getFavoriteStoreId())) {
            mBtnFavoris.setImageDrawable(getResources().getDrawable(R.drawable.favoris_on));
            mBtnFavoris.setVisibility(View.VISIBLE);
        } else {
            mBtnFavoris.setVisibility(View.GONE);
        }
    }

    /**
     * Non-empty text is geocoded to its first match, using a Locale built from the configured
     * language and country. Stores are then loaded around that point. The geocoder call runs on
     * its own thread, and its result is handled back on the UI thread. An IOException is logged and
     * the empty-result message is shown.
     */
    void onSearchResult(final String searchText) {
        // The keyboard is hidden even when the text is empty.
        hideKeyboard();
        if (StringUtils.isNotEmpty(searchText)) {
            Locale locale = new Locale(ConfigHelper.getCurrentLanguageCode(), ConfigHelper.getCountryCode());
            final Geocoder geocoder = new Geocoder(getContext(), locale);
            final Activity activity = getActivity();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Stays null when getFromLocationName throws, and the UI-thread branch treats
                    // null the same as an empty list.
                    List<Address> found = null;
                    try {
                        found = geocoder.getFromLocationName(searchText, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Copied into a final local so the inner Runnable can capture it.
                    final List<Address> addressList = found;
                    // The activity was captured before the thread started, and the fields below
                    // are written only on the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // When there is no match, or the lookup failed, a snackbar is shown and
                            // mLastSearch and mLastLocation keep their previous values.
                            if (addressList != null && !addressList.isEmpty()) {
                                Address address = addressList.get(0);
                                mLastLocation = new LatLng(address.getLatitude(), address.getLongitude());
                                mStoresPresenter.loadStoresFromLocationWithSearch(mLastLocation, searchText);
                                mLastSearch = searchText;
                                if (mSearchUpdateListener != null) {
                                    mSearchUpdateListener.onSearchUpdated(mLastSearch, mLastLocation);
                                }
                            } else {
                                showSnackbarMessage(R.string.storelocator_error_empty_list);
                            }
                        }
                    });
                }
            }).start();
        } else {
            // Without a search text, use the user's location if known, otherwise the capital
            LatLng searchLatLng = mStoresMapFragment.getCapitalLocation();

            if (mStoresMapFragment != null) {
                if (mStoresMapFragment.getUserLocation() != null) {
                    searchLatLng = mStoresMapFragment.getUserLocation();
                }
            }

            mStoresPresenter.loadStoresFromLocationWithSearch(searchLatLng, "");
            // Stores a copy of the chosen point as the new last location.
            mLastLocation = new LatLng(searchLatLng.latitude, searchLatLng.longitude);
            mLastSearch = "";
            if (mSearchUpdateListener != null) {
                mSearchUpdateListener.onSearchUpdated(mLastSearch, mLastLocation);
            }
        }
    }

    /**
     * Animates a LinearLayout child's weight linearly from a start value to an end value. For
     * example, with start 1 and end 0 the delta is -1, so at interpolatedTime 0.25 the weight is
     * 0.75. The view's layout params must be LinearLayout.LayoutParams, or the cast fails.
     */
    private class ExpandAnimation extends Animation {
        private View layoutToAnimate;
        private final float mStartWeight;
        private final float mDeltaWeight;


        public ExpandAnimation(View layoutToAnimate, float startWeight, float endWeight) {
            this.layoutToAnimate = layoutToAnimate;
            mStartWeight = startWeight;
            mDeltaWeight = endWeight - startWeight;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            LinearLayout.LayoutParams lp =
                    (LinearLayout.LayoutParams) layoutToAnimate.getLayoutParams();
            lp.weight = (mStartWeight + (mDeltaWeight * interpolatedTime));
            layoutToAnimate.setLayoutParams(lp);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }

    /**
     * If the pane to expand has weight 0 (collapsed), its weight grows from 0 to 1 over 700 ms.
     * Otherwise the other pane's weight shrinks from 1 to 0, and its height is set to 0 when the
     * animation ends. Example: with both panes at weight 1, show list shrinks the map to 0, so the
     * list fills the space. A following show map finds the map at 0 and grows it back to 1, so the
     * panes share the space equally.
     */
    private void expandLayout(final View view, final View layoutToMinimize) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (lp.weight == 0.0f) {
            setIsFullyExpanded(false);
            lp.height = 1;
            view.setLayoutParams(lp);
            view.requestLayout();
            Animation animation = new ExpandAnimation(view, 0, 1);
            animation.setDuration(700);
            view.startAnimation(animation);
        } else {
            setIsFullyExpanded(true);
            Animation animation = new ExpandAnimation(layoutToMinimize, 1, 0);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutToMinimize.getLayoutParams();
                    lp.height = 0;
                    layoutToMinimize.setLayoutParams(lp);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animation.setDuration(700);
            layoutToMinimize.startAnimation(animation);
        }
    }

    /**
     * Forwarded to the map fragment when it exists. true is passed whenever a pane is collapsing,
     * whichever pane that is.
     */
    public void setIsFullyExpanded(boolean expanded) {
        if (mStoresMapFragment != null) {
            mStoresMapFragment.setIsFullyExpanded(expanded);
        }
    }

    /**
     * Receives the search text and point after each successful search.
     */
    public interface OnSearchUpdateListener {
        void onSearchUpdated(String mLastSearch, LatLng mLastLocation);
    }
}
