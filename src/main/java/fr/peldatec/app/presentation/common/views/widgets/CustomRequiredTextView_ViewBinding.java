/*
 * Fills CustomRequiredTextView's text view, hint label and divider by id from the inflated layout,
 * and clears them in unbind, which throws if called twice.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class CustomRequiredTextView_ViewBinding<T extends CustomRequiredTextView> implements Unbinder {
  protected T target;

  @UiThread
  public CustomRequiredTextView_ViewBinding(T target, View source) {
    this.target = target;

    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.custom_edittext_abovehint, "field 'mHintTextView'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.custom_textview_required, "field 'mTextView'", TextView.class);
    // The divider field is a plain View, so it is looked up without a target class.
    target.mDivider = Utils.findRequiredView(source, R.id.custom_edittext_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHintTextView = null;
    target.mTextView = null;
    target.mDivider = null;

    this.target = null;
  }
}
