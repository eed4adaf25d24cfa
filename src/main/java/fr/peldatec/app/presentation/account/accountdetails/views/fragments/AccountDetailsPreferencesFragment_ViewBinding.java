/*
 * Connects the fragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, casts the switches, and attaches change listeners that
 * forward the new checked state to the matching fragment handler. Each switch is also kept in a
 * private field so unbind can remove its listener later. unbind clears every fragment reference
 * and listener, and it can run only once per binding.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class AccountDetailsPreferencesFragment_ViewBinding<T extends AccountDetailsPreferencesFragment> implements Unbinder {
  /**
   * Set to null at the end of unbind; a null here means the binding was already released.
   */
  protected T target;

  /**
   * Each of these fields holds one switch found in the constructor and is kept only so unbind can
   * detach that switch's listener.
   */
  private View view2131230895;

  private View view2131230898;

  private View view2131230900;

  private View view2131230899;

  private View view2131230897;

  private View view2131230896;

  @UiThread
  public AccountDetailsPreferencesFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from source; the quoted text names the field, and the
    // handler where there is one, for that error.
    target.mMailsLayout = Utils.findRequiredView(source, R.id.accountdetails_preferences_layout_mails, "field 'mMailsLayout'");
    target.mMailsDivider = Utils.findRequiredView(source, R.id.accountdetails_preferences_divider_mails, "field 'mMailsDivider'");
    target.mSmsLayout = Utils.findRequiredView(source, R.id.accountdetails_preferences_layout_sms, "field 'mSmsLayout'");
    target.mSmsDivider = Utils.findRequiredView(source, R.id.accountdetails_preferences_divider_sms, "field 'mSmsDivider'");
    target.mLanguagesLayout = Utils.findRequiredViewAsType(source, R.id.accountdetails_preferences_languages_layout, "field 'mLanguagesLayout'", LinearLayout.class);
    // The same view object serves both the field and the listener, so it is found once and reused
    // for the cast and the registration.
    view = Utils.findRequiredView(source, R.id.accountdetails_preferences_switch_mails, "field 'mSwitchMails' and method 'onMailChecked'");
    target.mSwitchMails = Utils.castView(view, R.id.accountdetails_preferences_switch_mails, "field 'mSwitchMails'", Switch.class);
    view2131230898 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state; it also arrives for programmatic setChecked calls, which is
        // why onMailChecked checks mIsTriggerStopped.
        target.onMailChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountdetails_preferences_switch_sms, "field 'mSwitchSms' and method 'onSmsChecked'");
    target.mSwitchSms = Utils.castView(view, R.id.accountdetails_preferences_switch_sms, "field 'mSwitchSms'", Switch.class);
    view2131230900 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSmsChecked(p1);
      }
    });
    // The notification row and separator are only looked up and get no listener.
    target.mLayoutNotifications = Utils.findRequiredView(source, R.id.accountdetails_preferences_lyt_notifications, "field 'mLayoutNotifications'");
    target.mSeparatorNotifications = Utils.findRequiredView(source, R.id.accountdetails_preferences_separator_notifications, "field 'mSeparatorNotifications'");
    view = Utils.findRequiredView(source, R.id.accountdetails_preferences_switch_notifications, "field 'mSwitchNotifications' and method 'onNotificationsChecked'");
    target.mSwitchNotifications = Utils.castView(view, R.id.accountdetails_preferences_switch_notifications, "field 'mSwitchNotifications'", Switch.class);
    view2131230899 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNotificationsChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountdetails_preferences_switch_geolocation, "field 'mSwitchGeolocation' and method 'onGeolocationChecked'");
    target.mSwitchGeolocation = Utils.castView(view, R.id.accountdetails_preferences_switch_geolocation, "field 'mSwitchGeolocation'", Switch.class);
    view2131230897 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGeolocationChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountdetails_preferences_switch_camera, "field 'mSwitchCamera' and method 'onCameraChecked'");
    target.mSwitchCamera = Utils.castView(view, R.id.accountdetails_preferences_switch_camera, "field 'mSwitchCamera'", Switch.class);
    view2131230896 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCameraChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountdetails_preferences_switch_calendar, "field 'mSwitchCalendar' and method 'onCalendarChecked'");
    target.mSwitchCalendar = Utils.castView(view, R.id.accountdetails_preferences_switch_calendar, "field 'mSwitchCalendar'", Switch.class);
    view2131230895 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCalendarChecked(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, because the first call nulls it as its last
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references keeps the fragment from holding on to the old view hierarchy after
    // unbinding.
    target.mMailsLayout = null;
    target.mMailsDivider = null;
    target.mSmsLayout = null;
    target.mSmsDivider = null;
    target.mLanguagesLayout = null;
    target.mSwitchMails = null;
    target.mSwitchSms = null;
    target.mLayoutNotifications = null;
    target.mSeparatorNotifications = null;
    target.mSwitchNotifications = null;
    target.mSwitchGeolocation = null;
    target.mSwitchCamera = null;
    target.mSwitchCalendar = null;

    ((CompoundButton) view2131230898).setOnCheckedChangeListener(null);
    // Each listener is removed before its switch reference is dropped, so a later state change on
    // the old view no longer calls into the fragment.
    view2131230898 = null;
    ((CompoundButton) view2131230900).setOnCheckedChangeListener(null);
    view2131230900 = null;
    ((CompoundButton) view2131230899).setOnCheckedChangeListener(null);
    view2131230899 = null;
    ((CompoundButton) view2131230897).setOnCheckedChangeListener(null);
    view2131230897 = null;
    ((CompoundButton) view2131230896).setOnCheckedChangeListener(null);
    view2131230896 = null;
    ((CompoundButton) view2131230895).setOnCheckedChangeListener(null);
    view2131230895 = null;

    // Marks the binding as released for the check at the start of unbind.
    this.target = null;
  }
}
