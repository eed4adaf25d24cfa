/*
 * Wires an AlertMePopupView to its inflated layout. The constructor finds each required view by id
 * and stores it on the target. It then attaches click listeners that forward to the popup's
 * submit, continue and outside-click handlers. The three clickable views are also kept in this
 * binding's own fields, so unbind can still detach their listeners after nulling the target's
 * fields. unbind can run once; a second call throws.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class AlertMePopupView_ViewBinding<T extends AlertMePopupView> implements Unbinder {
    protected T target;

    /**
     * Clickable views are held here, apart from the target, so unbind can still reach them to
     * remove their listeners.
     */
    private View view2131230939;
    private View view2131230932;
    private View view2131230937;

    @UiThread
    public AlertMePopupView_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable lookup before it is stored in both the target and this
        // binding.
        View view;
        target.mTitle = Utils.findRequiredView(source, R.id.alertme_title, "field 'mTitle'");
        target.mImage = Utils.findRequiredView(source, R.id.alertme_image, "field 'mImage'");
        target.mThxText = Utils.findRequiredViewAsType(source, R.id.alertme_thx_text, "field 'mThxText'", TextView.class);
        target.mSeparator = Utils.findRequiredView(source, R.id.alertme_separator, "field 'mSeparator'");
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.alertme_edittext, "field 'mEditText'", CustomEditText.class);
        target.mGridSizes = Utils.findRequiredViewAsType(source, R.id.alertme_grid_sizes, "field 'mGridSizes'", GridLayout.class);
        target.mWarningText = Utils.findRequiredViewAsType(source, R.id.alertme_warning_text, "field 'mWarningText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.alertme_submit_button, "field 'mSubmitButton' and method 'onSubmitClicked'");
        target.mSubmitButton = view;
        view2131230939 = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a
        // rapid double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.alertme_continue_button, "field 'mContinueButton' and method 'onContinueClicked'");
        target.mContinueButton = view;
        view2131230932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClicked();
            }
        });
        // This view has no field on the target; only its click listener matters, so only this
        // binding keeps a reference.
        view = Utils.findRequiredView(source, R.id.alertme_rl_main, "method 'onOutsideClicked'");
        view2131230937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOutsideClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mImage = null;
        target.mThxText = null;
        target.mSeparator = null;
        target.mEditText = null;
        target.mGridSizes = null;
        target.mWarningText = null;
        target.mSubmitButton = null;
        target.mContinueButton = null;

        // Clearing the listeners stops the views from keeping the popup reachable through the
        // anonymous listener classes.
        view2131230939.setOnClickListener(null);
        view2131230939 = null;
        view2131230932.setOnClickListener(null);
        view2131230932 = null;
        view2131230937.setOnClickListener(null);
        view2131230937 = null;

        this.target = null;
    }
}
