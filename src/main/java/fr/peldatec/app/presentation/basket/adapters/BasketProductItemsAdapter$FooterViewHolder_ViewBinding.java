/*
 * Binds a basket footer holder's mFooterImage to its ImageView with Butter Knife, and clears it on
 * unbind().
 */
package fr.peldatec.app.presentation.basket.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class BasketProductItemsAdapter$FooterViewHolder_ViewBinding<T extends BasketProductItemsAdapter.FooterViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BasketProductItemsAdapter$FooterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if item_basket_footer_image is missing or not an ImageView, naming the
    // field in the error.
    target.mFooterImage = Utils.findRequiredViewAsType(source, R.id.item_basket_footer_image, "field 'mFooterImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because the end of the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFooterImage = null;

    this.target = null;
  }
}
