/*
 * Binds the single label view of an account menu row to AccountMenuListAdapter.ViewHolder.tvLabel
 * by resource id, and sets it back to null on unbind.
 */
package fr.peldatec.app.presentation.account.accountdetails.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.FontTextView;

public class AccountMenuListAdapter$ViewHolder_ViewBinding<T extends AccountMenuListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AccountMenuListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.accountmenu_label, "field 'tvLabel'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After one unbind the target is null, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLabel = null;

    this.target = null;
  }
}
