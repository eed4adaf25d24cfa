/*
 * Wires a ProductViewHolder to its item layout through ButterKnife. The constructor looks up each
 * of the seven views by resource id and stores it in the matching holder field, and unbind clears
 * those same fields and the target reference. The two must be called in that order, and unbind
 * works only once per binding.
 */
package fr.peldatec.app.presentation.catalog.productlist.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class ProductListAdapter$ProductViewHolder_ViewBinding<T extends ProductListAdapter.ProductViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ProductListAdapter$ProductViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view is not of the given class, so the layout must contain all seven ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.product_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.ivImageProduct = Utils.findRequiredViewAsType(source, R.id.product_image_product, "field 'ivImageProduct'", ImageView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.product_text_flag, "field 'tvFlag'", TextView.class);
    target.viewPriceSeparator = Utils.findRequiredView(source, R.id.product_price_separator, "field 'viewPriceSeparator'");
    target.viewInfos = Utils.findRequiredView(source, R.id.product_infos, "field 'viewInfos'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.ivImageProduct = null;
    target.tvFlag = null;
    target.viewPriceSeparator = null;
    target.viewInfos = null;

    this.target = null;
  }
}
