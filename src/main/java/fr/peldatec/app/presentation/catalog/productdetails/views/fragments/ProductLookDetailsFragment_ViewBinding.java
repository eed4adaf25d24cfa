/*
 * Binds the two product containers and the close button of the look details fragment to an
 * inflated layout, and clears them in unbind, which may run only once.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

/**
 * ButterKnife Generated
 */
public class ProductLookDetailsFragment_ViewBinding<T extends ProductLookDetailsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the close button's listener.
   */
  private View view2131231364;

  @UiThread
  public ProductLookDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mProductContainer = Utils.findRequiredViewAsType(source, R.id.product_look_details_product, "field 'mProductContainer'", LinearLayout.class);
    target.mRecommendationsGrid = Utils.findRequiredViewAsType(source, R.id.product_look_details_recommendation, "field 'mRecommendationsGrid'", LinearLayout.class);
    // The close view has no field; it is looked up only to attach a debouncing click handler.
    view = Utils.findRequiredView(source, R.id.product_look_details_close, "method 'onCloseClicked'");
    view2131231364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because onCloseClicked takes a View argument.
        target.onCloseClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProductContainer = null;
    target.mRecommendationsGrid = null;

    view2131231364.setOnClickListener(null);
    view2131231364 = null;

    this.target = null;
  }
}
