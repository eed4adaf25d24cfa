/*
 * Assigns CustomRecyclerView's list and its CustomEmptyView from the inflated layout by id, and
 * sets both references to null when unbind is called; a second unbind throws because target is
 * already null.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class CustomRecyclerView_ViewBinding<T extends CustomRecyclerView> implements Unbinder {
  protected T target;

  @UiThread
  public CustomRecyclerView_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The empty view must be a CustomEmptyView, since CustomRecyclerView calls its show and text
    // methods.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview_empty_view, "field 'mEmptyView'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
