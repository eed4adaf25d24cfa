/*
 * Links the detail fragment's layout to its fields. The constructor finds each view by id, assigns
 * it to the matching fragment field and wires the two clickable views to the fragment's click
 * methods, and unbind undoes all of this. If a view is missing or has the wrong type, the
 * constructor fails, and the error names the quoted field.
 */
package fr.peldatec.app.presentation.account.accountdetails.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.views.widgets.BarcodeView;

public class AccountDetailsMyBenefitDetailFragment_ViewBinding<T extends AccountDetailsMyBenefitDetailFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept in these fields only so that unbind can remove their click
   * listeners.
   */
  private View view2131230854;

  private View view2131230847;

  @UiThread
  public AccountDetailsMyBenefitDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvExpirationDate = Utils.findRequiredViewAsType(source, R.id.accountdetails_mybenefit_detail_expiration_tv, "field 'mTvExpirationDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accountdetails_mybenefit_detail_games_offers_tv, "field 'mTvGamesOffers' and method 'onGamesOfferClick'");
    target.mTvGamesOffers = Utils.castView(view, R.id.accountdetails_mybenefit_detail_games_offers_tv, "field 'mTvGamesOffers'", TextView.class);
    view2131230854 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls onGamesOfferClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGamesOfferClick();
      }
    });
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.accountdetails_mybenefit_detail_banner_iv, "field 'mIvBanner'", ImageView.class);
    target.mBarcodeView = Utils.findRequiredViewAsType(source, R.id.accountdetails_mybenefit_detail_barcode, "field 'mBarcodeView'", BarcodeView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.accountdetails_mybenefit_detail_barcode_tv, "field 'mTvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accountdetails_mybenefit_detail_add_to_basket_btn, "field 'mBtnAddToBasket' and method 'onAddtoBasketClick'");
    target.mBtnAddToBasket = Utils.castView(view, R.id.accountdetails_mybenefit_detail_add_to_basket_btn, "field 'mBtnAddToBasket'", Button.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddtoBasketClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields and listeners drops the links in both directions between the fragment
    // and the view hierarchy.
    target.mTvExpirationDate = null;
    target.mTvGamesOffers = null;
    target.mIvBanner = null;
    target.mBarcodeView = null;
    target.mTvCode = null;
    target.mBtnAddToBasket = null;

    view2131230854.setOnClickListener(null);
    view2131230854 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;

    this.target = null;
  }
}
