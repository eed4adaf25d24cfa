/*
 * Binds TextDrawablePageIndicator's mContainer to its LinearLayout with Butter Knife, and clears
 * it on unbind().
 */
package fr.peldatec.app.presentation.catalog.productdetails.listeners;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class TextDrawablePageIndicator_ViewBinding<T extends TextDrawablePageIndicator> implements Unbinder {
  protected T target;

  @UiThread
  public TextDrawablePageIndicator_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if pager_indicator_container is missing or is not a LinearLayout, naming
    // mContainer in the message.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.pager_indicator_container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind() works once; target is nulled at the end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContainer = null;

    this.target = null;
  }
}
