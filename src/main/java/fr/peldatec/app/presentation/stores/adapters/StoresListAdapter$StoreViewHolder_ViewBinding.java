/*
 * Wires the six views of one store list row into a StoresListAdapter.StoreViewHolder and later
 * clears them. The constructor resolves each field by id and expected type from the row view,
 * failing if one is missing or mistyped. unbind nulls every bound field and then the target, so a
 * second unbind throws.
 */
package fr.peldatec.app.presentation.stores.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class StoresListAdapter$StoreViewHolder_ViewBinding<T extends StoresListAdapter.StoreViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StoresListAdapter$StoreViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Ids here must match both the holder's annotated fields and the item_storelist layout, or the
    // lookup throws when the holder is created.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvName'", TextView.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_store_address1, "field 'tvAddress1'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_store_address2, "field 'tvAddress2'", TextView.class);
    target.tvCountryCodeAndCity = Utils.findRequiredViewAsType(source, R.id.tv_store_country_code_and_city, "field 'tvCountryCodeAndCity'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_store_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target below is what makes this check catch a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.ivStar = null;
    target.tvAddress1 = null;
    target.tvAddress2 = null;
    target.tvCountryCodeAndCity = null;
    target.tvDistance = null;

    this.target = null;
  }
}
