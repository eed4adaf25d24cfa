/*
 * Connects the views in the inflated layout to AccountCreateFragment. The constructor looks up the
 * mail field and the "already exists" text and stores them in the fragment's fields. It also
 * attaches the Facebook, PayPal and create buttons to the fragment's action methods. The three
 * button views are kept so that unbind can detach their listeners and drop every reference it set.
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

public class AccountCreateFragment_ViewBinding<T extends AccountCreateFragment> implements Unbinder {
  protected T target;

  private View facebookActionView;

  private View paypalActionView;

  private View actionCreationView;

  @UiThread
  public AccountCreateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails right away if the id is missing from the layout or has a
    // different type, so a mistake in the layout shows up at bind time.
    target.mUserMail = Utils.findRequiredViewAsType(source, R.id.account_create_mail, "field 'mUserMail'", CustomEditText.class);
    target.mAlreadyExistsView = Utils.findRequiredViewAsType(source, R.id.account_create_already_exists, "field 'mAlreadyExistsView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_create_action_facebook, "method 'onActionCreationFacebook'");
    facebookActionView = view;
    // DebouncingOnClickListener ignores a second click that comes before the first has been
    // handled, so a double tap runs the Facebook setup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionCreationFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_create_action_paypal, "method 'onActionCreationPaypal'");
    paypalActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionCreationPaypal();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_create_action_creation, "method 'onActionCreate'");
    actionCreationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionCreate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was already set to null at the end of the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserMail = null;
    target.mAlreadyExistsView = null;

    // Removing the listeners stops the views from holding on to the fragment after unbind.
    facebookActionView.setOnClickListener(null);
    facebookActionView = null;
    paypalActionView.setOnClickListener(null);
    paypalActionView = null;
    actionCreationView.setOnClickListener(null);
    actionCreationView = null;

    this.target = null;
  }
}
