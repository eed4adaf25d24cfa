/*
 * Binds the view holder's two text fields to the section and name views found by id in the item
 * layout, and clears them again. The constructor fails if either view is missing or has the wrong
 * type.
 */
package fr.peldatec.app.presentation.search.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class SearchResultListAdapter$SearchResultViewHolder_ViewBinding<T extends SearchResultListAdapter.SearchResultViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchResultListAdapter$SearchResultViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSection = Utils.findRequiredViewAsType(source, R.id.searchresult_section, "field 'tvSection'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.searchresult_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSection = null;
    target.tvName = null;

    this.target = null;
  }
}
