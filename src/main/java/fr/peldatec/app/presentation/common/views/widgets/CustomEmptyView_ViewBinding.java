/*
 * Connects a CustomEmptyView to its title and message text views by looking them up by id in the
 * inflated view, and clears those references again in unbind.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class CustomEmptyView_ViewBinding<T extends CustomEmptyView> implements Unbinder {
  protected T target;

  @UiThread
  public CustomEmptyView_ViewBinding(T target, View source) {
    this.target = target;

    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.custom_empty_view_text_message, "field 'mMessageTextView'", FontTextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.custom_empty_view_text_title, "field 'mTitleTextView'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMessageTextView = null;
    target.mTitleTextView = null;

    this.target = null;
  }
}
