/*
 * Wires a product details fragment's view fields and click handlers to the views in an inflated
 * layout, and undoes that wiring on request. The constructor looks up each required view by id and
 * stores it on the target fragment. For each clickable view it also keeps the view in a private
 * field and installs a debouncing listener that forwards taps to a target method. unbind must run
 * once, on the UI thread, after the constructor: it nulls every field it set, detaches each stored
 * listener and drops the target, so a second call fails.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.AlertMeView;
import fr.peldatec.app.presentation.common.views.widgets.ConstrainedVerticalViewPager;
import fr.peldatec.app.presentation.common.views.widgets.ProductColorItemView;
import fr.peldatec.app.presentation.common.views.widgets.ProductSizeItemView;

/**
 * ButterKnife Generated
 */
public class ProductDetailsFragment_ViewBinding<T extends ProductDetailsFragment> implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Each private view field holds a clickable view so unbind can remove its listener later; all of
   * them are non-null between the constructor and unbind.
   */
  private View view2131231349;

  private View view2131231348;

  private View view2131231378;

  private View view2131231370;

  private View view2131231313;

  private View view2131231309;

  private View view2131231340;

  private View view2131231343;

  /**
   * Every lookup runs against source, so source must be the root the layout was inflated into; a
   * missing id or a wrong view type makes the matching Utils call throw.
   */
  @UiThread
  public ProductDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view; the quoted text names the field in the
    // exception message when the id is absent or the view has another type.
    target.tvProductNotFound = Utils.findRequiredViewAsType(source, R.id.tv_product_not_found, "field 'tvProductNotFound'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.product_original_price, "field 'tvOriginalPrice'", TextView.class);
    // The view is found as a plain View first so the same instance can be cast for the field and
    // also get a listener; the text names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.product_item_size, "field 'mItemSize' and method 'onSizeClick'");
    target.mItemSize = Utils.castView(view, R.id.product_item_size, "field 'mItemSize'", ProductSizeItemView.class);
    view2131231349 = view;
    // The debouncing listener drops extra clicks that arrive before the first one has been
    // handled, so a quick double tap calls onSizeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSizeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_item_color, "field 'mItemColor' and method 'onColorClick'");
    target.mItemColor = Utils.castView(view, R.id.product_item_color, "field 'mItemColor'", ProductColorItemView.class);
    view2131231348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColorClick();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'tvPrice'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.product_color, "field 'tvColor'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.product_text_flag, "field 'tvFlag'", TextView.class);
    target.mGridSizes = Utils.findRequiredViewAsType(source, R.id.product_detail_gl_sizes, "field 'mGridSizes'", GridLayout.class);
    target.mGridColors = Utils.findRequiredViewAsType(source, R.id.product_detail_gl_colors, "field 'mGridColors'", GridLayout.class);
    // These three are stored as plain View, so no type check is applied to them.
    target.mLayoutSizes = Utils.findRequiredView(source, R.id.product_layout_sizes, "field 'mLayoutSizes'");
    target.mLayoutColors = Utils.findRequiredView(source, R.id.product_layout_colors, "field 'mLayoutColors'");
    target.mProgressBar = Utils.findRequiredView(source, R.id.product_progressbar, "field 'mProgressBar'");
    target.mVerticalViewPager = Utils.findRequiredViewAsType(source, R.id.product_vertical_viewpager, "field 'mVerticalViewPager'", ConstrainedVerticalViewPager.class);
    view = Utils.findRequiredView(source, R.id.product_toggle_wishlist, "field 'mWishlist' and method 'onToggleWishlistClick'");
    target.mWishlist = Utils.castView(view, R.id.product_toggle_wishlist, "field 'mWishlist'", ImageView.class);
    view2131231378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleWishlistClick();
      }
    });
    // mInfoView is a plain View on the fragment, so no castView step is needed.
    view = Utils.findRequiredView(source, R.id.product_open_description, "field 'mInfoView' and method 'onOpenDescriptionClick'");
    target.mInfoView = view;
    view2131231370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenDescriptionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_book_in_store, "field 'mBtnReservation' and method 'onBookInStoreClick'");
    target.mBtnReservation = Utils.castView(view, R.id.product_book_in_store, "field 'mBtnReservation'", Button.class);
    view2131231313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookInStoreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_add_to_basket, "field 'mBtnBasket' and method 'onAddToBasketClick'");
    target.mBtnBasket = Utils.castView(view, R.id.product_add_to_basket, "field 'mBtnBasket'", Button.class);
    view2131231309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToBasketClick();
      }
    });
    // Only the reference is bound here; the alert view gets no click handler in this class.
    target.mAlertMeView = Utils.findRequiredViewAsType(source, R.id.product_detail_alertme, "field 'mAlertMeView'", AlertMeView.class);
    // The color title has no field, only a click handler, and calls the same onColorClick as the
    // color item, so tapping either one triggers the same action.
    view = Utils.findRequiredView(source, R.id.product_detail_color_title, "method 'onColorClick'");
    view2131231340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColorClick();
      }
    });
    // Likewise, the size title shares onSizeClick with the size item view.
    view = Utils.findRequiredView(source, R.id.product_detail_size_title, "method 'onSizeClick'");
    view2131231343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSizeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields lets the old view hierarchy be collected while the fragment
    // instance lives on.
    target.tvProductNotFound = null;
    target.tvOriginalPrice = null;
    target.mItemSize = null;
    target.mItemColor = null;
    target.tvPrice = null;
    target.tvColor = null;
    target.tvFlag = null;
    target.mGridSizes = null;
    target.mGridColors = null;
    target.mLayoutSizes = null;
    target.mLayoutColors = null;
    target.mProgressBar = null;
    target.mVerticalViewPager = null;
    target.mWishlist = null;
    target.mInfoView = null;
    target.mBtnReservation = null;
    target.mBtnBasket = null;
    target.mAlertMeView = null;

    // Removing each listener breaks the link from the views back to the target held by the
    // anonymous listeners; the fields are non-null here because the constructor set every one of
    // them.
    view2131231349.setOnClickListener(null);
    view2131231349 = null;
    view2131231348.setOnClickListener(null);
    view2131231348 = null;
    view2131231378.setOnClickListener(null);
    view2131231378 = null;
    view2131231370.setOnClickListener(null);
    view2131231370 = null;
    view2131231313.setOnClickListener(null);
    view2131231313 = null;
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
    view2131231340.setOnClickListener(null);
    view2131231340 = null;
    view2131231343.setOnClickListener(null);
    view2131231343 = null;

    // Cleared last so the null check at the top catches any later call.
    this.target = null;
  }
}
