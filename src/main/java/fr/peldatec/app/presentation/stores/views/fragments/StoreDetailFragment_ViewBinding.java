/*
 * Binds a store-detail layout onto the fields of a StoreDetailFragment and attaches click handlers
 * for four buttons, then reverses all of it in unbind. The constructor looks up each view in the
 * source hierarchy by resource id and casts it to the field's type. It keeps the four clickable
 * views in fields of this object so that unbind can detach their listeners. unbind may run only
 * once, because it clears target and a second call then throws.
 */
package fr.peldatec.app.presentation.stores.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.peldatec.app.R;

public class StoreDetailFragment_ViewBinding<T extends StoreDetailFragment> implements Unbinder {
  /**
   * The fragment that receives the views. It is null after unbind, which is how unbind detects a
   * repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener. The share and go-to buttons have no field
   * in the fragment, so these four fields are the only references this class keeps to the
   * clickable views.
   */
  private View favorisButtonView;

  private View callButtonView;

  private View shareButtonView;

  private View goToStoreButtonView;

  /**
   * Each findRequired call throws if source does not contain the id, so the layout must define
   * every id listed here. The descriptive string is used only in that error message.
   */
  @UiThread
  public StoreDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'mImage'", ImageView.class);
    // Looked up as a plain View first, so the same instance can be cast to ImageButton for the
    // fragment field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_favoris, "field 'mFavorisButton' and method 'onFavorisButtonPressed'");
    target.mFavorisButton = Utils.castView(view, R.id.btn_favoris, "field 'mFavorisButton'", ImageButton.class);
    favorisButtonView = view;
    // DebouncingOnClickListener calls doClick, which forwards to the fragment's handler. It
    // suppresses rapid repeated clicks, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavorisButtonPressed();
      }
    });
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mNameTextView'", TextView.class);
    target.mAddress1TextView = Utils.findRequiredViewAsType(source, R.id.tv_store_address1, "field 'mAddress1TextView'", TextView.class);
    target.mAddress2TextView = Utils.findRequiredViewAsType(source, R.id.tv_store_address2, "field 'mAddress2TextView'", TextView.class);
    target.mCountryCodeAndCityTextView = Utils.findRequiredViewAsType(source, R.id.tv_store_country_code_and_city, "field 'mCountryCodeAndCityTextView'", TextView.class);
    target.mScheduleGridView = Utils.findRequiredViewAsType(source, R.id.gv_store_schedule, "field 'mScheduleGridView'", GridView.class);
    target.mServicesGridView = Utils.findRequiredViewAsType(source, R.id.gv_store_services, "field 'mServicesGridView'", GridView.class);
    target.parkingBlock = Utils.findRequiredViewAsType(source, R.id.block_parking, "field 'parkingBlock'", ViewGroup.class);
    target.metroBlock = Utils.findRequiredViewAsType(source, R.id.block_metro, "field 'metroBlock'", ViewGroup.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.accessTitle = Utils.findRequiredView(source, R.id.access_title, "field 'accessTitle'");
    target.mOpenCloseImageView = Utils.findRequiredViewAsType(source, R.id.iv_open_close, "field 'mOpenCloseImageView'", ImageView.class);
    target.mSchedulesTitle = Utils.findRequiredViewAsType(source, R.id.tv_schedules_title, "field 'mSchedulesTitle'", TextView.class);
    target.mServicesTitle = Utils.findRequiredViewAsType(source, R.id.tv_services_title, "field 'mServicesTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_store_call, "field 'mCallButton' and method 'onCallButtonPressed'");
    target.mCallButton = Utils.castView(view, R.id.btn_store_call, "field 'mCallButton'", Button.class);
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallButtonPressed();
      }
    });
    target.mBottomButtonsSeparator = Utils.findRequiredView(source, R.id.bottom_buttons_separator, "field 'mBottomButtonsSeparator'");
    target.parking1 = Utils.findRequiredViewAsType(source, R.id.parking_1, "field 'parking1'", ViewGroup.class);
    target.parking2 = Utils.findRequiredViewAsType(source, R.id.parking_2, "field 'parking2'", ViewGroup.class);
    target.parking3 = Utils.findRequiredViewAsType(source, R.id.parking_3, "field 'parking3'", ViewGroup.class);
    target.metroadress1 = Utils.findRequiredViewAsType(source, R.id.metro_adress1, "field 'metroadress1'", TextView.class);
    target.metroadress2 = Utils.findRequiredViewAsType(source, R.id.metro_adress2, "field 'metroadress2'", TextView.class);
    target.metroadress3 = Utils.findRequiredViewAsType(source, R.id.metro_adress3, "field 'metroadress3'", TextView.class);
    target.mHeaderPushLayoutTitle = Utils.findRequiredView(source, R.id.view_header_push_layout_title, "field 'mHeaderPushLayoutTitle'");
    target.mHeaderPushTitle = Utils.findRequiredViewAsType(source, R.id.view_header_push_title, "field 'mHeaderPushTitle'", TextView.class);
    target.mHeaderPushText = Utils.findRequiredViewAsType(source, R.id.view_header_push_text, "field 'mHeaderPushText'", TextView.class);
    target.mHeaderPushPin = Utils.findRequiredViewAsType(source, R.id.view_header_push_pin, "field 'mHeaderPushPin'", ImageView.class);
    // The share button has no fragment field, only a click handler, so the only reference to it is
    // held here.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onShareButtonPressed'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goto, "method 'onGoToStoreButtonPressed'");
    goToStoreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToStoreButtonPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the null check and the clearing below both act on the same value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the fragment's references to views of the discarded layout.
    // Fragment code that reads them after unbind sees null.
    target.mImage = null;
    target.mFavorisButton = null;
    target.mNameTextView = null;
    target.mAddress1TextView = null;
    target.mAddress2TextView = null;
    target.mCountryCodeAndCityTextView = null;
    target.mScheduleGridView = null;
    target.mServicesGridView = null;
    target.parkingBlock = null;
    target.metroBlock = null;
    target.accessTitle = null;
    target.mOpenCloseImageView = null;
    target.mSchedulesTitle = null;
    target.mServicesTitle = null;
    target.mCallButton = null;
    target.mBottomButtonsSeparator = null;
    target.parking1 = null;
    target.parking2 = null;
    target.parking3 = null;
    target.metroadress1 = null;
    target.metroadress2 = null;
    target.metroadress3 = null;
    target.mHeaderPushLayoutTitle = null;
    target.mHeaderPushTitle = null;
    target.mHeaderPushText = null;
    target.mHeaderPushPin = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    favorisButtonView.setOnClickListener(null);
    favorisButtonView = null;
    callButtonView.setOnClickListener(null);
    callButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    goToStoreButtonView.setOnClickListener(null);
    goToStoreButtonView = null;

    // Cleared last; this marks the binding as spent for the check at the top.
    this.target = null;
  }
}
