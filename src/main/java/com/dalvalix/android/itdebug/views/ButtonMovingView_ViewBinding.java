/*
 * Looks up the three views that ButtonMovingView marks with BindView inside the given source view
 * and assigns them to the target's fields. unbind clears those fields and the target reference,
 * and a second unbind throws IllegalStateException.
 */
package com.dalvalix.android.itdebug.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvalix.android.itdebug.R;

public class ButtonMovingView_ViewBinding<T extends ButtonMovingView> implements Unbinder {
  protected T target;

  @UiThread
  public ButtonMovingView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error.
    target.mButton = Utils.findRequiredView(source, R.id.view_button_moving_btn, "field 'mButton'");
    target.mDeleteView = Utils.findRequiredView(source, R.id.view_button_moving_delete_view, "field 'mDeleteView'");
    target.mBlackBackground = Utils.findRequiredView(source, R.id.view_button_moving_black_brackground, "field 'mBlackBackground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mButton = null;
    target.mDeleteView = null;
    target.mBlackBackground = null;

    this.target = null;
  }
}
