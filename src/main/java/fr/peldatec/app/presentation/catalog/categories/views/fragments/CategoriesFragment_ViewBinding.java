/*
 * ButterKnife binding for CategoriesFragment. On construction it looks up the scroll view and the
 * recycler view by id in the inflated layout and assigns them to the fragment's fields; unbind
 * clears them again.
 */
package fr.peldatec.app.presentation.catalog.categories.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;

public class CategoriesFragment_ViewBinding<T extends CategoriesFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CategoriesFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // broken layout change shows up here at bind time.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.catalog_categories_scrollview, "field 'mScrollView'", ScrollView.class);
    target.mRecyclerViewCategories = Utils.findRequiredViewAsType(source, R.id.catalog_categories_recyclerview, "field 'mRecyclerViewCategories'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, which is why the fragment sets its Unbinder to null after calling it
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScrollView = null;
    target.mRecyclerViewCategories = null;

    this.target = null;
  }
}
