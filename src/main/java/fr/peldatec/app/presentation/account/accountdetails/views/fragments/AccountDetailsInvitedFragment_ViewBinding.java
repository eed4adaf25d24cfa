/*
 * Connects the three buttons of an AccountDetailsInvitedFragment layout to the fragment's click
 * handlers, forwarding the clicked view to each one. unbind detaches the listeners and may be
 * called only once.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class AccountDetailsInvitedFragment_ViewBinding<T extends AccountDetailsInvitedFragment> implements Unbinder {
  protected T target;

  /**
   * Buttons are kept only so unbind can detach their listeners.
   */
  private View view2131231094;

  private View view2131231095;

  private View view2131231096;

  @UiThread
  public AccountDetailsInvitedFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragment_accountdetails_invited_btn_connexion, "method 'onConnexionClicked'");
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button, passed through as the handler's view argument.
        target.onConnexionClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_accountdetails_invited_btn_create, "method 'onCreateClicked'");
    view2131231095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_accountdetails_invited_btn_guest, "method 'onGuestClicked'");
    view2131231096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners drops their captured reference to target.
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
    view2131231095.setOnClickListener(null);
    view2131231095 = null;
    view2131231096.setOnClickListener(null);
    view2131231096 = null;

    this.target = null;
  }
}
