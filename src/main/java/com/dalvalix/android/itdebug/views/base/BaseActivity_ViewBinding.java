/*
 * Binds BaseActivity's progress bar and log button from the given source view and clears them
 * again in unbind; a second unbind throws because the target has already been cleared.
 */
package com.dalvalix.android.itdebug.views.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvalix.android.itdebug.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder
{
    protected T target;

    @UiThread
    public BaseActivity_ViewBinding(T target, View source)
    {
        this.target = target;

        // Both views are required, so a layout missing either id fails here during onCreate.
        target.mProgressBar = Utils.findRequiredView(source, R.id.activity_progressbar, "field 'mProgressBar'");
        target.mLogButton = Utils.findRequiredView(source, R.id.activity_button_moving_view, "field 'mLogButton'");
    }

    @CallSuper
    @Override
    public void unbind()
    {
        T target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mProgressBar = null;
        target.mLogButton = null;

        this.target = null;
    }
}
