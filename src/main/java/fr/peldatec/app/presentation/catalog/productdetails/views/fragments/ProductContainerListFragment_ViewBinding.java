/*
 * Binds ProductContainerListFragment's mViewPager to its ViewPager with Butter Knife, and clears
 * it on unbind().
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class ProductContainerListFragment_ViewBinding<T extends ProductContainerListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProductContainerListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if viewpager is absent from the fragment's view or is not a ViewPager,
    // naming mViewPager in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;

    this.target = null;
  }
}
