/*
 * Wires an address row's name, address and preferred-checkbox views into the holder's fields and
 * clears them again on unbind, keeping the holder so unbind knows what to clear.
 */
package fr.peldatec.app.presentation.account.accountdetails.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class AccountDetailsMyAddressesAdapter$AddressViewHolder_ViewBinding<T extends AccountDetailsMyAddressesAdapter.AddressViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AccountDetailsMyAddressesAdapter$AddressViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or its view has another type; the
    // quoted field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_accountdetails_myaddresses_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.item_accountdetails_myaddresses_address, "field 'tvAddress'", TextView.class);
    target.cbxPreferred = Utils.findRequiredViewAsType(source, R.id.item_accountdetails_myaddresses_preferred, "field 'cbxPreferred'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvAddress = null;
    target.cbxPreferred = null;

    this.target = null;
  }
}
