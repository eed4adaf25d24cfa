/*
 * A Butter Knife binding that looks up the PhotoView and the close button in the inflated layout.
 * It connects the close button to onCloseButtonClick(), and unbind() clears the field and the
 * listener.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

import uk.co.senab.photoview.PhotoView;

public class FullscreenImageFragment_ViewBinding<T extends FullscreenImageFragment> implements Unbinder {
  protected T target;

  private View view2131230983;

  @UiThread
  public FullscreenImageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id or the view has a
    // different type.
    target.mProductImageView = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mProductImageView'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseButtonClick'");
    view2131230983 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap triggers only one
    // back navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time throws, because target is cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProductImageView = null;

    // Removing the listener ensures the button no longer keeps a reference to the fragment after
    // unbinding.
    view2131230983.setOnClickListener(null);
    view2131230983 = null;

    this.target = null;
  }
}
