/*
 * Binds the two TextViews of a request data list item into the target's fields, and clears them
 * again on unbind. The constructor looks each view up by id in the source view and fails if one is
 * missing or has the wrong type. Unbind nulls both fields and the target, so a second call throws.
 */
package com.dalvalix.android.itdebug.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvalix.android.itdebug.R;

public class RequestDataAdapter_ViewBinding<T extends RequestDataAdapter> implements Unbinder {
  protected T target;

  @UiThread
  public RequestDataAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.list_item_request_data_title_tv, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.list_item_request_data_time_tv, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mTime = null;

    this.target = null;
  }
}
