/*
 * Connects the loyalty card fragment to its layout: three views are looked up and stored on its
 * fields, and the close button gets a click listener that calls onActionCloseClick. unbind
 * reverses both, nulling the fields and detaching the listener.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.BarcodeView;

public class AccountDetailsMyFidcardFragment_ViewBinding<T extends AccountDetailsMyFidcardFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener it set; the fragment has no field for this view.
   */
  private View actionCloseView;

  @UiThread
  public AccountDetailsMyFidcardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.accountdetails_my_fidcard_name, "field 'mTvName'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.accountdetails_my_fidcard_code, "field 'mTvCode'", TextView.class);
    target.mBarcodeView = Utils.findRequiredViewAsType(source, R.id.accountdetails_my_fidcard_barcode, "field 'mBarcodeView'", BarcodeView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.accountdetails_myfidcard_action_close, "method 'onActionCloseClick'");
    actionCloseView = view;
    // The debouncing listener drops further taps that arrive before the first has been handled, so
    // a quick double tap calls onActionCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActionCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvCode = null;
    target.mBarcodeView = null;

    actionCloseView.setOnClickListener(null);
    actionCloseView = null;

    this.target = null;
  }
}
