/*
 * Connects the fragment's annotated fields and click methods to the inflated layout. The
 * constructor looks up each required view by id, assigns the five view fields and attaches click
 * listeners that call the three button methods. unbind reverses this, clearing the fields and
 * listeners, and may run only once.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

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

public class AccountDetailsUnconnectedFragment_ViewBinding<T extends AccountDetailsUnconnectedFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this same view later.
   */
  private View view2131231465;

  private View view2131231463;

  private View view2131231464;

  @UiThread
  public AccountDetailsUnconnectedFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookup helpers fail when the id is missing or the view has another type, and the quoted
    // text names the field or method in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.account_unconnected_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderPushLayoutTitle = Utils.findRequiredView(source, R.id.view_header_push_layout_title, "field 'mHeaderPushLayoutTitle'");
    target.mHeaderPushTitle = Utils.findRequiredViewAsType(source, R.id.view_header_push_title, "field 'mHeaderPushTitle'", TextView.class);
    target.mHeaderPushText = Utils.findRequiredViewAsType(source, R.id.view_header_push_text, "field 'mHeaderPushText'", TextView.class);
    target.mHeaderPushPin = Utils.findRequiredViewAsType(source, R.id.view_header_push_pin, "field 'mHeaderPushPin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.splashscreen_action_account_finalize, "method 'onFinalizeInscription'");
    view2131231465 = view;
    // DebouncingOnClickListener ignores taps that follow too closely on a handled one, so a quick
    // double tap calls onFinalizeInscription once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinalizeInscription();
      }
    });
    view = Utils.findRequiredView(source, R.id.splashscreen_action_account_connection, "method 'onConnectUser'");
    view2131231463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.splashscreen_action_account_create, "method 'onCreateAccount'");
    view2131231464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mHeaderPushLayoutTitle = null;
    target.mHeaderPushTitle = null;
    target.mHeaderPushText = null;
    target.mHeaderPushPin = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which reach
    // the fragment through target.
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131231463.setOnClickListener(null);
    view2131231463 = null;
    view2131231464.setOnClickListener(null);
    view2131231464 = null;

    this.target = null;
  }
}
