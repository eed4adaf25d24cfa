/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor looks up each view, checking the first three against their
 * widget type; Butter Knife raises an error naming the field when a view is missing.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedVerticalViewPager;
import fr.peldatec.app.presentation.common.views.widgets.CustomEmptyView;
import fr.peldatec.app.presentation.common.views.widgets.CustomIconPageIndicator;

public class ProductContainerFragment_ViewBinding<T extends ProductContainerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProductContainerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mVerticalViewPager = Utils.findRequiredViewAsType(source,     R.id.product_vertical_viewpager, "field 'mVerticalViewPager'", ConstrainedVerticalViewPager.class);
    target.mIconPageIndicator = Utils.findRequiredViewAsType(source,     R.id.product_page_indicator, "field 'mIconPageIndicator'", CustomIconPageIndicator.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source,     R.id.product_empty, "field 'mEmptyView'", CustomEmptyView.class);
    target.mProgressBar = Utils.findRequiredView(source, R.id.product_progressbar, "field 'mProgressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one drops the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment's view fields are null, which its progress bar methods check for
    // before use.
    target.mVerticalViewPager = null;
    target.mIconPageIndicator = null;
    target.mEmptyView = null;
    target.mProgressBar = null;

    this.target = null;
  }
}
