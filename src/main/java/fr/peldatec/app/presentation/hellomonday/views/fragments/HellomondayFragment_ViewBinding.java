/*
 * ButterKnife binding that looks up three views by id in the inflated layout, assigns them to the
 * fragment, and clears them again on unbind.
 */
package fr.peldatec.app.presentation.hellomonday.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomEmptyView;

public class HellomondayFragment_ViewBinding<T extends HellomondayFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HellomondayFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hellomonday_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.hellomonday_page_indicator, "field 'mPageIndicator'", CirclePageIndicator.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.hellomonday_emptyView, "field 'mEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target below makes a second unbind throw here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mPageIndicator = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
