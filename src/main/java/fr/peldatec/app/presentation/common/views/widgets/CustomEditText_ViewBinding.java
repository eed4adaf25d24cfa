/*
 * Binds CustomEditText's hint label, auto-complete field, reset image and divider to views by id
 * in a source view, and sends clicks on the reset view to onActionReset. unbind clears the fields,
 * removes that click listener and drops the target; a second call throws.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class CustomEditText_ViewBinding<T extends CustomEditText> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the reset view.
   */
  private View view2131231058;

  @UiThread
  public CustomEditText_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.custom_edittext_abovehint, "field 'mHintTextView'", TextView.class);
    target.mAutoCompleteEditText = Utils.findRequiredViewAsType(source, R.id.custom_edittext_edittext, "field 'mAutoCompleteEditText'", AutoCompleteTextView.class);
    // The reset view is looked up once and used both for the field and as the click source.
    view = Utils.findRequiredView(source, R.id.custom_edittext_reset, "field 'mResetButton' and method 'onActionReset'");
    target.mResetButton = Utils.castView(view, R.id.custom_edittext_reset, "field 'mResetButton'", ImageView.class);
    view2131231058 = view;
    // The debouncing listener ignores further clicks until the main thread has run a posted
    // re-enable step, so a fast double tap calls onActionReset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionReset();
      }
    });
    target.mDivider = Utils.findRequiredView(source, R.id.custom_edittext_divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHintTextView = null;
    target.mAutoCompleteEditText = null;
    target.mResetButton = null;
    target.mDivider = null;

    // With the listener removed, clicks no longer reach a target whose fields have been cleared.
    view2131231058.setOnClickListener(null);
    view2131231058 = null;

    this.target = null;
  }
}
