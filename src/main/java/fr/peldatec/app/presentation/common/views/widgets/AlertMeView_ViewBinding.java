/*
 * Binds an AlertMeView's size text and its alert button. The constructor looks up both views by id
 * and forwards button clicks to onButtonClicked through a debouncing listener. unbind nulls the
 * target's field, detaches the listener and drops the target, so it can run only once.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class AlertMeView_ViewBinding<T extends AlertMeView> implements Unbinder {
    protected T target;

    /**
     * Holds the button so unbind can remove its listener; the target has no field for it.
     */
    private View view2131230931;

    @UiThread
    public AlertMeView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mText = Utils.findRequiredViewAsType(source, R.id.alertme_text_sizes, "field 'mText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.alertme_button, "method 'onButtonClicked'");
        view2131230931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mText = null;

        // Removing the listener releases the anonymous class that references the view.
        view2131230931.setOnClickListener(null);
        view2131230931 = null;

        this.target = null;
    }
}
