/*
 * Looks up the six profile text views in the inflated layout and stores them on the fragment's
 * fields; unbind nulls all six and then the target.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class AccountDetailsMyInformationsFragment_ViewBinding<T extends AccountDetailsMyInformationsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AccountDetailsMyInformationsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with an error naming the field if the id is missing from the layout or
    // its view is not a TextView, so a layout that drops one of these ids makes ButterKnife.bind
    // in onCreateView fail.
    target.mCivility = Utils.findRequiredViewAsType(source, R.id.accountdetails_myinformations_civility, "field 'mCivility'", TextView.class);
    target.mLastName = Utils.findRequiredViewAsType(source, R.id.accountdetails_myinformations_lastname, "field 'mLastName'", TextView.class);
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.accountdetails_myinformations_firstname, "field 'mFirstName'", TextView.class);
    target.mBirthdate = Utils.findRequiredViewAsType(source, R.id.accountdetails_myinformations_birthdate, "field 'mBirthdate'", TextView.class);
    target.mMail = Utils.findRequiredViewAsType(source, R.id.accountdetails_myinformations_mail, "field 'mMail'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.accountdetails_myinformations_phonenumber, "field 'mPhoneNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCivility = null;
    target.mLastName = null;
    target.mFirstName = null;
    target.mBirthdate = null;
    target.mMail = null;
    target.mPhoneNumber = null;

    this.target = null;
  }
}
