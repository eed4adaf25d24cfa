/*
 * Butter Knife binding for SearchView. The constructor looks up five required views by id and
 * assigns them to the view's fields. It also attaches debouncing click listeners to the reset,
 * overlay and scan views, each calling the matching SearchView handler. The clicked views are kept
 * so unbind can remove their listeners and null every field. A second unbind throws.
 */
package fr.peldatec.app.presentation.search.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class SearchView_ViewBinding<T extends SearchView> implements Unbinder {
  protected T target;

  /**
   * Holds the reset view so unbind can remove its click listener.
   */
  private View view2131231436;

  /**
   * Holds the scan view. It has no field on the target and is kept only for unbinding.
   */
  private View view2131231437;

  /**
   * Holds the empty overlay view so unbind can remove its click listener.
   */
  private View view2131231433;

  @UiThread
  public SearchView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.search_et_text, "field 'mEtSearch'", EditText.class);
    target.mRecyclerViewSearchResultList = Utils.findRequiredViewAsType(source, R.id.search_rv_searchresults, "field 'mRecyclerViewSearchResultList'", RecyclerView.class);
    // The reset view is both a field and a click target, so it is found once and then cast. The
    // description string names both in any lookup error.
    view = Utils.findRequiredView(source, R.id.search_iv_reset, "field 'mResetView' and method 'onActionResetClicked'");
    target.mResetView = Utils.castView(view, R.id.search_iv_reset, "field 'mResetView'", ImageView.class);
    view2131231436 = view;
    // Butter Knife's debouncing listener drops a click that follows another too quickly, so rapid
    // taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_empty, "field 'mEmptyView' and method 'onActionHide'");
    target.mEmptyView = view;
    view2131231433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionHide();
      }
    });
    target.mSearchProgressbar = Utils.findRequiredViewAsType(source, R.id.search_progressbar, "field 'mSearchProgressbar'", ProgressBar.class);
    // Only a click target, so no field on the target is assigned.
    view = Utils.findRequiredView(source, R.id.search_iv_scan, "method 'onActionScanClicked'");
    view2131231437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionScanClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of this method, so a repeated call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtSearch = null;
    target.mRecyclerViewSearchResultList = null;
    target.mResetView = null;
    target.mEmptyView = null;
    target.mSearchProgressbar = null;

    // Listeners are removed so the views no longer hold references back to the target after
    // unbinding.
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
    view2131231437.setOnClickListener(null);
    view2131231437 = null;
    view2131231433.setOnClickListener(null);
    view2131231433 = null;

    this.target = null;
  }
}
