/*
 * Connects RequestDetailsFragment to its layout. The constructor finds each BindView target in the
 * source view, checks it against the declared type, and attaches a click listener to the share
 * button that calls onShareButtonClicked. unbind reverses all of this and throws
 * IllegalStateException if it is called a second time.
 */
package com.dalvalix.android.itdebug.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvalix.android.itdebug.R;

public class RequestDetailsFragment_ViewBinding<T extends RequestDetailsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener it put on the share button.
   */
  private View shareButtonView;

  @UiThread
  public RequestDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not of the given class,
    // and the quoted text names the member in that error.
    target.mRequestTextView = Utils.findRequiredViewAsType(source, R.id.fragment_request_details_request_tv, "field 'mRequestTextView'", TextView.class);
    target.mMethodTextView = Utils.findRequiredViewAsType(source, R.id.fragment_request_details_method_tv, "field 'mMethodTextView'", TextView.class);
    target.mRequestHeadersTextView = Utils.findRequiredViewAsType(source, R.id.fragment_request_details_request_headers_tv, "field 'mRequestHeadersTextView'", TextView.class);
    target.mRequestBodyTextView = Utils.findRequiredViewAsType(source, R.id.fragment_request_details_request_body_tv, "field 'mRequestBodyTextView'", TextView.class);
    target.mResponseStatusTextView = Utils.findRequiredViewAsType(source, R.id.fragment_request_details_response_status_tv, "field 'mResponseStatusTextView'", TextView.class);
    target.mResponseSizeTextView = Utils.findRequiredViewAsType(source, R.id.fragment_request_details_response_size_tv, "field 'mResponseSizeTextView'", TextView.class);
    target.mResponseDurationTextView = Utils.findRequiredViewAsType(source, R.id.fragment_request_details_response_duration_tv, "field 'mResponseDurationTextView'", TextView.class);
    target.mResponseBodyTextView = Utils.findRequiredViewAsType(source, R.id.fragment_request_details_response_body_tv, "field 'mResponseBodyTextView'", TextView.class);
    target.mResponseBodyImageView = Utils.findRequiredViewAsType(source, R.id.fragment_request_details_response_body_iv, "field 'mResponseBodyImageView'", ImageView.class);
    // The share button has no field of its own. It is looked up only to attach the click handler,
    // so its error text names the method.
    shareButtonView = Utils.findRequiredView(source, R.id.fragment_request_details_share_btn, "method 'onShareButtonClicked'");
    // DebouncingOnClickListener ignores extra clicks that arrive right after an accepted one, so a
    // fast double tap calls onShareButtonClicked once.
    shareButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRequestTextView = null;
    target.mMethodTextView = null;
    target.mRequestHeadersTextView = null;
    target.mRequestBodyTextView = null;
    target.mResponseStatusTextView = null;
    target.mResponseSizeTextView = null;
    target.mResponseDurationTextView = null;
    target.mResponseBodyTextView = null;
    target.mResponseBodyImageView = null;

    // Removing the listener stops later clicks from reaching a fragment whose view fields are now
    // null.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;

    this.target = null;
  }
}
