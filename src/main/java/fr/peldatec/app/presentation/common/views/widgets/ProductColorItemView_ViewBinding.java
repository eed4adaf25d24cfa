/*
 * Assigns the swatch's image and name fields from views found in the inflated source, throwing if
 * either id is missing. unbind nulls both fields and works only once.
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

public class ProductColorItemView_ViewBinding<T extends ProductColorItemView> implements Unbinder {
  protected T target;

  @UiThread
  public ProductColorItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvColor = Utils.findRequiredViewAsType(source, R.id.view_product_color_item_imageview, "field 'mIvColor'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.view_product_color_item_text, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared below, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mIvColor = null;
    target.mName = null;

    this.target = null;
  }
}
