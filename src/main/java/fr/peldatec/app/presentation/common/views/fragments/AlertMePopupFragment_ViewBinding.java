/*
 * Looks up the popup widget in the fragment's inflated view and assigns it; findRequiredViewAsType
 * throws if the id is missing or of another type. unbind nulls the field and its own target, so a
 * second unbind throws IllegalStateException.
 */
package fr.peldatec.app.presentation.common.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.AlertMePopupView;

public class AlertMePopupFragment_ViewBinding<T extends AlertMePopupFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AlertMePopupFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mAlertMePopupView = Utils.findRequiredViewAsType(source, R.id.alertme_popup_view, "field 'mAlertMePopupView'", AlertMePopupView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAlertMePopupView = null;

        this.target = null;
    }
}
