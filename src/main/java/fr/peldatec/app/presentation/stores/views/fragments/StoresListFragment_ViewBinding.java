/*
 * Binds the store list fragment's RecyclerView and empty-state TextView from its layout, failing
 * if either id is missing, and clears both fields in unbind. A second unbind finds the target
 * already cleared and throws, so unbind must be called at most once.
 */
package fr.peldatec.app.presentation.stores.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class StoresListFragment_ViewBinding<T extends StoresListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StoresListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerViewStores = Utils.findRequiredViewAsType(source, R.id.stores_list, "field 'mRecyclerViewStores'", RecyclerView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.stores_empty_list, "field 'mEmptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewStores = null;
    target.mEmptyText = null;

    this.target = null;
  }
}
