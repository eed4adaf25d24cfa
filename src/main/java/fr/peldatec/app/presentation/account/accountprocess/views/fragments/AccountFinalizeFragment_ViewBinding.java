/*
 * Binds the mail field and the already-exists text into an AccountFinalizeFragment and sends
 * debounced clicks on the continue button to onActionFinalize. The button is not stored on the
 * fragment; it is kept only here so that unbind can remove its listener.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;

public class AccountFinalizeFragment_ViewBinding<T extends AccountFinalizeFragment> implements Unbinder {
  protected T target;

  private View view2131230784;

  @UiThread
  public AccountFinalizeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mUserMail = Utils.findRequiredViewAsType(source, R.id.account_finalize_mail, "field 'mUserMail'", CustomEditText.class);
    target.mAlreadyExistsView = Utils.findRequiredViewAsType(source, R.id.account_finalize_already_exists, "field 'mAlreadyExistsView'", TextView.class);
    // The description names only the method because this id has no matching field on the fragment.
    View view = Utils.findRequiredView(source, R.id.account_finalize_action_continue, "method 'onActionFinalize'");
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionFinalize();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserMail = null;
    target.mAlreadyExistsView = null;

    // Detaching the listener drops its captured reference to target before the binding releases
    // it.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;

    this.target = null;
  }
}
