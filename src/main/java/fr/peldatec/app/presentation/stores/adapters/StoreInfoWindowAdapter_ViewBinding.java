/*
 * Wires the four text views of the store info-window layout into a StoreInfoWindowAdapter and
 * later clears them. The constructor looks each view up by id in the source view, failing if one
 * is missing or of the wrong type. unbind nulls the same fields and then its own target, so a
 * binding object can be unbound only once.
 */
package fr.peldatec.app.presentation.stores.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class StoreInfoWindowAdapter_ViewBinding<T extends StoreInfoWindowAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public StoreInfoWindowAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source; the quoted field name is used in the error
    // raised otherwise.
    target.mStoreNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mStoreNameTextView'", TextView.class);
    target.mStoreAddress1TextView = Utils.findRequiredViewAsType(source, R.id.tv_store_address1, "field 'mStoreAddress1TextView'", TextView.class);
    target.mStoreAddress2TextView = Utils.findRequiredViewAsType(source, R.id.tv_store_address2, "field 'mStoreAddress2TextView'", TextView.class);
    target.mStoreCountryCodeAndCityTextView = Utils.findRequiredViewAsType(source, R.id.tv_store_country_code_and_city, "field 'mStoreCountryCodeAndCityTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already unbound, so a repeated call fails here instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mStoreNameTextView = null;
    target.mStoreAddress1TextView = null;
    target.mStoreAddress2TextView = null;
    target.mStoreCountryCodeAndCityTextView = null;

    this.target = null;
  }
}
