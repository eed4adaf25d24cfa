/*
 * Binds the single message view of a CheckoutOrderProcessedFragment from its layout and clears it
 * again on unbind. ButterKnife.bind(this, root) in the fragment's onCreateView creates this
 * binding.
 */
package fr.peldatec.app.presentation.basket.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.FontTextView;

public class CheckoutOrderProcessedFragment_ViewBinding<T extends CheckoutOrderProcessedFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CheckoutOrderProcessedFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id or the view is not a FontTextView.
    target.orderProcessedTvMessage = Utils.findRequiredViewAsType(source, R.id.order_processed_tv_message, "field 'orderProcessedTvMessage'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind cleared target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderProcessedTvMessage = null;

    this.target = null;
  }
}
