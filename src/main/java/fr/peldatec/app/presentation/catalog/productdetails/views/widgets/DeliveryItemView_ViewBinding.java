/*
 * Wires DeliveryItemView's title, days and text views, and its clickable item container, from a
 * source view. Each view is a required lookup by id with a cast to the field's type. The container
 * gets a debounced listener that calls onItemClick. unbind nulls the three fields, removes that
 * listener and clears the target, and it throws IllegalStateException if called again.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class DeliveryItemView_ViewBinding<T extends DeliveryItemView> implements Unbinder {
    protected T target;

    /**
     * Holds the clickable container so unbind can detach its listener.
     */
    private View view2131231566;

    @UiThread
    public DeliveryItemView_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_product_delivery_title, "field 'mTitle'", TextView.class);
        target.mDays = Utils.findRequiredViewAsType(source, R.id.view_product_delivery_days, "field 'mDays'", TextView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.view_product_delivery_text, "field 'mText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.view_product_delivery_item, "method 'onItemClick'");
        view2131231566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped, because onItemClick takes no argument.
                target.onItemClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mDays = null;
        target.mText = null;

        view2131231566.setOnClickListener(null);
        view2131231566 = null;

        this.target = null;
    }
}
