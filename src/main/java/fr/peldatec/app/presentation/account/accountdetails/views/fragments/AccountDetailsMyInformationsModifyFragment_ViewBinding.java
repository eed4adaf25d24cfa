/*
 * Connects the fragment's six view fields to views in its inflated layout. The constructor looks
 * up each view by id and casts it to the field's type; unbind sets the fields back to null. One
 * instance serves one fragment, and unbind may run only once.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.CustomRadioGroup;

public class AccountDetailsMyInformationsModifyFragment_ViewBinding<T extends AccountDetailsMyInformationsModifyFragment> implements Unbinder {
  /**
   * Fragment whose fields are bound; set to null by unbind, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public AccountDetailsMyInformationsModifyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. The quoted field name appears in that error.
    target.mCivility = Utils.findRequiredViewAsType(source, R.id.accountdetails_myinformations_modify_civility, "field 'mCivility'", CustomRadioGroup.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.accountdetails_myinformations_modify_lastname, "field 'mLastName'", CustomEditText.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.accountdetails_myinformations_modify_firstname, "field 'mFirstName'", CustomEditText.class);
    target.mBirthdate = Utils.findRequiredViewAsType(source, R.id.accountdetails_myinformations_modify_birthdate, "field 'mBirthdate'", CustomEditText.class);
    target.mMail = Utils.findRequiredViewAsType(source, R.id.accountdetails_myinformations_modify_mail, "field 'mMail'", CustomEditText.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.accountdetails_myinformations_modify_phonenumber, "field 'mPhoneNumber'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to the views. Code that runs later, such
    // as the posted focus request, must then check for null.
    target.mCivility = null;
    target.mLastName = null;
    target.mFirstName = null;
    target.mBirthdate = null;
    target.mMail = null;
    target.mPhoneNumber = null;

    this.target = null;
  }
}
