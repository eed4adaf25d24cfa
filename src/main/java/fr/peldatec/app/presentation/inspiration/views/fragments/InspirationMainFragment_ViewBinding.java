/*
 * Binds the fragment's views from an inflated layout and wires up the click on the filters title.
 * The constructor looks up each required view by id, failing with the quoted field or method name
 * when one is missing or has the wrong type. It keeps the clickable view so that unbind can detach
 * its listener. unbind clears all three fields and the target, so it can succeed only once per
 * binding.
 */
package fr.peldatec.app.presentation.inspiration.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;

public class InspirationMainFragment_ViewBinding<T extends InspirationMainFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the filters title view so that unbind can remove its click listener.
   */
  private View view2131231089;

  @UiThread
  public InspirationMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mInspirationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_inspirations, "field 'mInspirationsRecyclerView'", CustomRecyclerView.class);
    target.mFiltersRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_inspirations_filters, "field 'mFiltersRecyclerView'", RecyclerView.class);
    target.mSelectedFilterTextView = Utils.findRequiredViewAsType(source, R.id.tv_filter_selected, "field 'mSelectedFilterTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filters_title_layout, "method 'onActionToggleFilters'");
    view2131231089 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not toggle the
    // filter list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionToggleFilters();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; a second call throws instead of clearing views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInspirationsRecyclerView = null;
    target.mFiltersRecyclerView = null;
    target.mSelectedFilterTextView = null;

    view2131231089.setOnClickListener(null);
    view2131231089 = null;

    this.target = null;
  }
}
