/*
 * Connects a LanguageView to its inflated layout by assigning the image, text and divider fields
 * from views found in the source, and routes clicks on the row layout to onLanguageClicked. unbind
 * undoes both steps and can be called only once.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class LanguageView_ViewBinding<T extends LanguageView> implements Unbinder {
  protected T target;

  private View languageLayoutView;

  @UiThread
  public LanguageView_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView and its typed variant throw when the id is absent from source, so a layout
    // missing any of these ids fails at bind time.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.view_language_imageview, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.view_language_textview, "field 'mTextView'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.view_language_divider, "field 'mDivider'");
    languageLayoutView = Utils.findRequiredView(source, R.id.view_language_layout, "method 'onLanguageClicked'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap triggers onLanguageClicked once.
    languageLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImageView = null;
    target.mTextView = null;
    target.mDivider = null;

    // Removing the click listener drops the anonymous listener's reference to target.
    languageLayoutView.setOnClickListener(null);
    languageLayoutView = null;

    this.target = null;
  }
}
