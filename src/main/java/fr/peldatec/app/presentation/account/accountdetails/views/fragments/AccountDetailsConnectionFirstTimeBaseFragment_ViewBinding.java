/*
 * Connects the views of an AccountDetailsConnectionFirstTimeBaseFragment to that fragment. The
 * constructor looks up four views by id and stores them in the target's fields, then gives each of
 * eight action views a debouncing click listener that calls the matching on-action method of the
 * target. Every clickable view is also kept in a field of this binding so that unbind can detach
 * its listener later. unbind may run only once after construction: it clears the target's fields,
 * removes every listener and drops the target.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;

public class AccountDetailsConnectionFirstTimeBaseFragment_ViewBinding<T extends AccountDetailsConnectionFirstTimeBaseFragment> implements Unbinder {
  /**
   * Fragment receiving the bindings; set to null at the end of unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; each is assigned once
   * in the constructor.
   */
  private View view2131230803;

  private View view2131230801;

  private View view2131230796;

  private View view2131230799;

  private View view2131230802;

  private View view2131230800;

  private View view2131230798;

  private View view2131230797;

  @UiThread
  public AccountDetailsConnectionFirstTimeBaseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused local that holds each looked-up view while its listener is attached.
    View view;
    target.mAccountTitle = Utils.findRequiredViewAsType(source, R.id.accountdetails_connection_text, "field 'mAccountTitle'", TextView.class);
    target.mAccountMail = Utils.findRequiredViewAsType(source, R.id.accountdetails_connection_mail, "field 'mAccountMail'", CustomEditText.class);
    target.mAccountPassword = Utils.findRequiredViewAsType(source, R.id.accountdetails_connection_password, "field 'mAccountPassword'", CustomEditText.class);
    // The toggle both fills a field and takes a click listener, so it is found once as a plain
    // View and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.accountdetails_connection_action_toggle_show_hide_password, "field 'mAccountTogglePassword' and method 'onActionTogglePassword'");
    target.mAccountTogglePassword = Utils.castView(view, R.id.accountdetails_connection_action_toggle_show_hide_password, "field 'mAccountTogglePassword'", TextView.class);
    view2131230803 = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one is handled,
    // so a double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionTogglePassword();
      }
    });
    // The remaining seven actions need no field, only a listener; the description string names the
    // handler for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.accountdetails_connection_action_password_forgotten, "method 'onActionPasswordForgotten'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionPasswordForgotten();
      }
    });
    view = Utils.findRequiredView(source, R.id.accountdetails_connection_action_connection, "method 'onActionConnection'");
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionConnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.accountdetails_connection_action_facebook, "method 'onActionConnectWithFacebook'");
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionConnectWithFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.accountdetails_connection_action_paypal, "method 'onActionConnectWithPaypal'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionConnectWithPaypal();
      }
    });
    view = Utils.findRequiredView(source, R.id.accountdetails_connection_action_finalize_inscription, "method 'onActionFinalizeInscription'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionFinalizeInscription();
      }
    });
    view = Utils.findRequiredView(source, R.id.accountdetails_connection_action_create_account, "method 'onActionCreateAccount'");
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionCreateAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.accountdetails_connection_action_continue_without_connection, "method 'onActionContinueWithoutConnection'");
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionContinueWithoutConnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the null check and the field clearing use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the fragment from holding views after they are released.
    target.mAccountTitle = null;
    target.mAccountMail = null;
    target.mAccountPassword = null;
    target.mAccountTogglePassword = null;

    // The anonymous listeners capture target, so each is removed before its view field is cleared;
    // otherwise the views would keep the fragment reachable.
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;

    // Nulled last so that any later call fails the check at the top.
    this.target = null;
  }
}
