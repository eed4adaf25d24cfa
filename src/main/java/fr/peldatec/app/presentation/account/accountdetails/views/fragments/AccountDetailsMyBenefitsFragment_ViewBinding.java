/*
 * Looks up the benefits recycler view in the inflated fragment layout and stores it on the
 * fragment's field, then clears that reference again on unbind so the fragment no longer holds the
 * view.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;

public class AccountDetailsMyBenefitsFragment_ViewBinding<T extends AccountDetailsMyBenefitsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AccountDetailsMyBenefitsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws with an error naming the field if the layout lacks this id or its view is not a
    // CustomRecyclerView.
    target.mRecyclerViewBenefits = Utils.findRequiredViewAsType(source, R.id.accountdetails_mybenefits_recyclerview, "field 'mRecyclerViewBenefits'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is rejected: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewBenefits = null;

    this.target = null;
  }
}
