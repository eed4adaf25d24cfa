/*
 * ButterKnife binding for AccountConnectionFragment: the constructor looks up the three bound
 * fields in the inflated view and attaches click listeners to five views, each forwarding to one
 * of the fragment's @OnClick methods. The five view fields keep those views so unbind can detach
 * their listeners and drop every reference. The required lookups throw when a view is absent or
 * has the wrong type.
 */
package fr.peldatec.app.presentation.account.accountprocess.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;

public class AccountConnectionFragment_ViewBinding<T extends AccountConnectionFragment> implements Unbinder {
  protected T target;

  private View view2131230739;

  private View view2131230736;

  private View view2131230738;

  private View view2131230735;

  private View view2131230737;

  @UiThread
  public AccountConnectionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mAccountMail = Utils.findRequiredViewAsType(source, R.id.account_connection_mail, "field 'mAccountMail'", CustomEditText.class);
    target.mAccountPassword = Utils.findRequiredViewAsType(source, R.id.account_connection_password, "field 'mAccountPassword'", CustomEditText.class);
    // The toggle view is looked up once and serves both as the mAccountTogglePassword field, after
    // a TextView cast, and as a click target.
    view = Utils.findRequiredView(source, R.id.account_connection_action_toggle_show_hide_password, "field 'mAccountTogglePassword' and method 'onActionTogglePassword'");
    target.mAccountTogglePassword = Utils.castView(view, R.id.account_connection_action_toggle_show_hide_password, "field 'mAccountTogglePassword'", TextView.class);
    view2131230739 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // does not run an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionTogglePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_connection_action_facebook, "method 'onActionConnectionFacebook'");
    view2131230736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionConnectionFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_connection_action_paypal, "method 'onActionConnectionPaypal'");
    view2131230738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionConnectionPaypal();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_connection_action_connection, "method 'onActionConnection'");
    view2131230735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionConnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_connection_action_password_forgotten, "method 'onActionPasswordForgotten'");
    view2131230737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionPasswordForgotten();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAccountMail = null;
    target.mAccountPassword = null;
    target.mAccountTogglePassword = null;

    // Listeners are removed before the views are released, so the views no longer call into the
    // fragment.
    view2131230739.setOnClickListener(null);
    view2131230739 = null;
    view2131230736.setOnClickListener(null);
    view2131230736 = null;
    view2131230738.setOnClickListener(null);
    view2131230738 = null;
    view2131230735.setOnClickListener(null);
    view2131230735 = null;
    view2131230737.setOnClickListener(null);
    view2131230737 = null;

    this.target = null;
  }
}
