/*
 * Connects the fragment's @BindView fields and @OnClick methods to views found in an inflated
 * layout. The constructor looks up each view by id and stores it in the target. It gives the two
 * action buttons click listeners that call the fragment's delete and add handlers. It keeps its
 * own references to those two buttons so that unbind can remove their listeners before it clears
 * every bound field and the target reference.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;

public class AccountDetailsMyWishlistModifyFragment_ViewBinding<T extends AccountDetailsMyWishlistModifyFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the delete button's listener.
   */
  private View view2131230884;

  /**
   * Held only so that unbind can detach the add-to-basket button's listener.
   */
  private View view2131230883;

  @UiThread
  public AccountDetailsMyWishlistModifyFragment_ViewBinding(final T target, View view) {
    this.target = target;

    View view1;
    // Each lookup fails with the quoted description if the layout lacks that id, so the layout
    // must contain all four views.
    target.mButtonsLayout = Utils.findRequiredView(view, R.id.accountdetails_mywishlist_modify_buttons, "field 'mButtonsLayout'");
    view1 = Utils.findRequiredView(view, R.id.accountdetails_mywishlist_modify_action_delete_selected, "field 'mButtonDeleteSelected' and method 'onActionDeleteSelectedClick'");
    target.mButtonDeleteSelected = view1;
    view2131230884 = view1;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // runs the delete handler once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionDeleteSelectedClick();
      }
    });
    view1 = Utils.findRequiredView(view, R.id.accountdetails_mywishlist_modify_action_add_selected, "field 'mButtonAddSelectedToBasket' and method 'onActionAddSelectedToBasketClick'");
    target.mButtonAddSelectedToBasket = view1;
    view2131230883 = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionAddSelectedToBasketClick();
      }
    });
    // Also checks that the view found is a CustomRecyclerView, and fails if it is not.
    target.mRecyclerViewWishlist = Utils.findRequiredViewAsType(view, R.id.accountdetails_mywishlist_modify_recyclerview, "field 'mRecyclerViewWishlist'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mButtonsLayout = null;
    target.mButtonDeleteSelected = null;
    target.mButtonAddSelectedToBasket = null;
    target.mRecyclerViewWishlist = null;

    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;

    this.target = null;
  }
}
