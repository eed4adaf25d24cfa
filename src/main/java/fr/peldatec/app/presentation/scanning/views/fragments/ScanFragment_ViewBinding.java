/*
 * Binds ScanFragment's annotated fields to views from the inflated layout and wires the two icon
 * images to onShowScanLayout and onShowKeyboardLayout with debouncing click listeners. The
 * constructor fails at once when a required view is missing or has the wrong type, naming the
 * field in the error. unbind clears every bound field and both listeners, then drops the target,
 * so a second unbind throws IllegalStateException.
 */
package fr.peldatec.app.presentation.scanning.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.scanning.views.camera.CameraSourcePreview;
import fr.peldatec.app.presentation.scanning.views.camera.GraphicOverlay;

public class ScanFragment_ViewBinding<T extends ScanFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the scan icon's click listener.
   */
  private View view2131231419;

  /**
   * Kept so unbind can detach the keyboard icon's click listener.
   */
  private View view2131231418;

  @UiThread
  public ScanFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.fragment_scanner_preview, "field 'mPreview'", CameraSourcePreview.class);
    target.mGraphicOverlay = Utils.findRequiredViewAsType(source, R.id.fragment_scanner_overlay, "field 'mGraphicOverlay'", GraphicOverlay.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.fragment_scanner_pb_loading, "field 'mProgressBar'", ProgressBar.class);
    target.mScanLayout = Utils.findRequiredView(source, R.id.scan_layout_scan, "field 'mScanLayout'");
    target.mKeyboardLayout = Utils.findRequiredView(source, R.id.scan_layout_keyboard, "field 'mKeyboardLayout'");
    target.mEtBarcode = Utils.findRequiredViewAsType(source, R.id.scan_et_barcode, "field 'mEtBarcode'", EditText.class);
    // Looked up as a plain View so one lookup serves both the typed field and the click listener;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.scan_iv_scan, "field 'mScanImageView' and method 'onShowScanLayout'");
    target.mScanImageView = Utils.castView(view, R.id.scan_iv_scan, "field 'mScanImageView'", ImageView.class);
    view2131231419 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap runs onShowScanLayout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowScanLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_iv_keyboard, "field 'mKeyboardImageView' and method 'onShowKeyboardLayout'");
    target.mKeyboardImageView = Utils.castView(view, R.id.scan_iv_keyboard, "field 'mKeyboardImageView'", ImageView.class);
    view2131231418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowKeyboardLayout();
      }
    });
    target.mScanInstructions = Utils.findRequiredViewAsType(source, R.id.scan_instructions, "field 'mScanInstructions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPreview = null;
    target.mGraphicOverlay = null;
    target.mProgressBar = null;
    target.mScanLayout = null;
    target.mKeyboardLayout = null;
    target.mEtBarcode = null;
    target.mScanImageView = null;
    target.mKeyboardImageView = null;
    target.mScanInstructions = null;

    // Removing the listeners stops the views from keeping the fragment reachable through them.
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
    view2131231418.setOnClickListener(null);
    view2131231418 = null;

    this.target = null;
  }
}
