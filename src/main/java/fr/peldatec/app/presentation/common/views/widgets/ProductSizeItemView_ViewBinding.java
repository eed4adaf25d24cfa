/*
 * ButterKnife binding that finds the size toggle button in the source view and assigns it to the
 * item view's field; unbind drops that reference and the target.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class ProductSizeItemView_ViewBinding<T extends ProductSizeItemView> implements Unbinder {
  protected T target;

  @UiThread
  public ProductSizeItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.mToggleBtnSize = Utils.findRequiredViewAsType(source, R.id.view_product_size_item_btn, "field 'mToggleBtnSize'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already unbound, and a second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToggleBtnSize = null;

    this.target = null;
  }
}
