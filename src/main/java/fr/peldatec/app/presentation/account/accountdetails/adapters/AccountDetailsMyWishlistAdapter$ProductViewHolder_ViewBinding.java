/*
 * Binds the nine views of a wishlist product row to the fields of an
 * AccountDetailsMyWishlistAdapter.ProductViewHolder by resource id, and sets them back to null on
 * unbind. The constructor must run first; after one unbind the target is gone and a second call
 * throws.
 */
package fr.peldatec.app.presentation.account.accountdetails.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.AlertMeView;

public class AccountDetailsMyWishlistAdapter$ProductViewHolder_ViewBinding<T extends AccountDetailsMyWishlistAdapter.ProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AccountDetailsMyWishlistAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from source or the view has another class,
    // naming the field in the message, so a layout without one of these ids fails when the holder
    // is created.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.product_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.ivImageProduct = Utils.findRequiredViewAsType(source, R.id.product_image_product, "field 'ivImageProduct'", ImageView.class);
    // viewPriceSeparator and alertMeLayout are plain Views, so they are looked up without a type
    // check.
    target.viewPriceSeparator = Utils.findRequiredView(source, R.id.product_price_separator, "field 'viewPriceSeparator'");
    target.cbxSelected = Utils.findRequiredViewAsType(source, R.id.product_checkbox, "field 'cbxSelected'", CheckBox.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.product_text_flag, "field 'tvFlag'", TextView.class);
    target.alertMeLayout = Utils.findRequiredView(source, R.id.wishlist_alertme_layout, "field 'alertMeLayout'");
    // alertMeView must be the app's AlertMeView widget, because the adapter calls setMissingSize
    // on it.
    target.alertMeView = Utils.findRequiredViewAsType(source, R.id.product_alertme_wishlist, "field 'alertMeView'", AlertMeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.ivImageProduct = null;
    target.viewPriceSeparator = null;
    target.cbxSelected = null;
    target.tvFlag = null;
    target.alertMeLayout = null;
    target.alertMeView = null;

    // Dropping target means the next unbind throws instead of clearing fields again.
    this.target = null;
  }
}
