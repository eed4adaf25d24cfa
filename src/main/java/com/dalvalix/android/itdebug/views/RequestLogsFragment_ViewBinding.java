/*
 * Connects RequestLogsFragment to its inflated view: the constructor looks up each required view
 * by id, stores it in the matching fragment field, and wires the two tab buttons to
 * onRequestButtonClicked and onImageButtonClicked. unbind undoes all of it by clearing the fields
 * and the click listeners, then drops the target so a second unbind throws. BaseFragment calls
 * unbind from onDestroyView on the Unbinder it was given.
 */
package com.dalvalix.android.itdebug.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvalix.android.itdebug.R;

public class RequestLogsFragment_ViewBinding<T extends RequestLogsFragment> implements Unbinder
{
    /**
     * Set to null by unbind; a null target marks the bindings as already released.
     */
    protected T target;

    /**
     * The two button views are held only so unbind can remove their click listeners.
     */
    private View view2131427466;
    private View view2131427467;

    @UiThread
    public RequestLogsFragment_ViewBinding(final T target, View source)
    {
        this.target = target;

        View view;
        // Each lookup carries the field name in its description, so a missing or wrongly typed
        // view is reported by field.
        target.mRequestRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_request_logs_rv, "field 'mRequestRecyclerView'", RecyclerView.class);
        target.mImagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_request_images_rv, "field 'mImagesRecyclerView'", RecyclerView.class);
        target.mInfosTextView = Utils.findRequiredViewAsType(source, R.id.fragment_request_logs_application_infos_tv, "field 'mInfosTextView'", TextView.class);
        target.mTxTextView = Utils.findRequiredViewAsType(source, R.id.fragment_request_logs_tx_tv, "field 'mTxTextView'", TextView.class);
        target.mRxTextView = Utils.findRequiredViewAsType(source, R.id.fragment_request_logs_rx_tv, "field 'mRxTextView'", TextView.class);
        target.mRamUsedTextView = Utils.findRequiredViewAsType(source, R.id.fragment_request_logs_ram_used_tv, "field 'mRamUsedTextView'", TextView.class);
        target.mRamFreeTextView = Utils.findRequiredViewAsType(source, R.id.fragment_request_logs_ram_free_tv, "field 'mRamFreeTextView'", TextView.class);
        // Found as a plain View first because the same view is both cast into the field and given
        // a click listener.
        view = Utils.findRequiredView(source, R.id.fragment_request_logs_button, "field 'mRequestButtonTextView' and method 'onRequestButtonClicked'");
        target.mRequestButtonTextView = Utils.castView(view, R.id.fragment_request_logs_button, "field 'mRequestButtonTextView'", TextView.class);
        view2131427466 = view;
        // The debouncing listener filters repeated clicks arriving in quick succession, then calls
        // the fragment's handler.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onRequestButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_request_images_button, "field 'mImagesButtonTextView' and method 'onImageButtonClicked'");
        target.mImagesButtonTextView = Utils.castView(view, R.id.fragment_request_images_button, "field 'mImagesButtonTextView'", TextView.class);
        view2131427467 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onImageButtonClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        // Read into a local so the null check and the clearing below work on one reference.
        T target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mRequestRecyclerView = null;
        target.mImagesRecyclerView = null;
        target.mInfosTextView = null;
        target.mTxTextView = null;
        target.mRxTextView = null;
        target.mRamUsedTextView = null;
        target.mRamFreeTextView = null;
        target.mRequestButtonTextView = null;
        target.mImagesButtonTextView = null;

        // Removing the listener stops the retained view from calling a fragment whose fields are
        // now null.
        view2131427466.setOnClickListener(null);
        view2131427466 = null;
        view2131427467.setOnClickListener(null);
        view2131427467 = null;

        this.target = null;
    }
}
