/*
 * Binds ProductItemView's name, price and original-price text views, its product image and its
 * price separator from a source view, each by a required id lookup. The first four are cast to
 * their field types, while the separator stays a plain View. Click handling lives in
 * ProductItemView itself, so no listener is attached here. unbind only nulls the five fields and
 * the target, and it throws IllegalStateException if called twice.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class ProductItemView_ViewBinding<T extends ProductItemView> implements Unbinder {
    protected T target;

    @UiThread
    public ProductItemView_ViewBinding(T target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'tvPrice'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.product_original_price, "field 'tvOriginalPrice'", TextView.class);
        target.ivImageProduct = Utils.findRequiredViewAsType(source, R.id.product_image_product, "field 'ivImageProduct'", ImageView.class);
        // The separator is only shown or hidden, so no cast is needed.
        target.viewPriceSeparator = Utils.findRequiredView(source, R.id.product_price_separator, "field 'viewPriceSeparator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvPrice = null;
        target.tvOriginalPrice = null;
        target.ivImageProduct = null;
        target.viewPriceSeparator = null;

        this.target = null;
    }
}
