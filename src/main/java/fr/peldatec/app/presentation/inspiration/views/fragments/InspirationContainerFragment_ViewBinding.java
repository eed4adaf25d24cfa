/*
 * ButterKnife binding that finds the container fragment's vertical pager and page indicator in the
 * inflated view, then clears both fields on unbind.
 */
package fr.peldatec.app.presentation.inspiration.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedVerticalViewPager;
import fr.peldatec.app.presentation.common.views.widgets.CustomIconPageIndicator;

public class InspirationContainerFragment_ViewBinding<T extends InspirationContainerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InspirationContainerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing from the
    // layout or the view has another type.
    target.mVerticalViewPager = Utils.findRequiredViewAsType(source, R.id.product_vertical_viewpager, "field 'mVerticalViewPager'", ConstrainedVerticalViewPager.class);
    target.mIconPageIndicator = Utils.findRequiredViewAsType(source, R.id.product_page_indicator, "field 'mIconPageIndicator'", CustomIconPageIndicator.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVerticalViewPager = null;
    target.mIconPageIndicator = null;

    this.target = null;
  }
}
