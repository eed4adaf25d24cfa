/*
 * Binds the eight views of a ProductCrossSellAdapter.ProductViewHolder from its item layout and
 * releases them again. The constructor finds each view under source by resource id and writes it
 * straight into the holder's package-visible fields. unbind clears those same fields and then the
 * stored target, so a binding can be cleared only once.
 */
package fr.peldatec.app.presentation.catalog.productdetails.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class ProductCrossSellAdapter$ProductViewHolder_ViewBinding<T extends ProductCrossSellAdapter.ProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductCrossSellAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has the wrong type, and the
    // quoted field name appears in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.product_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.ivImageProduct = Utils.findRequiredViewAsType(source, R.id.product_image_product, "field 'ivImageProduct'", ImageView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.product_text_flag, "field 'tvFlag'", TextView.class);
    target.viewPriceSeparator = Utils.findRequiredView(source, R.id.product_price_separator, "field 'viewPriceSeparator'");
    target.viewInfos = Utils.findRequiredView(source, R.id.product_infos, "field 'viewInfos'");
    target.lytFull = Utils.findRequiredViewAsType(source, R.id.product_crosssell_full_layout, "field 'lytFull'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.ivImageProduct = null;
    target.tvFlag = null;
    target.viewPriceSeparator = null;
    target.viewInfos = null;
    target.lytFull = null;

    // Clearing target last is what makes the guard above trip on any later call.
    this.target = null;
  }
}
