/*
 * Wires a basket product row's holder to its views with Butter Knife. The constructor looks up
 * each required view by id, casts it and stores it on the holder. The color and size views also
 * get debounced click listeners that call the holder's onColorClick and onSizeClick. unbind()
 * nulls every field, detaches both listeners through the two stored views, and may run only once.
 */
package fr.peldatec.app.presentation.basket.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.AlertMeView;
import fr.peldatec.app.presentation.common.views.widgets.FontButton;
import fr.peldatec.app.presentation.common.views.widgets.ProductColorItemView;
import fr.peldatec.app.presentation.common.views.widgets.ProductSizeItemView;

public class BasketProductItemsAdapter$ProductItemViewHolder_ViewBinding<T extends BasketProductItemsAdapter.ProductItemViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the color click listener; the holder's own field is nulled
   * first and cannot be used for that.
   */
  private View viewItemBasketProductColorItem;

  /**
   * Same role as the color view reference, for the size selector's listener.
   */
  private View viewItemBasketProductSizeItem;

  @UiThread
  public BasketProductItemsAdapter$ProductItemViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so that one reference can both be cast into mItemColor and
    // receive the listener; the error text names the field and the method in case the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.item_basket_product_color_item, "field 'mItemColor' and method 'onColorClick'");
    target.mItemColor = Utils.castView(view, R.id.item_basket_product_color_item, "field 'mItemColor'", ProductColorItemView.class);
    viewItemBasketProductColorItem = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so one tap triggers
    // onColorClick once; target is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColorClick();
      }
    });
    // Each required lookup throws if the id is absent from the row layout, and the typed variant
    // also fails when the view has a different class, naming the field in the message.
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.item_basket_ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mAlertmeView = Utils.findRequiredViewAsType(source, R.id.item_basket_alertme, "field 'mAlertmeView'", AlertMeView.class);
    target.mProductImage = Utils.findRequiredViewAsType(source, R.id.item_basket_image, "field 'mProductImage'", ImageView.class);
    target.mNotAvailableTextView = Utils.findRequiredViewAsType(source, R.id.item_basket_produc_not_available_textview, "field 'mNotAvailableTextView'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.product_text_flag, "field 'tvFlag'", TextView.class);
    // The same find, cast, remember and listen sequence as for the color view, routed to
    // onSizeClick.
    view = Utils.findRequiredView(source, R.id.item_basket_product_size_item, "field 'mItemSize' and method 'onSizeClick'");
    target.mItemSize = Utils.castView(view, R.id.item_basket_product_size_item, "field 'mItemSize'", ProductSizeItemView.class);
    viewItemBasketProductSizeItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSizeClick();
      }
    });
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.item_basket_product_name, "field 'mProductName'", TextView.class);
    target.mProductReference = Utils.findRequiredViewAsType(source, R.id.item_basket_product_reference, "field 'mProductReference'", TextView.class);
    target.mPriceDiscounted = Utils.findRequiredViewAsType(source, R.id.item_basket_discounted_price, "field 'mPriceDiscounted'", TextView.class);
    target.mPriceOriginal = Utils.findRequiredViewAsType(source, R.id.item_basket_original_price, "field 'mPriceOriginal'", TextView.class);
    target.mPriceDiscountedMultiplied = Utils.findRequiredViewAsType(source, R.id.item_basket_discounted_price_multiplied, "field 'mPriceDiscountedMultiplied'", TextView.class);
    target.mPriceOriginalMultiplied = Utils.findRequiredViewAsType(source, R.id.item_basket_original_price_multiplied, "field 'mPriceOriginalMultiplied'", TextView.class);
    target.mColorLabel = Utils.findRequiredViewAsType(source, R.id.item_basket_product_color_label, "field 'mColorLabel'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.item_basket_product_quantity, "field 'mQuantity'", FontButton.class);
    target.mSizeLabel = Utils.findRequiredViewAsType(source, R.id.item_basket_product_size_label, "field 'mSizeLabel'", TextView.class);
    // Bound as plain View with no cast, so any view class under this id is accepted.
    target.mLayoutColors = Utils.findRequiredView(source, R.id.item_basket_layout_colors, "field 'mLayoutColors'");
    target.mGridColors = Utils.findRequiredViewAsType(source, R.id.item_basket_grid_colors, "field 'mGridColors'", GridLayout.class);
    target.mLayoutSizes = Utils.findRequiredView(source, R.id.item_basket_layout_sizes, "field 'mLayoutSizes'");
    target.mGridSizes = Utils.findRequiredViewAsType(source, R.id.item_basket_grid_sizes, "field 'mGridSizes'", GridLayout.class);
    target.mLayoutUnavailable = Utils.findRequiredView(source, R.id.item_basket_layout_unavailable, "field 'mLayoutUnavailable'");
    target.mBtnDeleteItem = Utils.findRequiredViewAsType(source, R.id.item_basket_btn_delete, "field 'mBtnDeleteItem'", Button.class);
    target.mLlQuantity = Utils.findRequiredViewAsType(source, R.id.item_basket_quantity_ll, "field 'mLlQuantity'", LinearLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.item_basket_sl_swipe, "field 'mSwipeLayout'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise hit the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping every view reference lets a recycled or discarded holder release the row's views.
    target.mItemColor = null;
    target.mLlContent = null;
    target.mAlertmeView = null;
    target.mProductImage = null;
    target.mNotAvailableTextView = null;
    target.tvFlag = null;
    target.mItemSize = null;
    target.mProductName = null;
    target.mProductReference = null;
    target.mPriceDiscounted = null;
    target.mPriceOriginal = null;
    target.mPriceDiscountedMultiplied = null;
    target.mPriceOriginalMultiplied = null;
    target.mColorLabel = null;
    target.mQuantity = null;
    target.mSizeLabel = null;
    target.mLayoutColors = null;
    target.mGridColors = null;
    target.mLayoutSizes = null;
    target.mGridSizes = null;
    target.mLayoutUnavailable = null;
    target.mBtnDeleteItem = null;
    target.mLlQuantity = null;
    target.mSwipeLayout = null;

    // The listeners capture target, so they are detached from the stored views before those
    // references are dropped; otherwise the views would keep the holder reachable.
    viewItemBasketProductColorItem.setOnClickListener(null);
    viewItemBasketProductColorItem = null;
    viewItemBasketProductSizeItem.setOnClickListener(null);
    viewItemBasketProductSizeItem = null;

    // Marks the binding as cleared; the check above then rejects any later call.
    this.target = null;
  }
}
