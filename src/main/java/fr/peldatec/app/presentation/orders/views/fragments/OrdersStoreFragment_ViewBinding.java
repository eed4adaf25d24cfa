/*
 * Connects OrdersStoreFragment's nine view fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in source and casts the result to the field's type.
 * unbind sets every field to null and drops the target, so the fragment stops holding the views.
 */
package fr.peldatec.app.presentation.orders.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.BarcodeView;

public class OrdersStoreFragment_ViewBinding<T extends OrdersStoreFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrdersStoreFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type. The quoted field description is used to name the field in that error.
    target.mReference = Utils.findRequiredViewAsType(source, R.id.orders_store_reference, "field 'mReference'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.orders_store_date, "field 'mDate'", TextView.class);
    target.mAddressName = Utils.findRequiredViewAsType(source, R.id.orders_store_address_name, "field 'mAddressName'", TextView.class);
    target.mAddressStreet1 = Utils.findRequiredViewAsType(source, R.id.orders_store_address_street1, "field 'mAddressStreet1'", TextView.class);
    target.mAddressStreet2 = Utils.findRequiredViewAsType(source, R.id.orders_store_address_street2, "field 'mAddressStreet2'", TextView.class);
    target.mAddressCity = Utils.findRequiredViewAsType(source, R.id.orders_store_address_city, "field 'mAddressCity'", TextView.class);
    target.mOrderCount = Utils.findRequiredViewAsType(source, R.id.orders_store_count, "field 'mOrderCount'", TextView.class);
    target.mPriceTotal = Utils.findRequiredViewAsType(source, R.id.orders_store_price_total, "field 'mPriceTotal'", TextView.class);
    target.mBarcode = Utils.findRequiredViewAsType(source, R.id.orders_store_barcode, "field 'mBarcode'", BarcodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Binding can be cleared only once; a second unbind throws here because target was set to null
    // the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mReference = null;
    target.mDate = null;
    target.mAddressName = null;
    target.mAddressStreet1 = null;
    target.mAddressStreet2 = null;
    target.mAddressCity = null;
    target.mOrderCount = null;
    target.mPriceTotal = null;
    target.mBarcode = null;

    // Dropping the target last marks the bindings as cleared for the check above.
    this.target = null;
  }
}
