/*
 * ButterKnife binding that finds the payments fragment's recycler view in the inflated layout and
 * clears it again on unbind. A second unbind throws IllegalStateException.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;

public class AccountDetailsMyPaymentsFragment_ViewBinding<T extends AccountDetailsMyPaymentsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AccountDetailsMyPaymentsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails when the id is missing or the view is not a CustomRecyclerView, and the error names
    // the field given here.
    target.mRecyclerViewPayments = Utils.findRequiredViewAsType(source, R.id.accountdetails_mypayments_recyclerview, "field 'mRecyclerViewPayments'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mRecyclerViewPayments = null;

    this.target = null;
  }
}
