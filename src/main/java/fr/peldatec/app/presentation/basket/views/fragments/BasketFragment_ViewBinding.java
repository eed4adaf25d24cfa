/*
 * Wires a BasketFragment's views and click handlers from an inflated layout, and later undoes that
 * wiring. The constructor looks up each required view in source, casts it to the field's type and
 * assigns it to the target fragment. Three of those views also get a debouncing click listener
 * that forwards to a method on the target. The three view fields hold those views so that unbind
 * can detach the listeners. unbind works only once per binding: it nulls every bound field, clears
 * the listeners and drops target, so a second call throws.
 */
package fr.peldatec.app.presentation.basket.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.CustomEditText;
import fr.peldatec.app.presentation.common.views.widgets.CustomRecyclerView;

public class BasketFragment_ViewBinding<T extends BasketFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the goto-shop button's click listener.
   */
  private View view2131230954;

  private View view2131230955;

  private View view2131230956;

  @UiThread
  public BasketFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mRecyclerViewProductItems = Utils.findRequiredViewAsType(source, R.id.rv_productitems, "field 'mRecyclerViewProductItems'", CustomRecyclerView.class);
    // Looked up as a plain View first because the same view both fills mButtonGotoShop and
    // receives a click listener.
    view = Utils.findRequiredView(source, R.id.basket_btn_goto_shop, "field 'mButtonGotoShop' and method 'onButtonGotoShopClicked'");
    target.mButtonGotoShop = Utils.castView(view, R.id.basket_btn_goto_shop, "field 'mButtonGotoShop'", Button.class);
    view2131230954 = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonGotoShopClicked();
      }
    });
    target.mIvEmptyBasket = Utils.findRequiredViewAsType(source, R.id.basket_iv_empty, "field 'mIvEmptyBasket'", ImageView.class);
    target.tvFooterQuantity = Utils.findRequiredViewAsType(source, R.id.basket_footer_quantity, "field 'tvFooterQuantity'", TextView.class);
    target.tvFooterTotalMax = Utils.findRequiredViewAsType(source, R.id.basket_footer_total_max, "field 'tvFooterTotalMax'", TextView.class);
    target.tvFooterTotal = Utils.findRequiredViewAsType(source, R.id.basket_footer_total, "field 'tvFooterTotal'", TextView.class);
    target.tvFooterShippingLabel = Utils.findRequiredViewAsType(source, R.id.basket_footer_shipping_label, "field 'tvFooterShippingLabel'", TextView.class);
    target.tvFooterShippingPrice = Utils.findRequiredViewAsType(source, R.id.basket_footer_shipping_price, "field 'tvFooterShippingPrice'", TextView.class);
    target.mFooterLayout = Utils.findRequiredViewAsType(source, R.id.basket_footer_layout, "field 'mFooterLayout'", LinearLayout.class);
    target.mFooterPromocode = Utils.findRequiredViewAsType(source, R.id.basket_footer_promocode, "field 'mFooterPromocode'", CustomEditText.class);
    target.mFooterPromocodeText = Utils.findRequiredViewAsType(source, R.id.basket_footer_promocode_text, "field 'mFooterPromocodeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.basket_footer_button_toggle_promocode, "field 'mFooterPromocodeButton' and method 'onActionTogglePromocode'");
    target.mFooterPromocodeButton = Utils.castView(view, R.id.basket_footer_button_toggle_promocode, "field 'mFooterPromocodeButton'", TextView.class);
    view2131230956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionTogglePromocode();
      }
    });
    // The order button has no field on the target; only its listener is bound, so this view is
    // kept in view2131230955 solely for unbind.
    view = Utils.findRequiredView(source, R.id.basket_footer_button_order, "method 'onActionOrder'");
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind set target to null, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerViewProductItems = null;
    target.mButtonGotoShop = null;
    target.mIvEmptyBasket = null;
    target.tvFooterQuantity = null;
    target.tvFooterTotalMax = null;
    target.tvFooterTotal = null;
    target.tvFooterShippingLabel = null;
    target.tvFooterShippingPrice = null;
    target.mFooterLayout = null;
    target.mFooterPromocode = null;
    target.mFooterPromocodeText = null;
    target.mFooterPromocodeButton = null;

    // The anonymous listeners capture target, so they are removed to stop these views from keeping
    // the fragment reachable.
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;

    this.target = null;
  }
}
