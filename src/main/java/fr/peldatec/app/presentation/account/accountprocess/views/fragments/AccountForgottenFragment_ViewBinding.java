/*
 * Connects AccountForgottenFragment to its inflated layout. The constructor finds the email field
 * and the retrieve button, failing if either id is missing or if the email view is not a
 * CustomEditText. It sends button clicks to onActionRetrievePassword through a debouncing
 * listener. unbind undoes all of this and may be called only once.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;

public class AccountForgottenFragment_ViewBinding<T extends AccountForgottenFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View view2131230787;

  @UiThread
  public AccountForgottenFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.account_forgotten_mail, "field 'mUserMail'");
    target.mUserMail = Utils.castView(view, R.id.account_forgotten_mail, "field 'mUserMail'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.account_forgotten_action_retrieve_password, "method 'onActionRetrievePassword'");
    view2131230787 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap starts a single retrieve request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionRetrievePassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserMail = null;

    view2131230787.setOnClickListener(null);
    view2131230787 = null;

    this.target = null;
  }
}
