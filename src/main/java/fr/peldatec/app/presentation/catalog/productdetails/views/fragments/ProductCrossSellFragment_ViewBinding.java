/*
 * Connects ProductCrossSellFragment's bound view fields to the views of an inflated layout and
 * later clears them. The constructor looks up each id under the source view and assigns the
 * result. unbind sets every field back to null, which the fragment's null checks on its views rely
 * on.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomEmptyView;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;

public class ProductCrossSellFragment_ViewBinding<T extends ProductCrossSellFragment> implements Unbinder {
  /**
   * The bound target.
   */
  protected T target;

  /**
   * Each lookup throws when its id is missing from the layout, and the typed lookups also throw
   * when the view has another class; the quoted text names the field in that error.
   */
  @UiThread
  public ProductCrossSellFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredView(source, R.id.productdetail_crosssell_progressbar, "field 'mProgressBar'");
    target.mFillupTitle = Utils.findRequiredViewAsType(source, R.id.productdetail_crosssell_fillup_title, "field 'mFillupTitle'", TextView.class);
    target.mFillupGrid = Utils.findRequiredViewAsType(source, R.id.productdetail_crosssell_fillup_grid, "field 'mFillupGrid'", CustomRecyclerView.class);
    target.mRecommendationsTitle = Utils.findRequiredViewAsType(source, R.id.productdetail_crosssell_recommendations_title, "field 'mRecommendationsTitle'", TextView.class);
    target.mRecommendationsGrid = Utils.findRequiredViewAsType(source, R.id.productdetail_crosssell_recommendations_grid, "field 'mRecommendationsGrid'", CustomRecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.productdetail_crosssell_empty_layout, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mFillupLayout = Utils.findRequiredView(source, R.id.productdetail_crosssell_fillup_layout, "field 'mFillupLayout'");
    target.mRecommendationsLayout = Utils.findRequiredView(source, R.id.productdetail_crosssell_recommendations_layout, "field 'mRecommendationsLayout'");
  }

  /**
   * Only the first call succeeds, because target is cleared at the end and a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this, showProgressBar, hideProgressBar and the grids' layout listeners in the fragment
    // see null and skip their work.
    target.mProgressBar = null;
    target.mFillupTitle = null;
    target.mFillupGrid = null;
    target.mRecommendationsTitle = null;
    target.mRecommendationsGrid = null;
    target.mCustomEmptyView = null;
    target.mFillupLayout = null;
    target.mRecommendationsLayout = null;

    this.target = null;
  }
}
