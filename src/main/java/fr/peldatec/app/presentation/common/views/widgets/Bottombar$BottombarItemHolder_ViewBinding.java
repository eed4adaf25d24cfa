/*
 * Points a BottombarItemHolder's itemText and itemImage fields at the views with the matching ids
 * inside the source view, and nulls them again on unbind. The constructor must run first, and
 * unbind may run only once, because a second call finds target null and throws.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class Bottombar$BottombarItemHolder_ViewBinding<T extends Bottombar.BottombarItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public Bottombar$BottombarItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source, so the item layout must
    // contain both ids.
    target.itemText = Utils.findRequiredViewAsType(source, R.id.view_bottombar_item_text, "field 'itemText'", TextView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.view_bottombar_item_image, "field 'itemImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemText = null;
    target.itemImage = null;

    this.target = null;
  }
}
