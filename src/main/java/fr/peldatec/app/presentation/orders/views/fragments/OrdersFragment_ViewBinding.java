/*
 * Finds the recycler view of the orders layout, stores it in the fragment's field, and clears it
 * again on unbind; a second unbind throws.
 */
package fr.peldatec.app.presentation.orders.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;

public class OrdersFragment_ViewBinding<T extends OrdersFragment> implements Unbinder {
    protected T target;

    @UiThread
    public OrdersFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The view is requested as CustomRecyclerView, so the layout's view with this id must be
        // of that class or the binding fails.
        target.mRecyclerViewOrders = Utils.findRequiredViewAsType(source, R.id.orders_recyclerview, "field 'mRecyclerViewOrders'", CustomRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerViewOrders = null;

        // Clearing the target makes any repeated unbind call throw from the guard above.
        this.target = null;
    }
}
