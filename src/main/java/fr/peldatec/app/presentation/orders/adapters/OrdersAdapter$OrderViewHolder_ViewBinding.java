/*
 * Looks up the six views of an order row by id, checks each against its expected widget type and
 * stores it in the matching field of the target holder. unbind later nulls those fields and drops
 * the target, and it may run only once per binding.
 */
package fr.peldatec.app.presentation.orders.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class OrdersAdapter$OrderViewHolder_ViewBinding<T extends OrdersAdapter.OrderViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrdersAdapter$OrderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.orderReference = Utils.findRequiredViewAsType(source, R.id.order_reference, "field 'orderReference'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
    target.orderPastille = Utils.findRequiredViewAsType(source, R.id.order_pastille, "field 'orderPastille'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderReference = null;
    target.orderPrice = null;
    target.orderCount = null;
    target.orderState = null;
    target.orderDate = null;
    target.orderPastille = null;

    this.target = null;
  }
}
