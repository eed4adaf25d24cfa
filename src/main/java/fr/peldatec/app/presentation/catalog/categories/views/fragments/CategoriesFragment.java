/*
 * Fragment that shows the shop categories in a RecyclerView nested inside a ScrollView, and acts
 * as the view for the injected categories presenter. Views are bound in onCreateView.
 * onActivityCreated then injects the presenter, gives it this fragment, calls init, and sets up
 * the host activity's toolbar and bottom bar. The presenter calls back into bindCategories,
 * possibly after the views are gone, so that method checks its state first. onDestroyView releases
 * the view bindings and onDestroy shuts the presenter down.
 */
package fr.peldatec.app.presentation.catalog.categories.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.presentation.basket.views.activities.BasketActivity;
import fr.peldatec.app.presentation.catalog.categories.adapters.CategoriesAdapter;
import fr.peldatec.app.presentation.catalog.categories.presenters.ICategoriesPresenter;
import fr.peldatec.app.presentation.catalog.categories.views.ICategoriesView;
import fr.peldatec.app.presentation.catalog.dependencyinjection.CatalogComponent;
import fr.peldatec.app.presentation.catalog.dependencyinjection.DaggerCatalogComponent;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;
import fr.peldatec.app.presentation.common.views.widgets.DividerHorizontalItemDecoration;
import fr.peldatec.app.presentation.common.views.widgets.ToolbarButtonListener;
import fr.peldatec.app.presentation.utils.converter.ConverterUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoriesFragment extends BaseFragment implements ICategoriesView {

  public static final String TAG = "CategoriesFragment";

  @BindView(R.id.catalog_categories_scrollview)
  ScrollView mScrollView;

  @BindView(R.id.catalog_categories_recyclerview)
  CustomRecyclerView mRecyclerViewCategories;

  private CatalogComponent mCatalogComponent;
  @Inject
  ICategoriesPresenter mCategoriesPresenter;
  private CategoriesAdapter mCategoriesAdapter;
  /**
   * A final list reused across binds. bindCategories clears and refills it before handing it to a
   * newly created adapter.
   */
  private final List<Category> mCategories = new ArrayList<>();
  /**
   * Assigned in bindCategories before the adapter is attached. The head-selection listener reads
   * it to find and measure the first row.
   */
  private LinearLayoutManager mRecyclerViewManager;
  private Unbinder mUnbinder;

  @NonNull
  public static CategoriesFragment newInstance() {
    return new CategoriesFragment();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_catalog_categories, container, false);
    // Binding has to happen before any call to bindCategories, which needs mRecyclerViewCategories
    // to be non-null. The returned Unbinder is kept so onDestroyView can release it.
    mUnbinder = ButterKnife.bind(this, view);

    initUI();

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // mUnbinder is set to null after use because unbinding twice throws IllegalStateException.
    // Once unbound, the bound view fields are null, and bindCategories checks for that.
    if (mUnbinder != null) {
      mUnbinder.unbind();
      mUnbinder = null;
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Injection must come first, because initialize uses mCategoriesPresenter and only the
    // component's inject call sets it.
    initializeInjector();
    initialize();

    // init toolbar
    initializeToolBar();
    initializeBottomBar();

    // Tracking View
    TrackingManager.trackViewDisplay(getContext(), TrackingView.CATEGORIES);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // presenter shutdown
    if (mCategoriesPresenter != null) {
      mCategoriesPresenter.destroy();
    }
  }

  private void initUI() {
    GmtUtils.trackScreen(getViewContext(), "Shop");
  }

  @Override
  public void bindCategories(List<Category> categories) {

    // Results can arrive asynchronously after the fragment is detached or its views are unbound.
    // In either case there is nothing to draw into, so the call is dropped.
    if (!isAdded() || mRecyclerViewCategories == null) {
      return;
    }

    // clear categories
    mCategories.clear();

    // A null list, as sent after a load error, leaves mCategories empty, so the recycler shows no
    // rows.
    if (categories != null) {
      mCategories.addAll(categories);
    }

    // create adapter
    mCategoriesAdapter = new CategoriesAdapter(getActivity(), mCategories, new
        CategoriesAdapter.OnHeadCategorySelectedListener() {

          // -1 means the first row's height has not been measured yet. It is captured once and
          // then used for every head row, so every head row is assumed to have that same height.
          int headItemHeight = -1;

          @Override
          public void onHeadCanComputeHeight() {
            View childView = mRecyclerViewManager.findViewByPosition(0);
            if (headItemHeight == -1 && childView != null) {
              // The height is read from position 0 only once that row has been laid out. Until
              // then findViewByPosition returns null and the value stays -1.
              headItemHeight = childView.getMeasuredHeight();
            }
          }

          @Override
          public void onHeadCategorySelected(final int targetPos) {
            // A selection made before the height is known is ignored instead of scrolling to a
            // wrong offset.
            if (headItemHeight != -1) {
              // Posting delays the scroll until after the pending layout pass. By the time it runs
              // the views may have been unbound, which is why run checks them for null.
              mRecyclerViewCategories.post(new Runnable() {
                @Override
                public void run() {
                  if (mRecyclerViewCategories != null && mScrollView != null) {
                    // The offset is the height of the rows above the target plus a 10dp margin.
                    // For example, with rows 120px tall, targetPos 3 and a margin that converts to
                    // 20px, the ScrollView scrolls to 120*3+20 = 380.
                    int pos = headItemHeight * targetPos + ConverterUtils.dpToPx(getContext(), 10);
                    mScrollView.smoothScrollTo(0, pos);
                  }
                }
              });
            }
          }

          @Override
          public void onHeadCategorySelectedNeedClose(int targetPos) {
          }

        });

    // The recycler cannot scroll vertically, so the enclosing ScrollView does all the scrolling,
    // which is what smoothScrollTo above depends on.
    mRecyclerViewManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };

    // populate recycler view
    mRecyclerViewCategories.setLayoutManager(mRecyclerViewManager);

    // add below item decoration
    if (mRecyclerViewCategories.getAdapter() == null) {
      mRecyclerViewCategories.addItemDecoration(new DividerHorizontalItemDecoration(getContext(),
          R.drawable.divider_item_decoration_horizontal));
    }
    // add empty string
    mRecyclerViewCategories.setEmptyString(R.string.categories_serviceerror_message);
    mRecyclerViewCategories.setAdapter(mCategoriesAdapter);
  }

    /*
     * initialize injection
     */

  private void initializeInjector() {
    // valid activity
    if (!(getActivity() instanceof BaseActivity)) {
      return;
    }

    // get activity
    BaseActivity activity = (BaseActivity) getActivity();

    // get catalog component
    if (mCatalogComponent == null) {
      mCatalogComponent = DaggerCatalogComponent.builder()
          .applicationComponent(activity.getApplicationComponent())
          .activityModule(activity.getActivityModule())
          .build();
      mCatalogComponent.inject(this);
    }
  }

  /**
   * initialize view.
   */
  private void initialize() {
    // setView must come before init, because init talks to the view at once.
    mCategoriesPresenter.setView(this);
    mCategoriesPresenter.init();
  }

  private void initializeToolBar() {
    // The host activity must be a NavigationBarsBaseActivity, or this cast throws
    // ClassCastException; initializeBottomBar relies on the same cast.
    final NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();

    // Init toolbar title
    navActivity.showTitle(R.string.general_shop_title);

    // back listener
    ToolbarButtonListener buttonBack = new ToolbarButtonListener(R.drawable.header_back);
    buttonBack.setmOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        navActivity.onBackPressed();
      }
    });

    // reset navStack listener
    ToolbarButtonListener buttonHome = new ToolbarButtonListener(R.drawable.header_home);
    buttonHome.setmOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        navActivity.resetFragmentStack();
      }
    });

    // search listener
    ToolbarButtonListener buttonSearch = new ToolbarButtonListener(R.drawable.header_search);
    buttonSearch.setmOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        navActivity.getSearchView().toggleSearch();
      }
    });

    // Basket listener
    ToolbarButtonListener buttonBasket = new ToolbarButtonListener(R.drawable.header_panier);
    buttonBasket.setmOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(BasketActivity.newIntent(getActivity()));
      }
    });

    // update toolbar buttons with these listeners
    ((NavigationBarsBaseActivity) getActivity()).initToolbarButtons
        (buttonBack, buttonHome, buttonSearch, buttonBasket);
  }

  private void initializeBottomBar() {
    // select categories item
    NavigationBarsBaseActivity navActivity = (NavigationBarsBaseActivity) getActivity();
    navActivity.selectBottombarItem(0);

    // make bottombar to appear
    navActivity.showBottombar();
  }
}
