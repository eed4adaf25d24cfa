/*
 * ButterKnife binding that assigns the indicator's text and image views from the source layout to
 * the target's fields. unbind sets both fields to null and then drops the target, so each binding
 * can be unbound only once.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class CustomCircleIndicatorView_ViewBinding<T extends CustomCircleIndicatorView> implements Unbinder {
  protected T target;

  @UiThread
  public CustomCircleIndicatorView_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.circle_indicator_text, "field 'mTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.circle_indicator_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local lets the null check and the clearing below work on one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextView = null;
    target.mImageView = null;

    this.target = null;
  }
}
