/*
 * ButterKnife binding for the wishlist fragment that finds the grid, the go-to-shop button and the
 * empty-state image, and wires the button's click to onButtonGotoShopClicked. unbind clears the
 * three fields, removes the click listener through the kept button reference and nulls the target.
 * A second unbind throws IllegalStateException.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;

public class AccountDetailsMyWishlistFragment_ViewBinding<T extends AccountDetailsMyWishlistFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the button view so unbind can still detach its listener after the target's field has
   * been nulled.
   */
  private View view2131230881;

  @UiThread
  public AccountDetailsMyWishlistFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerViewWishlist = Utils.findRequiredViewAsType(source, R.id.accountdetails_mywishlist_recyclerview, "field 'mRecyclerViewWishlist'", CustomRecyclerView.class);
    View view;
    // The lookup message names both the field and the click method, because a missing id breaks
    // both of them.
    view = Utils.findRequiredView(source, R.id.accountdetails_mywishlist_goto_shop, "field 'mButtonGotoShop' and method 'onButtonGotoShopClicked'");
    target.mButtonGotoShop = Utils.castView(view, R.id.accountdetails_mywishlist_goto_shop, "field 'mButtonGotoShop'", Button.class);
    view2131230881 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap runs
    // onButtonGotoShopClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonGotoShopClicked();
      }
    });
    target.mIvEmptyWishlist = Utils.findRequiredViewAsType(source, R.id.accountdetails_mywishlist_iv_empty, "field 'mIvEmptyWishlist'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mRecyclerViewWishlist = null;
    target.mButtonGotoShop = null;
    target.mIvEmptyWishlist = null;

    // Uses the kept reference because target.mButtonGotoShop was already set to null above.
    view2131230881.setOnClickListener(null);
    view2131230881 = null;

    this.target = null;
  }
}
