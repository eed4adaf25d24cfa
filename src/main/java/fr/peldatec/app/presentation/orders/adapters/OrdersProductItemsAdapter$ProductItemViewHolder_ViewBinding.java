/*
 * Finds the seven views of a product-item row by id, including the quantity container, type-checks
 * each and assigns it to the matching field of the ProductItemViewHolder. unbind clears every one
 * of those fields and the stored target, so the row's views are no longer held through the holder;
 * it can run only once per binding.
 */
package fr.peldatec.app.presentation.orders.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class OrdersProductItemsAdapter$ProductItemViewHolder_ViewBinding<T extends OrdersProductItemsAdapter.ProductItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrdersProductItemsAdapter$ProductItemViewHolder_ViewBinding(T target, View source) {
    // The target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    target.mProductImage = Utils.findRequiredViewAsType(source, R.id.order_productitem_image, "field 'mProductImage'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.order_productitem_name, "field 'mProductName'", TextView.class);
    target.mProductReference = Utils.findRequiredViewAsType(source, R.id.order_productitem_reference, "field 'mProductReference'", TextView.class);
    target.mColorValue = Utils.findRequiredViewAsType(source, R.id.order_productitem_color_value, "field 'mColorValue'", TextView.class);
    target.mSizeValue = Utils.findRequiredViewAsType(source, R.id.order_productitem_size_value, "field 'mSizeValue'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.order_productitem_quantity, "field 'mQuantity'", TextView.class);
    target.mLlQuantity = Utils.findRequiredViewAsType(source, R.id.order_productitem_ll_quantity, "field 'mLlQuantity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already unbound; repeating the call throws instead of
    // being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProductImage = null;
    target.mProductName = null;
    target.mProductReference = null;
    target.mColorValue = null;
    target.mSizeValue = null;
    target.mQuantity = null;
    target.mLlQuantity = null;

    this.target = null;
  }
}
