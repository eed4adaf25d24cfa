/*
 * ButterKnife binding for BarcodeView: the constructor finds the image view in the source view and
 * assigns it to the target's field, and unbind clears that field and the target.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class BarcodeView_ViewBinding<T extends BarcodeView> implements Unbinder {
  protected T target;

  @UiThread
  public BarcodeView_ViewBinding(T target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.view_barcode_imageview, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageView = null;

    this.target = null;
  }
}
