/*
 * Binds a HeaderPushView to its inflated layout. It looks up the title row, title, body and pin by
 * id in the source view and assigns them to the target's fields. It also routes clicks on the
 * title row and body to the target's toggle handlers. unbind reverses this: it clears the fields,
 * detaches both listeners and drops the target.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class HeaderPushView_ViewBinding<T extends HeaderPushView> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are held only so unbind can detach the listeners set in the
   * constructor.
   */
  private View layoutTitleView;

  private View textView;

  @UiThread
  public HeaderPushView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source; the description names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.view_header_push_layout_title, "field 'mLayoutTitle' and method 'onActionToggleTitle'");
    target.mLayoutTitle = view;
    layoutTitleView = view;
    // The debouncing listener collapses rapid repeated taps before calling the target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionToggleTitle();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_header_push_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_header_push_text, "field 'mText' and method 'onActionToggleText'");
    target.mText = Utils.castView(view, R.id.view_header_push_text, "field 'mText'", TextView.class);
    textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionToggleText();
      }
    });
    target.mPin = Utils.findRequiredViewAsType(source, R.id.view_header_push_pin, "field 'mPin'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutTitle = null;
    target.mTitle = null;
    target.mText = null;
    target.mPin = null;

    layoutTitleView.setOnClickListener(null);
    layoutTitleView = null;
    textView.setOnClickListener(null);
    textView = null;

    this.target = null;
  }
}
