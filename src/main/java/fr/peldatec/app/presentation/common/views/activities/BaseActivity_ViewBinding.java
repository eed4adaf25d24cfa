/*
 * Binds BaseActivity's progress bar, RotateFrameLayout container and log button from the given
 * root view, and clears those fields again in unbind.
 */
package fr.peldatec.app.presentation.common.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.RotateFrameLayout;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredView(source, R.id.activity_progressbar, "field 'mProgressBar'");
    target.mFidcardContainer = Utils.findRequiredViewAsType(source, R.id.activity_fidcard_container, "field 'mFidcardContainer'", RotateFrameLayout.class);
    target.mLogButton = Utils.findRequiredView(source, R.id.activity_button_moving_view, "field 'mLogButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a finished unbind, so a second call throws.
    // ActionBarBaseActivity_ViewBinding calls this method first, so the same check covers it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProgressBar = null;
    target.mFidcardContainer = null;
    target.mLogButton = null;

    this.target = null;
  }
}
