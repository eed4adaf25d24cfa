/*
 * Drives the basket screen: it loads the stored basket, applies item, quantity and coupon changes
 * through one basket interactor, and binds each result to the view. Every basket call goes through
 * BasketSubscriber, which shows and hides progress, maps server fault types to snackbar messages
 * and keeps the last good basket in mBasket. That cached basket is what the view is rebound with
 * after an error or a fault. A bus subscription made in init also replaces mBasket whenever a
 * refresh event arrives. setView must be called before init or any action, because every path
 * calls back into the view, and destroy releases the interactors and the bus subscription.
 */
package fr.peldatec.app.presentation.basket.presenters;

import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.BaseTransientBottomBar;
import android.support.design.widget.Snackbar;

import com.crashlytics.android.Crashlytics;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.data.demandware.entities.DWCouponItemEntity;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.interactors.GetShippingMethodResultInteractor;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.common.interactors.BasketBaseSubscriber;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.content.interactors.GetContentInteractor;
import fr.peldatec.app.presentation.basket.views.IBasketView;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.executors.RxBus;
import fr.peldatec.app.presentation.common.models.EventRefreshBasket;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.sync.models.RequestTaskParameters;
import fr.peldatec.app.presentation.utils.sync.models.SYNC_ACTION;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class BasketPresenter implements IBasketPresenter {

    /**
     * Key of the reassurance content shown in the basket footer; used both for the in-memory
     * content cache and for the remote fetch.
     */
    private static final String ID_CONTENT_BASKET_REASSURANCE = "pimkiemobile-basket-reassurance";

    private final BasketInteractor mBasketInteractor;
    private final GetContentInteractor mGetContentInteractor;
    private final GetShippingMethodResultInteractor mGetShippingMethodResultInteractor;

    private IBasketView mBasketView;
    /**
     * Last basket that came back without a fault, or the one from the latest refresh event; null
     * until one arrives. removePromocode reads its coupon items.
     */
    private Basket mBasket;
    /**
     * Bus subscription created by the first init call and released in destroy.
     */
    private Subscription mRxBusObservable;

    @Inject
    public BasketPresenter(BasketInteractor basketInteractor, GetContentInteractor getContentInteractor, GetShippingMethodResultInteractor getShippingMethodResultInteractor) {
        mBasketInteractor = basketInteractor;
        mGetContentInteractor = getContentInteractor;
        mGetShippingMethodResultInteractor = getShippingMethodResultInteractor;
    }

    @Override public void setView(IBasketView basketView) {
        mBasketView = basketView;
    }

    @Override public void init() {
        // The bus is subscribed only once per presenter, so repeated init calls do not stack
        // listeners. The basket of an EventRefreshBasket (sent from a background thread) replaces
        // the cached basket and is rebound on the main thread.
        if(mRxBusObservable == null) {
            mRxBusObservable = RxBus.getInstance().toObservable()
                    .subscribe(new Action1<Object>() {
                        @Override public void call(final Object event) {
                            if(event instanceof EventRefreshBasket) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override public void run() {
                                        mBasket = ((EventRefreshBasket) event).getBasket();
                                        mBasketView.bindProductItems(mBasket);
                                    }
                                });
                            }
                        }
                    });
        }
        // Reloads the basket whose id is stored in preferences, so the view is rebound from the
        // server even when mBasket already holds a value.
        mBasketInteractor.setParametersForGet(PreferencesHelper.getCurrentBasketId(), false);
        mBasketInteractor.execute(new BasketSubscriber());

        // Content already fetched in this process is bound straight away; otherwise it is
        // requested and GetContentSubscriber stores it, so later init calls skip the request.
        if(Statics.existsContentEntry(ID_CONTENT_BASKET_REASSURANCE)) {
            mBasketView.bindFooterContentAsset(Statics.getContent(ID_CONTENT_BASKET_REASSURANCE));
        } else {
            mGetContentInteractor.setParameters(ID_CONTENT_BASKET_REASSURANCE);
            mGetContentInteractor.execute(new GetContentSubscriber());
        }
    }

    @Override public void destroy() {
        // Each interactor is unsubscribed so no pending callback reaches a view that is going
        // away.
        if(mBasketInteractor != null) mBasketInteractor.unsubscribe();
        if(mGetContentInteractor != null) mGetContentInteractor.unsubscribe();
        if(mGetShippingMethodResultInteractor != null) mGetShippingMethodResultInteractor.unsubscribe();
        if(mRxBusObservable != null) mRxBusObservable.unsubscribe();
    }

    @Override public void removeBasketItem(String indexProductItem, String productItemId) {
        // Removal is sent as an update with quantity 0 for the item at indexProductItem; the
        // parameters are set before the connectivity check so both branches use them.
        mBasketInteractor.setParametersForUpdateProduct(PreferencesHelper.getCurrentBasketId(), indexProductItem, productItemId, 0, false);

        // Offline Mode
        if(!NetworkConnectivity.isConnected(mBasketView.getViewContext())) {
            List<String> oLines = new ArrayList<>();
            oLines.add(productItemId);

            PeldatecApplication.getApplication().syncWorker.queueTask(SYNC_ACTION.UPDATE_BASKET,
                    new RequestTaskParameters(PreferencesHelper.getCurrentBasketId(), indexProductItem, oLines, 0, SYNC_ACTION.UPDATE_BASKET));

            mBasketView.showSnackbarMessage(R.string.basket_offline_warning);
        }

        mBasketInteractor.execute(new BasketSubscriber());
    }

    @Override public void updateBasketItem(String indexProductItem, String productItemId, int productItemQuantity, boolean notReplace) {
        // notReplace is passed through unchanged, and the same quantity goes both to the
        // interactor and, when offline, to the queued sync task.
        mBasketInteractor.setParametersForUpdateProduct(PreferencesHelper.getCurrentBasketId(), indexProductItem, productItemId, productItemQuantity, notReplace);

        // Offline Mode
        if(!NetworkConnectivity.isConnected(mBasketView.getViewContext())) {
            List<String> oLines = new ArrayList<>();
            oLines.add(productItemId);

            PeldatecApplication.getApplication().syncWorker.queueTask(SYNC_ACTION.UPDATE_BASKET,
                    new RequestTaskParameters(PreferencesHelper.getCurrentBasketId(), indexProductItem, oLines, productItemQuantity, SYNC_ACTION.UPDATE_BASKET));

            mBasketView.showSnackbarMessage(R.string.basket_offline_warning);
        }

        mBasketInteractor.execute(new BasketSubscriber());
    }

    @Override public void applyPromocode(String promocode) {
        // The code is sent as given; an invalid code comes back as a fault on the basket and is
        // reported by BasketSubscriber.onNext.
        mBasketInteractor.setParametersForAddCoupon(promocode);
        mBasketInteractor.execute(new BasketSubscriber());
    }

    @Override public void removePromocode(String promocode) {
        // Nothing happens for an empty code or when no basket with coupons is cached yet, because
        // coupon item ids can only be taken from mBasket.
        if(!StringUtils.isEmpty(promocode) && mBasket != null && mBasket.getCouponItems() != null) {
            List<String> oLines = new ArrayList<>();
            // Every coupon whose code equals promocode contributes its item id: with coupons (A,
            // id 1), (B, id 2), (A, id 3), removing A sends [1, 3]. If none match, an empty list
            // is still sent.
            for(DWCouponItemEntity coupon : mBasket.getCouponItems()) {
                if(StringUtils.areEquals(coupon.getCode(), promocode)) {
                    oLines.add(coupon.getCouponItemId());
                }
            }

            mBasketInteractor.setParametersForRemoveCoupons(oLines);
            mBasketInteractor.execute(new BasketSubscriber());
        }
    }

    /**
     * INNER CLASS
     */

    public final class BasketSubscriber extends BasketBaseSubscriber {

        @Override public void onStart() {
            super.onStart();

            mBasketView.showProgressBar();
        }

        /**
         * Errors are logged to Crashlytics only when Fabric has been initialised, then the view is
         * rebound with the cached basket, which is still null if no load has succeeded.
         */
        @Override public void onError(Throwable e) {
            super.onError(e);
            if(Fabric.isInitialized()){
                Crashlytics.logException(e);
            }

            mBasketView.hideProgressBar();
            mBasketView.showSnackbarMessage(R.string.general_error_try_later);
            mBasketView.bindProductItems(mBasket);
        }

        @Override public void onNext(Basket basket) {
            super.onNext(basket);

            mBasketView.hideProgressBar();

            // A fault reply does not replace mBasket; its type picks the message and the view is
            // rebound with the previous basket.
            if(basket.getFaultEntity() != null) {
                if(basket.getFaultEntity().getType().equals("InvalidCouponCodeException")) {
                    // For an invalid coupon a second, explanatory message is shown once the first
                    // snackbar is dismissed.
                    mBasketView.showSnackbarMessage(R.string.basket_serviceerror_invalid_coupon, new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                        @Override public void onDismissed(Snackbar transientBottomBar, int event) {
                            super.onDismissed(transientBottomBar, event);

                            mBasketView.showSnackbarMessage(R.string.basket_serviceerror_invalid_coupon_notabene);
                        }
                    });
                } else if(basket.getFaultEntity().getType().equals("CouponItemNotFoundException")) {
                    mBasketView.showSnackbarMessage(R.string.basket_serviceerror_removecoupon);
                } else if(basket.getFaultEntity().getType().equals("ProductItemNotAvailableException")) {
                    mBasketView.showSnackbarMessage(R.string.basket_error_quantity_warning2);
                } else {
                    mBasketView.showSnackbarMessage(R.string.general_error_try_later);
                }

                mBasketView.bindProductItems(mBasket);
            } else {
                // Only a fault-free basket is cached, which keeps mBasket the last good state for
                // rebinding after errors.
                mBasket = basket;

                mBasketView.bindProductItems(mBasket);
                // A null or empty product list after a successful reply, such as after removing
                // the last item, is tracked as a cancelled basket.
                if( mBasket.getmProductItems() == null || mBasket.getmProductItems().size() == 0  ) {
                    TrackingManager.trackBasketCancelled(mBasketView.getViewContext());
                }


            }
        }
    }

    /**
     * Errors fall to DefaultSubscriber, so nothing is cached and the next init call requests the
     * content again.
     */
    public final class GetContentSubscriber extends DefaultSubscriber<DWContentEntity> {

        @Override public void onNext(DWContentEntity contentEntity) {
            super.onNext(contentEntity);

            Statics.addContentInMemory(ID_CONTENT_BASKET_REASSURANCE, contentEntity);
            mBasketView.bindFooterContentAsset(contentEntity);
        }
    }
}
