/*
 * Binds BasicDataAdapter's two TextView fields to views found by id in a source view, and clears
 * them again on unbind.
 */
package com.dalvalix.android.itdebug.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvalix.android.itdebug.R;

public class BasicDataAdapter_ViewBinding<T extends BasicDataAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public BasicDataAdapter_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.list_item_basic_data_tv, "field 'mTvTitle'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.list_item_basic_data_tv_details, "field 'mTvDescription'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvDescription = null;

    this.target = null;
  }
}
