/*
 * Wires the views of a StoresFragment layout into its fields and routes four button clicks to its
 * handler methods, then undoes all of it in unbind. The constructor looks up each required view in
 * the source view, casting it where the field has a narrower type. It keeps every clickable view
 * in a field so that unbind can detach that view's listener. Clicks go through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. unbind must be called at most
 * once: a second call finds the target already cleared and throws.
 */
package fr.peldatec.app.presentation.stores.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class StoresFragment_ViewBinding<T extends StoresFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the favourites button so unbind can remove its click listener. The three fields below do
   * the same for the reset, expand-list and expand-map buttons.
   */
  private View view2131230986;

  private View view2131231436;

  private View view2131230984;

  private View view2131230985;

  @UiThread
  public StoresFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error.
    target.mMapLayout = Utils.findRequiredView(source, R.id.map_layout, "field 'mMapLayout'");
    target.mListLayout = Utils.findRequiredView(source, R.id.list_layout, "field 'mListLayout'");
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_et_text, "field 'mSearchEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_favoris, "field 'mBtnFavoris' and method 'onFavorisClick'");
    target.mBtnFavoris = Utils.castView(view, R.id.btn_favoris, "field 'mBtnFavoris'", ImageView.class);
    view2131230986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavorisClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv_reset, "field 'mSearchResetView' and method 'onActionResetClicked'");
    target.mSearchResetView = Utils.castView(view, R.id.search_iv_reset, "field 'mSearchResetView'", ImageView.class);
    view2131231436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionResetClicked();
      }
    });
    // The two expand buttons are bound only for clicks, so the fragment has no field for them and
    // only this binding keeps a reference.
    view = Utils.findRequiredView(source, R.id.btn_expand_list, "method 'onExpandListButtonClick'");
    view2131230984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExpandListButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_expand_map, "method 'onExpandMapButtonClick'");
    view2131230985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExpandMapButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The cleared target also marks that the bindings are gone, so a second unbind fails here
    // instead of calling methods on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapLayout = null;
    target.mListLayout = null;
    target.mSearchEditText = null;
    target.mBtnFavoris = null;
    target.mSearchResetView = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the target.
    view2131230986.setOnClickListener(null);
    view2131230986 = null;
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
    view2131230984.setOnClickListener(null);
    view2131230984 = null;
    view2131230985.setOnClickListener(null);
    view2131230985 = null;

    this.target = null;
  }
}
