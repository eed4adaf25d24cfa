/*
 * Uses ButterKnife to connect the fragment's view fields to the inflated layout and to clear them
 * again. The constructor looks up each field's id in the given root view. unbind nulls every field
 * and allows only one call.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.CustomRequiredTextView;
import fr.peldatec.app.presentation.common.views.widgets.FontCheckBox;

public class AccountDetailsMyAdressesAddFragment_ViewBinding<T extends AccountDetailsMyAdressesAddFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public AccountDetailsMyAdressesAddFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type. The quoted field name appears in that error.
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_add_lastname, "field 'mLastName'", CustomEditText.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_add_firstname, "field 'mFirstName'", CustomEditText.class);
    target.mStreet1 = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_add_street1, "field 'mStreet1'", CustomEditText.class);
    target.mStreet2 = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_add_street2, "field 'mStreet2'", CustomEditText.class);
    target.mStreet3 = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_add_street3, "field 'mStreet3'", CustomEditText.class);
    target.mStreet4 = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_add_street4, "field 'mStreet4'", CustomEditText.class);
    target.mPostalCode = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_add_postal_code, "field 'mPostalCode'", CustomEditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_add_city, "field 'mCity'", CustomEditText.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_add_country, "field 'mCountry'", CustomRequiredTextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.accountdetails_myaddresses_add_address_registration_name, "field 'mName'", CustomEditText.class);
    target.mCbxIsPreferred = Utils.findRequiredViewAsType(source, R.id.accountdetails_myadresses_add_is_preferred, "field 'mCbxIsPreferred'", FontCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws IllegalStateException rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to the views so they are no longer reachable through it.
    target.mLastName = null;
    target.mFirstName = null;
    target.mStreet1 = null;
    target.mStreet2 = null;
    target.mStreet3 = null;
    target.mStreet4 = null;
    target.mPostalCode = null;
    target.mCity = null;
    target.mCountry = null;
    target.mName = null;
    target.mCbxIsPreferred = null;

    // Clearing the target arms the guard above for any later call.
    this.target = null;
  }
}
