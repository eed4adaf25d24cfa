/*
 * Binds the views of the product list layout into the fragment's fields and wires five clickable
 * views to its action methods, then undoes all of this in unbind. The constructor looks up each
 * view by resource id inside the given source view and fails if one is missing or has the wrong
 * type. It keeps its own reference to every view that gets a click listener, so unbind can detach
 * the listener later. unbind can run only once: it clears the target's fields, removes each
 * listener and drops the target, and a second call throws.
 */
package fr.peldatec.app.presentation.catalog.productlist.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;

public class ProductListFragment_ViewBinding<T extends ProductListFragment> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind; unbind treats null here as bindings
     * already cleared.
     */
    protected T target;

    /**
     * Views with click listeners are kept here because the fragment has a field for only one of
     * them, yet unbind must reach all five to remove the listeners.
     */
    private View ivChangeGridDisplayView;
    private View layoutActionFilterView;
    private View productListBtnFiltersResetView;
    private View productListBtnFiltersSaveView;
    private View layoutActionSortingView;

    @UiThread
    public ProductListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.mRecyclerViewProductList = Utils.findRequiredViewAsType(source, R.id.product_list_rv_products, "field 'mRecyclerViewProductList'", CustomRecyclerView.class);
        // This view backs both a field and a click handler, so it is found once, then cast for the
        // field, stored for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.iv_change_grid_display, "field 'mIvChangeGridDisplay' and method 'onActionChangeGridMode'");
        target.mIvChangeGridDisplay = Utils.castView(view, R.id.iv_change_grid_display, "field 'mIvChangeGridDisplay'", ImageView.class);
        ivChangeGridDisplayView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a fast double tap runs the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionChangeGridMode();
            }
        });
        target.mTopBar = Utils.findRequiredView(source, R.id.layout_top, "field 'mTopBar'");
        target.mDividerTop = Utils.findRequiredView(source, R.id.divider_top, "field 'mDividerTop'");
        target.mLayoutFilters = Utils.findRequiredView(source, R.id.layout_filters, "field 'mLayoutFilters'");
        target.mLayoutSortings = Utils.findRequiredView(source, R.id.layout_sortings, "field 'mLayoutSortings'");
        target.mIvArrowActionFilter = Utils.findRequiredViewAsType(source, R.id.arrow_action_filter, "field 'mIvArrowActionFilter'", ImageView.class);
        target.mIvArrowActionSorting = Utils.findRequiredViewAsType(source, R.id.arrow_action_sorting, "field 'mIvArrowActionSorting'", ImageView.class);
        target.mRecyclerViewSortings = Utils.findRequiredViewAsType(source, R.id.product_list_rv_sortings, "field 'mRecyclerViewSortings'", RecyclerView.class);
        target.mRecyclerViewFilters = Utils.findRequiredViewAsType(source, R.id.product_list_rv_filters, "field 'mRecyclerViewFilters'", RecyclerView.class);
        target.mTvFilterTitle = Utils.findRequiredViewAsType(source, R.id.filter_title_tv, "field 'mTvFilterTitle'", TextView.class);
        target.mTvSortTitle = Utils.findRequiredViewAsType(source, R.id.sort_title_tv, "field 'mTvSortTitle'", TextView.class);
        // The remaining views carry only a click handler, so they are looked up without a cast and
        // are not assigned to any field of the fragment.
        view = Utils.findRequiredView(source, R.id.layout_action_filter, "method 'onActionToggleFilters'");
        layoutActionFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionToggleFilters();
            }
        });
        view = Utils.findRequiredView(source, R.id.product_list_btn_filters_reset, "method 'onActionResetFilters'");
        productListBtnFiltersResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionResetFilters();
            }
        });
        view = Utils.findRequiredView(source, R.id.product_list_btn_filters_save, "method 'onActionSaveFilters'");
        productListBtnFiltersSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionSaveFilters();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_action_sorting, "method 'onActionToggleSortings'");
        layoutActionSortingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onActionToggleSortings();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call ends here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Drops the fragment's references to every bound view.
        target.mRecyclerViewProductList = null;
        target.mIvChangeGridDisplay = null;
        target.mTopBar = null;
        target.mDividerTop = null;
        target.mLayoutFilters = null;
        target.mLayoutSortings = null;
        target.mIvArrowActionFilter = null;
        target.mIvArrowActionSorting = null;
        target.mRecyclerViewSortings = null;
        target.mRecyclerViewFilters = null;
        target.mTvFilterTitle = null;
        target.mTvSortTitle = null;

        // Each listener holds the target, so it is removed before the stored view is dropped;
        // there is no null check because the constructor either set all five views or threw.
        ivChangeGridDisplayView.setOnClickListener(null);
        ivChangeGridDisplayView = null;
        layoutActionFilterView.setOnClickListener(null);
        layoutActionFilterView = null;
        productListBtnFiltersResetView.setOnClickListener(null);
        productListBtnFiltersResetView = null;
        productListBtnFiltersSaveView.setOnClickListener(null);
        productListBtnFiltersSaveView = null;
        layoutActionSortingView.setOnClickListener(null);
        layoutActionSortingView = null;

        // Marks this binder as spent for the check at the top of unbind.
        this.target = null;
    }
}
