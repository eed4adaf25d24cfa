/*
 * Base activity for screens that show a five-tab bottom bar and a search view above a fragment
 * area. onCreate builds the bottom bar first and then calls the subclass toolbar hook. It then
 * builds a catalog injector to supply the search delegate and wires that delegate to the search
 * view. Selecting a tab hides the search view and swaps in that tab's fragment. An RxBus
 * subscription updates the badge on the account tab, and onDestroy releases it. The bound views
 * must already exist when super.onCreate returns, because they are used right after it.
 */
package fr.peldatec.app.presentation.common.views.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsConnectedFragment;
import fr.peldatec.app.presentation.account.accountdetails.views.fragments.AccountDetailsUnconnectedFragment;
import fr.peldatec.app.presentation.catalog.categories.views.fragments.CategoriesFragment;
import fr.peldatec.app.presentation.catalog.dependencyinjection.DaggerCatalogComponent;
import fr.peldatec.app.presentation.common.dependencyinjection.components.ActivityComponent;
import fr.peldatec.app.presentation.common.executors.RxBus;
import fr.peldatec.app.presentation.common.models.EventOrders;
import fr.peldatec.app.presentation.common.views.widgets.Bottombar;
import fr.peldatec.app.presentation.common.views.widgets.BottombarItem;
import fr.peldatec.app.presentation.hellomonday.views.fragments.HellomondayFragment;
import fr.peldatec.app.presentation.home.views.fragments.HomeFragment;
import fr.peldatec.app.presentation.inspiration.views.fragments.InspirationMainFragment;
import fr.peldatec.app.presentation.launch.views.activities.SplashScreenActivity;
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;
import fr.peldatec.app.presentation.search.views.SearchView;
import fr.peldatec.app.presentation.stores.views.fragments.StoresFragment;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public abstract class NavigationBarsBaseActivity extends ActionBarBaseActivity {

    /**
     * These positions match the order in which initializeBottombar adds items: 0 shop, 1
     * inspiration, 2 hellomonday, 3 account, 4 stores. NONE (5) is past the last item.
     */
    public static final int BOTTOMBAR_POSITION_CATALOG = 0;
    public static final int BOTTOMBAR_POSITION_INSPIRATION = 1;
    public static final int BOTTOMBAR_POSITION_HELLOMONDAY = 2;
    public static final int BOTTOMBAR_POSITION_ACCOUNT = 3;
    public static final int BOTTOMBAR_POSITION_STORES = 4;
    public static final int BOTTOMBAR_POSITION_NONE = 5;

    /**
     * Public so the members injector can assign it; it stays null until
     * mActivityComponent.inject(this) runs in onCreate.
     */
    @Inject public ISearchDelegate mSearchDelegate;

    /**
     * Assigned by the view binding class from the activity_base_navigationbars layout, so both
     * views must exist with these ids.
     */
    @BindView(R.id.searchview)  SearchView mSearchView;
    @BindView(R.id.bottombar)   Bottombar mBottombar;

    private ActivityComponent mActivityComponent;
    /**
     * Holds the RxBus subscription for account badge updates. initializeBottombar subscribes only
     * while this is null, and onDestroy unsubscribes it.
     */
    private Subscription mRxBusObservable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mBottombar and mSearchView are used right after this call, so the superclass must have
        // inflated and bound the layout by now.
        super.onCreate(savedInstanceState);

        // Initialization
        initializeBottombar();
        // Subclass hook; it runs after the bottom bar is built but before injection, so
        // mSearchDelegate is still null here.
        initToolbar();

        mActivityComponent = DaggerCatalogComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // Must come before the next line, since setViews is called on the injected delegate.
        mActivityComponent.inject(this);

        mSearchDelegate.setViews(this, getSearchView());
        // The same delegate is both given the views and used as the search view's listener.
        mSearchView.setListener(mSearchDelegate);
        initActionBarActions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRxBusObservable != null) {
            mRxBusObservable.unsubscribe();
        }
    }

    @Override
    public void onBackPressed() {
        // When exactly one fragment entry is on the back stack (outside the splash screen), that
        // entry is popped as well as running the default back handling.
        if (!(this instanceof SplashScreenActivity) && getSupportFragmentManager().getBackStackEntryCount() == 1) {
            getSupportFragmentManager().popBackStack();
        }

        super.onBackPressed();
    }

    public SearchView getSearchView() {
        return mSearchView;
    }

    public void hideSearchView() {
        mSearchView.hideSearchView();
    }

    private void initActionBarActions() {
        // ivLogo comes from the superclass and may be absent from the layout. When present,
        // tapping it resets the search view.
        if (ivLogo != null) {
            ivLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if (mSearchView != null) {
                        mSearchView.onActionResetClicked();
                   }
                }
            });
        }
    }

    /**
     * Empties the fragment stack first, so HomeFragment becomes the only content.
     */
    public void resetFragmentStack() {
        clearFragmentStack();
        setFragment(HomeFragment.newInstance(), HomeFragment.TAG);
    }

    /**
     * The order of the adds defines the tab positions used by the switch below and by the
     * BOTTOMBAR_POSITION constants. Only the account item supplies its two extra notification
     * drawables; the others pass 0 for them.
     */
    private void initializeBottombar() {
        // Bottombar
        List<BottombarItem> items = new ArrayList<>();
        items.add(new BottombarItem(getString(R.string.general_shop_title), R.drawable.navbar_shop_off, R.drawable.navbar_shop_on, 0, 0));
        items.add(new BottombarItem(getString(R.string.general_inspiration_title), R.drawable.navbar_inspiration_off, R.drawable.navbar_inspiration_on, 0, 0));
        items.add(new BottombarItem(getString(R.string.general_hellomonday_title), R.drawable.navbar_hellomonday_off, R.drawable.navbar_hellomonday_on, 0, 0));
        items.add(new BottombarItem(getString(R.string.general_account_title), R.drawable.navbar_compte_off, R.drawable.navbar_compte_on, R.drawable.navbar_compte_off_notif, R.drawable.navbar_compte_on_notif));
        items.add(new BottombarItem(getString(R.string.general_storelocator_title), R.drawable.navbar_store_off, R.drawable.navbar_store_on, 0, 0));

        mBottombar.setItems(items);
        mBottombar.setOnItemSelected(new Bottombar.OnItemSelected() {
            @Override
            public void onItemSelected(int position, boolean isReselection) {
                // Tapping the tab that is already selected keeps the current fragment.
                if (isReselection) {
                    return;
                }

                mSearchView.hideSearchView();

                // Positions 0 to 4 each swap in one fragment. Any other value, such as
                // BOTTOMBAR_POSITION_NONE, leaves the content unchanged.
                switch (position) {
                    case 0:
                        setFragment(CategoriesFragment.newInstance(), CategoriesFragment.TAG, true);
                        return;
                    case 1:
                        setFragment(InspirationMainFragment.newInstance(), InspirationMainFragment.TAG, true);
                        return;
                    case 2:
                        setFragment(HellomondayFragment.newInstance(), HellomondayFragment.TAG, true);
                        return;
                    case 3:
                        // The login state is read each time the account tab is selected, so
                        // signing in or out changes which fragment appears on the next selection.
                        if (PreferencesHelper.isUserConnected()) {
                            setFragment(AccountDetailsConnectedFragment.newInstance(), AccountDetailsConnectedFragment.TAG, true);
                        } else {
                            setFragment(AccountDetailsUnconnectedFragment.newInstance(), AccountDetailsUnconnectedFragment.TAG, true);
                        }
                        return;
                    case 4:
                        setFragment(StoresFragment.newInstance(), StoresFragment.TAG, true);
                        return;
                }
            }
        });

        // Runs 500 ms later on the thread that created the Handler (the UI thread in onCreate). It
        // re-checks mBottombar because the views may have been unbound by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBottombar != null) {
                    // The animation is shown only when a fragment is displayed, that fragment is
                    // not HellomondayFragment, and the preference allows it today.
                    boolean showItsmondayAnimation = getCurrentFragment() != null &&
                            !(getCurrentFragment() instanceof HellomondayFragment) &&
                            PreferencesHelper.canDisplayItsMondayToday();

                    mBottombar.showItsmondayAnimation(showItsmondayAnimation);
                }
            }
        }, 500);

        // The guard keeps a second subscription from replacing the first, which onDestroy would
        // then never release.
        if (mRxBusObservable == null) {
            mRxBusObservable = RxBus.getInstance().toObservable().subscribe(new Action1<Object>() {
                @Override
                public void call(Object event) {
                    // Other bus events are ignored. EventOrders toggles the badge on position 3,
                    // the account tab.
                    if (event instanceof EventOrders && mBottombar != null) {
                        mBottombar.setTogglePastille(BOTTOMBAR_POSITION_ACCOUNT, (EventOrders) event);
                    }
                }
            });
        }
    }

    /**
     * position should be one of the BOTTOMBAR_POSITION constants, since they match the item order.
     */
    public void selectBottombarItem(int position) {
        mBottombar.selectItem(position, true);
    }

    public void showBottombar() {
        // Pan mode is used while the bar is visible; hideBottombar switches back to resize mode.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Open the bottombar
        mBottombar.setVisibility(View.VISIBLE);

        // Itsmonday animation
        boolean showItsmondayAnimation = getCurrentFragment() != null &&
                !(getCurrentFragment() instanceof HellomondayFragment) &&
                PreferencesHelper.canDisplayItsMondayToday();

        if (mBottombar != null) {
            mBottombar.showItsmondayAnimation(showItsmondayAnimation);
        }
    }

    public void hideBottombar() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Close the bottombar
        mBottombar.setVisibility(View.GONE);
    }

    @Override
    protected int getActivityLayoutId() {
        // This layout must contain R.id.searchview and R.id.bottombar, which the view binding
        // requires.
        return R.layout.activity_base_navigationbars;
    }

    public abstract void initToolbar();
}
