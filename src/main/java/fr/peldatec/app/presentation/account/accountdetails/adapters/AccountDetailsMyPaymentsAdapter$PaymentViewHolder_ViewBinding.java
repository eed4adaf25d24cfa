/*
 * Wires a payment row's name view into the holder's tvName field, and on unbind nulls it and
 * forgets the holder.
 */
package fr.peldatec.app.presentation.account.accountdetails.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class AccountDetailsMyPaymentsAdapter$PaymentViewHolder_ViewBinding<T extends AccountDetailsMyPaymentsAdapter.PaymentViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AccountDetailsMyPaymentsAdapter$PaymentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or it is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_accountdetails_mypayments_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;

    this.target = null;
  }
}
