/*
 * Binds MaintenanceItemView's picto ImageView and description TextView from a source view, each by
 * a required id lookup with a cast to the field's type. It attaches no listeners, so unbind only
 * nulls the two fields and the target. A second unbind throws IllegalStateException.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class MaintenanceItemView_ViewBinding<T extends MaintenanceItemView> implements Unbinder {
    protected T target;

    @UiThread
    public MaintenanceItemView_ViewBinding(T target, View source) {
        this.target = target;

        target.mIvMaintenance = Utils.findRequiredViewAsType(source, R.id.view_product_maintenance_picto, "field 'mIvMaintenance'", ImageView.class);
        target.mTvMaintenance = Utils.findRequiredViewAsType(source, R.id.view_product_maintenance_text, "field 'mTvMaintenance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvMaintenance = null;
        target.mTvMaintenance = null;

        this.target = null;
    }
}
