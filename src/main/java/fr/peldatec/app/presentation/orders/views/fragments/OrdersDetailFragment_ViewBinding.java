/*
 * Looks up the order detail layout's views inside a given root view, stores each one in the
 * fragment's fields, and connects two clickable areas to the fragment's invoice and tracking
 * actions. The constructor does all of the binding in one pass. unbind reverses it: it clears the
 * fragment's fields, removes the two click listeners and drops the target. A second call to unbind
 * throws. The two clickable views are also kept in private fields, so their listeners can still be
 * removed after the fragment's own fields are cleared. The constructor is marked to run on the UI
 * thread.
 */
package fr.peldatec.app.presentation.orders.views.fragments;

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

/**
 * The type bound lets the same binding fill a subclass of the fragment, since only the fields
 * declared on the fragment are touched.
 */
public class OrdersDetailFragment_ViewBinding<T extends OrdersDetailFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Private copy of the invoice view, so unbind can remove its click listener independently of
     * the fragment's field.
     */
    private View mDisplayInvoiceLayoutView;

    private View mDisplayTrackingLayoutView;

    @UiThread
    public OrdersDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // If the id is absent from the source view or the view has another type, the lookup fails
        // with an exception whose message uses the quoted field description.
        target.mRecyclerViewOrders = Utils.findRequiredViewAsType(source, R.id.orders_recyclerview, "field 'mRecyclerViewOrders'", RecyclerView.class);
        target.mReference = Utils.findRequiredViewAsType(source, R.id.orders_detail_reference, "field 'mReference'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.orders_detail_date, "field 'mDate'", TextView.class);
        target.mState = Utils.findRequiredViewAsType(source, R.id.orders_detail_state, "field 'mState'", TextView.class);
        // Layout containers are bound as plain View, so no type check applies to them.
        target.mShippingAddressLayout = Utils.findRequiredView(source, R.id.orders_detail_shipping_address_layout, "field 'mShippingAddressLayout'");
        target.mShippingAddressFullname = Utils.findRequiredViewAsType(source, R.id.orders_detail_shipping_address_fullname, "field 'mShippingAddressFullname'", TextView.class);
        target.mShippingAddressStreet1 = Utils.findRequiredViewAsType(source, R.id.orders_detail_shipping_address_street1, "field 'mShippingAddressStreet1'", TextView.class);
        target.mShippingAddressStreet2 = Utils.findRequiredViewAsType(source, R.id.orders_detail_shipping_address_street2, "field 'mShippingAddressStreet2'", TextView.class);
        target.mShippingAddressCity = Utils.findRequiredViewAsType(source, R.id.orders_detail_shipping_address_city, "field 'mShippingAddressCity'", TextView.class);
        target.mBillingAddressLayout = Utils.findRequiredView(source, R.id.orders_detail_billing_address_layout, "field 'mBillingAddressLayout'");
        target.mBillingAddressFullname = Utils.findRequiredViewAsType(source, R.id.orders_detail_billing_address_fullname, "field 'mBillingAddressFullname'", TextView.class);
        target.mBillingAddressStreet1 = Utils.findRequiredViewAsType(source, R.id.orders_detail_billing_address_street1, "field 'mBillingAddressStreet1'", TextView.class);
        target.mBillingAddressStreet2 = Utils.findRequiredViewAsType(source, R.id.orders_detail_billing_address_street2, "field 'mBillingAddressStreet2'", TextView.class);
        target.mBillingAddressCity = Utils.findRequiredViewAsType(source, R.id.orders_detail_billing_address_city, "field 'mBillingAddressCity'", TextView.class);
        target.mPriceTotalLabel = Utils.findRequiredViewAsType(source, R.id.orders_detail_price_total_label, "field 'mPriceTotalLabel'", TextView.class);
        target.mPriceTotal = Utils.findRequiredViewAsType(source, R.id.orders_detail_price_total, "field 'mPriceTotal'", TextView.class);
        // Reused for the two views that receive both a field and a click handler.
        View view;
        // The description names both the field and the handler method, because a missing view
        // breaks both of them.
        view = Utils.findRequiredView(source, R.id.orders_detail_billing_address_display_invoice, "field 'mDisplayInvoiceLayout' and method 'onActionDisplayInvoiceClick'");
        target.mDisplayInvoiceLayout = view;
        mDisplayInvoiceLayoutView = view;
        // The debouncing listener turns several rapid taps into a single call to doClick, so the
        // invoice action is not started twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the final constructor parameter captured by the anonymous class,
                // not through this.target, so it still works after unbind has cleared that field.
                target.onActionDisplayInvoiceClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.orders_detail_billing_address_display_tracking, "field 'mDisplayTrackingLayout' and method 'onActionDisplayTrackingClick'");
        target.mDisplayTrackingLayout = view;
        mDisplayTrackingLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionDisplayTrackingClick();
            }
        });
        target.mTrackingNumber = Utils.findRequiredViewAsType(source, R.id.orders_detail_billing_address_tracking_number, "field 'mTrackingNumber'", TextView.class);
        target.mStatePastille = Utils.findRequiredViewAsType(source, R.id.order_detail_pastille, "field 'mStatePastille'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so the null check and the clearing below use one consistent
        // reference.
        T target = this.target;
        // Guards against a second unbind; the check passes only while the constructor's target is
        // still set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerViewOrders = null;
        target.mReference = null;
        target.mDate = null;
        target.mState = null;
        target.mShippingAddressLayout = null;
        target.mShippingAddressFullname = null;
        target.mShippingAddressStreet1 = null;
        target.mShippingAddressStreet2 = null;
        target.mShippingAddressCity = null;
        target.mBillingAddressLayout = null;
        target.mBillingAddressFullname = null;
        target.mBillingAddressStreet1 = null;
        target.mBillingAddressStreet2 = null;
        target.mBillingAddressCity = null;
        target.mPriceTotalLabel = null;
        target.mPriceTotal = null;
        target.mDisplayInvoiceLayout = null;
        target.mDisplayTrackingLayout = null;
        target.mTrackingNumber = null;
        target.mStatePastille = null;

        // Listeners are removed through the private copies, because the fragment's matching fields
        // were set to null just above.
        mDisplayInvoiceLayoutView.setOnClickListener(null);
        mDisplayInvoiceLayoutView = null;
        mDisplayTrackingLayoutView.setOnClickListener(null);
        mDisplayTrackingLayoutView = null;

        // Clearing the target last makes any later unbind call hit the guard above.
        this.target = null;
    }
}
