/*
 * Binds the three views a WebFragment uses (web view, progress bar, empty view) from an inflated
 * hierarchy into the fragment's fields, and clears them again. The constructor looks each view up
 * by id. The ConstrainedWebview lookup also checks the view's type. unbind nulls the fields and
 * drops the target, so a binding can be cleared only once.
 */
package fr.peldatec.app.presentation.common.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedWebview;

public class WebFragment_ViewBinding<T extends WebFragment> implements Unbinder {
    protected T target;

    @UiThread
    public WebFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_webview, "field 'mWebView'", ConstrainedWebview.class);
        target.mProgressBar = Utils.findRequiredView(source, R.id.webview_progressbar, "field 'mProgressBar'");
        target.mEmptyView = Utils.findRequiredView(source, R.id.webview_empty, "field 'mEmptyView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // this.target is nulled at the end of unbind, so a second call fails here instead of
        // silently writing into a fragment that is no longer bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWebView = null;
        target.mProgressBar = null;
        target.mEmptyView = null;

        this.target = null;
    }
}
