/*
 * Wires the views of an account-creation layout into an AccountCreationFragment and later undoes
 * that wiring. The constructor finds each required view under source by id, stores it in a field
 * of the target, and attaches listeners to five views that forward clicks or a checked change to
 * fragment methods. Those five views are also kept in private fields here so that unbind can
 * detach their listeners. unbind nulls every bound field on the target, removes the listeners and
 * clears target, so each binding can be released only once.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.CustomRadioGroup;
import fr.peldatec.app.presentation.common.views.widgets.CustomRequiredTextView;
import fr.peldatec.app.presentation.common.views.widgets.FontButton;
import fr.peldatec.app.presentation.common.views.widgets.FontTextView;

public class AccountCreationFragment_ViewBinding<T extends AccountCreationFragment> implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards, which is how unbind
   * detects a second call.
   */
  protected T target;

  /**
   * Each of these fields keeps one view that received a listener, so unbind can remove that
   * listener without searching the hierarchy again.
   */
  private View view2131230763;

  private View view2131230761;

  private View view2131230750;

  private View view2131230773;

  private View view2131230749;

  /**
   * Each lookup fails with an exception carrying its description string if the view is absent or
   * of the wrong type, so a layout missing any of these ids cannot be bound partially.
   */
  @UiThread
  public AccountCreationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for the five views that need both a typed field on the target and a
    // listener here.
    View view;
    target.mMail = Utils.findRequiredViewAsType(source, R.id.account_creation_et_mail, "field 'mMail'", CustomEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.account_creation_et_password, "field 'mPassword'", CustomEditText.class);
    target.mCivility = Utils.findRequiredViewAsType(source, R.id.account_creation_civility, "field 'mCivility'", CustomRadioGroup.class);
    target.mLastname = Utils.findRequiredViewAsType(source, R.id.account_creation_et_lastname, "field 'mLastname'", CustomEditText.class);
    target.mFirstname = Utils.findRequiredViewAsType(source, R.id.account_creation_et_firstname, "field 'mFirstname'", CustomEditText.class);
    target.mAddress1 = Utils.findRequiredViewAsType(source, R.id.account_creation_et_address1, "field 'mAddress1'", CustomEditText.class);
    target.mAddress2 = Utils.findRequiredViewAsType(source, R.id.account_creation_et_address2, "field 'mAddress2'", CustomEditText.class);
    target.mAddress3 = Utils.findRequiredViewAsType(source, R.id.account_creation_et_address3, "field 'mAddress3'", CustomEditText.class);
    target.mAddress4 = Utils.findRequiredViewAsType(source, R.id.account_creation_et_address4, "field 'mAddress4'", CustomEditText.class);
    target.mPostalCode = Utils.findRequiredViewAsType(source, R.id.account_creation_et_postal_code, "field 'mPostalCode'", CustomEditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.account_creation_et_city, "field 'mCity'", CustomEditText.class);
    // The untyped findRequiredView followed by castView keeps a plain View reference for attaching
    // the listener, while the target still receives the CustomRequiredTextView type.
    view = Utils.findRequiredView(source, R.id.account_creation_et_country, "field 'mCountry' and method 'onActionCountry'");
    target.mCountry = Utils.castView(view, R.id.account_creation_et_country, "field 'mCountry'", CustomRequiredTextView.class);
    view2131230763 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
    // forwards the clicked view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionCountry(p0);
      }
    });
    // Bound with no listener; the fragment only reads or changes it through the field.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.account_creation_et_phone, "field 'mPhone'", CustomEditText.class);
    target.mAddressRegistrationName = Utils.findRequiredViewAsType(source, R.id.account_creation_et_address_registration_name, "field 'mAddressRegistrationName'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.account_creation_et_birthday, "field 'mBirthday' and method 'onActionBirthdayFieldClick'");
    target.mBirthday = Utils.castView(view, R.id.account_creation_et_birthday, "field 'mBirthday'", CustomRequiredTextView.class);
    view2131230761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionBirthdayFieldClick(p0);
      }
    });
    target.mSubscriptionTitle = Utils.findRequiredViewAsType(source, R.id.account_creation_subscription_title, "field 'mSubscriptionTitle'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.account_creation_action_validate, "field 'mActionValidate' and method 'onActionAccountValidate'");
    target.mActionValidate = Utils.castView(view, R.id.account_creation_action_validate, "field 'mActionValidate'", FontButton.class);
    view2131230750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the country and birthday handlers, the validate handler takes no argument, so the
        // clicked view is dropped.
        target.onActionAccountValidate();
      }
    });
    target.mContainerFidCgu = Utils.findRequiredViewAsType(source, R.id.account_creation_surprisememore_fidcgu_container, "field 'mContainerFidCgu'", LinearLayout.class);
    // Bound as a plain View with no type check, since only the View API is needed for this field.
    target.mSeparatorFidCgu = Utils.findRequiredView(source, R.id.account_creation_surprisememore_fidcgu_separator, "field 'mSeparatorFidCgu'");
    target.mContainerSubscription = Utils.findRequiredViewAsType(source, R.id.account_creation_subscription_container, "field 'mContainerSubscription'", LinearLayout.class);
    target.mSwitchFidCgu = Utils.findRequiredViewAsType(source, R.id.account_creation_surprisememore_fidcgu_switch, "field 'mSwitchFidCgu'", Switch.class);
    view = Utils.findRequiredView(source, R.id.account_creation_subscription_mail_switch, "field 'mSwitchMail' and method 'onMailChecked'");
    target.mSwitchMail = Utils.castView(view, R.id.account_creation_subscription_mail_switch, "field 'mSwitchMail'", Switch.class);
    // The mail switch gets a checked-change listener instead of a click listener, and only the new
    // boolean state p1 reaches onMailChecked. The cast to CompoundButton succeeds because castView
    // has already checked that the view is a Switch.
    view2131230773 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onMailChecked(p1);
      }
    });
    // The SMS switch gets no listener here, unlike the mail switch.
    target.mSwitchSms = Utils.findRequiredViewAsType(source, R.id.account_creation_subscription_sms_switch, "field 'mSwitchSms'", Switch.class);
    target.mTextSubscriptionMail = Utils.findRequiredViewAsType(source, R.id.account_creation_subscription_mail, "field 'mTextSubscriptionMail'", TextView.class);
    target.mTextSubscriptionSms = Utils.findRequiredViewAsType(source, R.id.account_creation_subscription_sms, "field 'mTextSubscriptionSms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_creation_action_toggle_show_hide_password, "field 'mAccountTogglePassword' and method 'onActionTogglePassword'");
    target.mAccountTogglePassword = Utils.castView(view, R.id.account_creation_action_toggle_show_hide_password, "field 'mAccountTogglePassword'", TextView.class);
    view2131230749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like validate, the password toggle handler takes no argument.
        target.onActionTogglePassword();
      }
    });
    target.mSurprisememoreFidcgu = Utils.findRequiredViewAsType(source, R.id.account_creation_surprisememore_fidcgu, "field 'mSurprisememoreFidcgu'", FontTextView.class);
    target.mLawText = Utils.findRequiredViewAsType(source, R.id.account_creation_data_access_law_text, "field 'mLawText'", TextView.class);
    target.mSurprisememoreLayout = Utils.findRequiredViewAsType(source, R.id.account_creation_surprisememore_layout, "field 'mSurprisememoreLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding references to views that belong to a
    // destroyed layout.
    target.mMail = null;
    target.mPassword = null;
    target.mCivility = null;
    target.mLastname = null;
    target.mFirstname = null;
    target.mAddress1 = null;
    target.mAddress2 = null;
    target.mAddress3 = null;
    target.mAddress4 = null;
    target.mPostalCode = null;
    target.mCity = null;
    target.mCountry = null;
    target.mPhone = null;
    target.mAddressRegistrationName = null;
    target.mBirthday = null;
    target.mSubscriptionTitle = null;
    target.mActionValidate = null;
    target.mContainerFidCgu = null;
    target.mSeparatorFidCgu = null;
    target.mContainerSubscription = null;
    target.mSwitchFidCgu = null;
    target.mSwitchMail = null;
    target.mSwitchSms = null;
    target.mTextSubscriptionMail = null;
    target.mTextSubscriptionSms = null;
    target.mAccountTogglePassword = null;
    target.mSurprisememoreFidcgu = null;
    target.mLawText = null;
    target.mSurprisememoreLayout = null;

    // The anonymous listeners capture target, so they are detached before the references are
    // dropped. Otherwise a late click could call into a fragment whose view fields are already
    // null.
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131230761.setOnClickListener(null);
    view2131230761 = null;
    view2131230750.setOnClickListener(null);
    view2131230750 = null;
    ((CompoundButton) view2131230773).setOnCheckedChangeListener(null);
    view2131230773 = null;
    view2131230749.setOnClickListener(null);
    view2131230749 = null;

    // Cleared last so the guard above rejects any later call.
    this.target = null;
  }
}
