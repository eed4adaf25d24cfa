/*
 * Binds ProductLookFragment's view pager, page indicator and close button from a source view, and
 * later undoes that binding. The constructor looks up each required view by id and casts it to the
 * field's type. It keeps the close view so that unbind can detach its debounced click handler,
 * which passes the clicked view on to onCloseClicked. unbind clears the target's fields, the
 * listener and the stored target, so a second call throws IllegalStateException.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.catalog.productdetails.listeners.TextDrawablePageIndicator;

public class ProductLookFragment_ViewBinding<T extends ProductLookFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the close view.
     */
    private View view2131231363;

    @UiThread
    public ProductLookFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.product_look_viewpager, "field 'mViewPager'", ViewPager.class);
        target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.product_look_indicator, "field 'mPagerIndicator'", TextDrawablePageIndicator.class);
        View view;
        view = Utils.findRequiredView(source, R.id.product_look_close, "method 'onCloseClicked'");
        view2131231363 = view;
        // DebouncingOnClickListener filters repeated rapid clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks an instance whose unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.mPagerIndicator = null;

        view2131231363.setOnClickListener(null);
        view2131231363 = null;

        this.target = null;
    }
}
