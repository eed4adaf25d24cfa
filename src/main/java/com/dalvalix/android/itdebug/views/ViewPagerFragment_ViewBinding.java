/*
 * Binds a TabLayout and a ViewPager from the fragment's view into the target's fields, and clears
 * them on unbind. Both lookups use the request logs ids and fail if a view is missing or has
 * another type.
 */
package com.dalvalix.android.itdebug.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvalix.android.itdebug.R;

public class ViewPagerFragment_ViewBinding<T extends ViewPagerFragment> implements Unbinder
{
    protected T target;

    @UiThread
    public ViewPagerFragment_ViewBinding(T target, View source)
    {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_request_logs_tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_request_logs_viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        T target = this.target;
        // The target is nulled at the end of unbind, so this check makes a second unbind call
        // throw instead of silently doing nothing.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTabLayout = null;
        target.mViewPager = null;

        this.target = null;
    }
}
