// Stand-in for the Accengage (Ad4Screen) SDK's com.ad4screen.sdk.A4SWebView: a plain WebView.
package com.ad4screen.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class A4SWebView extends WebView {

    public A4SWebView(Context context) {
        super(context);
    }

    public A4SWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public A4SWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
