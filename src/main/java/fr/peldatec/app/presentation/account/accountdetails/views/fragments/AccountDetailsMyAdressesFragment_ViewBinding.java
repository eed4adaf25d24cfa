/*
 * Finds the address list view by id in the inflated layout and stores it in the fragment's field.
 * unbind clears that field and drops the target, so each binding can be released once.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;

public class AccountDetailsMyAdressesFragment_ViewBinding<T extends AccountDetailsMyAdressesFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AccountDetailsMyAdressesFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // CustomRecyclerView.
    target.mRecyclerViewAddresses = Utils.findRequiredViewAsType(source, R.id.accountdetails_myadresses_recyclerview, "field 'mRecyclerViewAddresses'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewAddresses = null;

    this.target = null;
  }
}
