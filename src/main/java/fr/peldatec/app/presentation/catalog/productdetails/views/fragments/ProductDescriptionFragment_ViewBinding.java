/*
 * Connects the inflated layout to ProductDescriptionFragment. The constructor looks up ten views
 * into the fragment's fields and attaches click listeners to six views, which forward to the
 * toggle, close and share methods. Every lookup is required, so a missing id or a wrong view type
 * throws at bind time, with a message naming the field or method. unbind reverses all of this and
 * may run only once.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class ProductDescriptionFragment_ViewBinding<T extends ProductDescriptionFragment> implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; a null value marks bindings that are already
   * cleared.
   */
  protected T target;

  /**
   * These six fields hold the views that received click listeners, so unbind can detach them; the
   * fragment keeps no reference to these views.
   */
  private View view2131231321;

  private View view2131231326;

  private View view2131231330;

  private View view2131231334;

  private View view2131231322;

  private View view2131231337;

  @UiThread
  public ProductDescriptionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text only feeds the exception message; the class argument makes the lookup fail
    // if the view is not a TextView.
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.product_description_name, "field 'mNameView'", TextView.class);
    target.mReferenceView = Utils.findRequiredViewAsType(source, R.id.product_description_reference, "field 'mReferenceView'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.product_description_base_text, "field 'mDescriptionView'", TextView.class);
    target.mCompositionView = Utils.findRequiredViewAsType(source, R.id.product_description_composition_text, "field 'mCompositionView'", TextView.class);
    target.mDeliveryLayout = Utils.findRequiredViewAsType(source, R.id.product_description_delivery_layout, "field 'mDeliveryLayout'", LinearLayout.class);
    target.mMaintenanceLayout = Utils.findRequiredViewAsType(source, R.id.product_description_maintenance_layout, "field 'mMaintenanceLayout'", LinearLayout.class);
    target.mDescriptionToggleButton = Utils.findRequiredViewAsType(source, R.id.product_description_base_toggle, "field 'mDescriptionToggleButton'", ImageView.class);
    target.mCompositionToggleButton = Utils.findRequiredViewAsType(source, R.id.product_description_composition_toggle, "field 'mCompositionToggleButton'", ImageView.class);
    target.mDeliveryToggleButton = Utils.findRequiredViewAsType(source, R.id.product_description_delivery_toggle, "field 'mDeliveryToggleButton'", ImageView.class);
    target.mMaintenanceToggleButton = Utils.findRequiredViewAsType(source, R.id.product_description_maintenance_toggle, "field 'mMaintenanceToggleButton'", ImageView.class);
    // Uses the untyped lookup, because only setOnClickListener, which every View has, is needed.
    view = Utils.findRequiredView(source, R.id.product_description_base_top_layout, "method 'onToggleDescription'");
    view2131231321 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run, so a fast double tap calls onToggleDescription once instead of opening and closing the
    // section.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleDescription();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_description_composition_top_layout, "method 'onToggleComposition'");
    view2131231326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleComposition();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_description_delivery_top_layout, "method 'onToggleDelivery'");
    view2131231330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleDelivery();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_description_maintenance_top_layout, "method 'onToggleMaintenance'");
    view2131231334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleMaintenance();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_description_close, "method 'onClose'");
    view2131231322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_description_share_button, "method 'onShare'");
    view2131231337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the old views be collected; the fragment must not touch these
    // fields again until a new bind.
    target.mNameView = null;
    target.mReferenceView = null;
    target.mDescriptionView = null;
    target.mCompositionView = null;
    target.mDeliveryLayout = null;
    target.mMaintenanceLayout = null;
    target.mDescriptionToggleButton = null;
    target.mCompositionToggleButton = null;
    target.mDeliveryToggleButton = null;
    target.mMaintenanceToggleButton = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // calling into the fragment through the anonymous listeners that capture target.
    view2131231321.setOnClickListener(null);
    view2131231321 = null;
    view2131231326.setOnClickListener(null);
    view2131231326 = null;
    view2131231330.setOnClickListener(null);
    view2131231330 = null;
    view2131231334.setOnClickListener(null);
    view2131231334 = null;
    view2131231322.setOnClickListener(null);
    view2131231322 = null;
    view2131231337.setOnClickListener(null);
    view2131231337 = null;

    // Cleared last, since this is the marker that the check at the top tests.
    this.target = null;
  }
}
