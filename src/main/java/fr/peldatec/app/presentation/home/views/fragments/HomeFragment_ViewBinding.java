/*
 * Looks up each of HomeFragment's bound views by id in the inflated layout and stores them in the
 * fragment's package-visible fields, then nulls them all on unbind. The required lookups throw if
 * an id is missing or has the wrong type, naming the field in the message.
 */
package fr.peldatec.app.presentation.home.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Set to null by unbind; that null state marks the binding as already cleared.
   */
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Every field assigned here must match an id in the layout and be declared with a compatible
    // view type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'mScrollView'", ScrollView.class);
    target.mContentSlotImage = Utils.findRequiredViewAsType(source, R.id.home_contentslotimage, "field 'mContentSlotImage'", ImageView.class);
    target.mRecyclerViewCategories = Utils.findRequiredViewAsType(source, R.id.home_categories, "field 'mRecyclerViewCategories'", CustomRecyclerView.class);
    target.mLytInspiration = Utils.findRequiredView(source, R.id.home_contentslot_lyt_inspiration, "field 'mLytInspiration'");
    target.mIvInspiration = Utils.findRequiredViewAsType(source, R.id.home_contentslot_iv_inspiration, "field 'mIvInspiration'", ImageView.class);
    target.mHeaderPushLayoutTitle = Utils.findRequiredView(source, R.id.view_header_push_layout_title, "field 'mHeaderPushLayoutTitle'");
    target.mHeaderPushTitle = Utils.findRequiredViewAsType(source, R.id.view_header_push_title, "field 'mHeaderPushTitle'", TextView.class);
    target.mHeaderPushText = Utils.findRequiredViewAsType(source, R.id.view_header_push_text, "field 'mHeaderPushText'", TextView.class);
    target.mHeaderPushPin = Utils.findRequiredViewAsType(source, R.id.view_header_push_pin, "field 'mHeaderPushPin'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these are null, HomeFragment's posted scroll runnables see the null views and return
    // early.
    target.mScrollView = null;
    target.mContentSlotImage = null;
    target.mRecyclerViewCategories = null;
    target.mLytInspiration = null;
    target.mIvInspiration = null;
    target.mHeaderPushLayoutTitle = null;
    target.mHeaderPushTitle = null;
    target.mHeaderPushText = null;
    target.mHeaderPushPin = null;

    this.target = null;
  }
}
