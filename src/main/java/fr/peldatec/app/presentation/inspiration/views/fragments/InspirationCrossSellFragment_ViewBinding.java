/*
 * ButterKnife binding for the cross-sell fragment: it finds the fragment's five views, connects
 * the bottom layout's click to onActionShowAll, and on unbind clears the fields and removes that
 * click listener.
 */
package fr.peldatec.app.presentation.inspiration.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedCustomRecyclerView;

public class InspirationCrossSellFragment_ViewBinding<T extends InspirationCrossSellFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the bottom layout so unbind can remove its click listener after the fragment's fields
   * are nulled.
   */
  private View view2131231149;

  @UiThread
  public InspirationCrossSellFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLayoutTop = Utils.findRequiredView(source, R.id.inspiration_crosssell_layout_top, "field 'mLayoutTop'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.inspiration_crosssell_layout_top_title, "field 'mTitle'", TextView.class);
    // The description names both the field and the method, so a missing view reports both in its
    // error.
    view = Utils.findRequiredView(source, R.id.inspiration_crosssell_layout_bottom, "field 'mLayoutBottom' and method 'onActionShowAll'");
    target.mLayoutBottom = view;
    view2131231149 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a previous one, so rapid
    // taps trigger onActionShowAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionShowAll();
      }
    });
    target.mProgressBar = Utils.findRequiredView(source, R.id.inspiration_crosssell_progressbar, "field 'mProgressBar'");
    target.mRecyclerViewProductList = Utils.findRequiredViewAsType(source, R.id.inspiration_crosssell_recyclerview, "field 'mRecyclerViewProductList'", ConstrainedCustomRecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutTop = null;
    target.mTitle = null;
    target.mLayoutBottom = null;
    target.mProgressBar = null;
    target.mRecyclerViewProductList = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view2131231149.setOnClickListener(null);
    view2131231149 = null;

    this.target = null;
  }
}
