/*
 * Presents a product details screen: it loads display flags for the product, then takes the master
 * product and any preselected color and size from the view, binds them and enables the product
 * actions. Color and size choices are held in shared fields, and every later action reads them:
 * basket add, wishlist toggle, wishlist status and in-store booking. Each selection change is also
 * published on the RxBus. Booking resolves a location through a Google API client, or falls back
 * to the configured capital, and opens a web view on a URL built from location, selection and user
 * data. Callers must call setView, then setProductId and optionally setFlagOrders, before init;
 * destroy releases every subscription and the API client.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWVariantEntity;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.common.interactors.BasketBaseSubscriber;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.models.User;
import fr.peldatec.app.domain.flags.interactors.GetFlagInteractor;
import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.domain.flags.models.FlagOrderResult;
import fr.peldatec.app.domain.product.models.MasterProduct;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.domain.socloz.interactors.GetSoClozProductAvailabilityInteractor;
import fr.peldatec.app.domain.socloz.models.GetInfoAvailabilityProductResponse;
import fr.peldatec.app.domain.wishlist.interactors.UpdateWishlistInteractor;
import fr.peldatec.app.domain.wishlist.models.CustomerProductListItemResult;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductDetailsView;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.executors.RxBus;
import fr.peldatec.app.presentation.common.models.EventColoredProduct;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.network.NetworkConnectivity;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.sync.models.RequestTaskParameters;
import fr.peldatec.app.presentation.utils.sync.models.SYNC_ACTION;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;

import io.fabric.sdk.android.Fabric;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class ProductDetailsPresenter implements IProductDetailsPresenter,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private final UpdateWishlistInteractor mUpdateWishlistInteractor;
    private final BasketInteractor mUpdateBasketInteractor;
    private final GetSoClozProductAvailabilityInteractor mGetSoClozProductAvailabilityInteractor;
    private final GetFlagInteractor mFlagInteractor;
    
    /**
     * Subscription released in destroy alongside the interactor subscriptions.
     */
    private Subscription mRxBusObservable;

    private IProductDetailsView mProductDetailsView;
    private String mProductId;
    private MasterProduct mMasterProduct;
    /**
     * Variant of the master product matching the selected color value, resolved in
     * initProductDetails and selectColorVariation; triggerVariations publishes nothing while it is
     * null.
     */
    private Product mColoredProduct;
    private VariationAttribute mSelectedColorVariation;
    private VariationAttribute mSelectedSizeVariation;
    /**
     * Null means the flags have not been loaded yet, which makes init fetch them instead of
     * binding them directly.
     */
    private List<FlagOrder> mFlagOrders;

    /**
     * Last booking URL built, kept so bookProduct can reopen it when no location is available.
     */
    private String mSoClozUrl;
    /**
     * Either the device's last known location or the capital coordinates set by
     * getLocationFromCapital.
     */
    private Location mLastLocation;
    private GoogleApiClient mGoogleApiClient;

    @Inject
    public ProductDetailsPresenter(BasketInteractor updateBasketInteractor,
                                   GetSoClozProductAvailabilityInteractor getSoClozProductAvailabilityInteractor,
                                   UpdateWishlistInteractor updateWishlistInteractor,
                                   GetFlagInteractor flagInteractor) {
        this.mUpdateBasketInteractor = updateBasketInteractor;
        this.mGetSoClozProductAvailabilityInteractor = getSoClozProductAvailabilityInteractor;
        this.mUpdateWishlistInteractor = updateWishlistInteractor;
        this.mFlagInteractor = flagInteractor;
    }

    @Override
    public void setView(IProductDetailsView view) {
        this.mProductDetailsView = view;
    }

    @Override
    public void init() {
        // Actions stay disabled until initProductDetails finds a master product and re-enables
        // them, so taps cannot reach the basket or wishlist code before the selection fields are
        // filled.
        mProductDetailsView.disableProductAction();
        // Flags are fetched only once per presenter; GetFlagsByProductIdSubscriber then calls
        // initProductDetails on success and on error. With an empty id or flags already set, the
        // cached list (possibly null) is bound and details are initialized right away.
        if (StringUtils.isNotEmpty(mProductId) && mFlagOrders == null) {
            mFlagInteractor.setParameters(null, mProductId, 1);
            mFlagInteractor.execute(new GetFlagsByProductIdSubscriber());
        } else {
            mProductDetailsView.bindDefaultFlags(mFlagOrders);
            initProductDetails();
        }
    }

    public void triggerVariations(boolean isTriggeredFromColor) {
        // Nothing is published until a product id exists and a colored variant has been resolved,
        // so listeners always receive a non-null product.
        if(StringUtils.isNotEmpty(mProductId) && mColoredProduct != null) {
            EventColoredProduct eventColoredProduct = new EventColoredProduct(mProductId,
                    mColoredProduct, mSelectedColorVariation, mSelectedSizeVariation,
                    isTriggeredFromColor);
            // The flag tells listeners whether a color pick or a size pick produced this event.
            RxBus.getInstance().send(eventColoredProduct);
        }
    }

    @Override
    public void setFlagOrders(List<FlagOrder> listFlagsOrder) {
        this.mFlagOrders = listFlagsOrder;
    }

    @Override
    public void destroy() {
        // Each interactor is unsubscribed so that no pending callback reaches the view after it is
        // gone.
        if (mUpdateBasketInteractor != null) {
            mUpdateBasketInteractor.unsubscribe();
        }
        if (mGetSoClozProductAvailabilityInteractor != null) {
            mGetSoClozProductAvailabilityInteractor.unsubscribe();
        }
        if (mUpdateWishlistInteractor != null) {
            mUpdateWishlistInteractor.unsubscribe();
        }
        // Disconnecting only when connected avoids touching a client that was never connected or
        // was already disconnected after a location read.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        if(mRxBusObservable!= null) {
            mRxBusObservable.unsubscribe();
        }
        if (mFlagInteractor != null) {
            mFlagInteractor.unsubscribe();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (mProductDetailsView != null && mProductDetailsView.getViewContext() != null) {
            // Both coarse and fine location must be granted; if either is missing, nothing is
            // booked and the client stays connected.
            if (ContextCompat.checkSelfPermission(mProductDetailsView.getViewContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mProductDetailsView.getViewContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {

                Location userLocation = LocationServices.FusedLocationApi
                        .getLastLocation(mGoogleApiClient);

                // The capital is written first as a fallback and is replaced just below when the
                // fused provider returns a real location; getLastLocation may return null when no
                // fix is cached.
                getLocationFromCapital();

                if (userLocation != null) {
                    mLastLocation = userLocation;
                }

                // One location read is enough, so the client is disconnected here; the next
                // booking reconnects through initGoogleApiClient.
                if (mGoogleApiClient != null) {
                    mGoogleApiClient.disconnect();
                }
                bookProduct();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (mProductDetailsView != null && mProductDetailsView.getViewContext() != null) {
            // On failure the booking still goes ahead, using the capital coordinates instead of
            // the user's position.
            Log.d("GoogleApiClient", "GoogleApiClient fail : " + connectionResult.getErrorMessage());

            getLocationFromCapital();

            if (mGoogleApiClient != null) {
                mGoogleApiClient.disconnect();
            }
            bookProduct();
        }
    }

    @Override
    public void setMasterProduct(MasterProduct masterProduct) {
        this.mMasterProduct = masterProduct;
    }

    @Override
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @Override
    public void selectColorVariation(VariationAttribute colorVariation) {
        // Picking the color that is already selected only closes the color picker and leaves all
        // state unchanged.
        if (colorVariation != null && mSelectedColorVariation != null
                && StringUtils.areEquals(colorVariation.getValue(), mSelectedColorVariation.getValue())) {
            mProductDetailsView.hideColorsLayout();
        } else {
            mSelectedColorVariation = colorVariation;
            // This runs after the new color is stored because isSizeVariationOrderable checks
            // against mSelectedColorVariation; a size not orderable in the new color is dropped,
            // so the user must pick again.
            if (mSelectedSizeVariation != null && !isSizeVariationOrderable(mSelectedSizeVariation)) {
                mSelectedSizeVariation = null;
            }

            mColoredProduct = mMasterProduct
                    .getProductColoredVariantByColorValue(mSelectedColorVariation.getValue());
            mProductDetailsView.updateSelectedColor(mMasterProduct,
                    mColoredProduct,
                    mSelectedColorVariation,
                    mSelectedSizeVariation);
            triggerVariations(true);
        }
    }

    @Override
    public void selectSizeVariation(VariationAttribute sizeVariation) {
        // A null size and a repeat of the current size both just close the size picker without
        // changing the selection.
        if (sizeVariation == null) {
            mProductDetailsView.hideSizesLayout();
        } else {
            if (sizeVariation != null && mSelectedSizeVariation != null
                    && StringUtils.areEquals(sizeVariation.getValue(), mSelectedSizeVariation.getValue())) {
                mProductDetailsView.hideSizesLayout();
            } else {
                mSelectedSizeVariation = sizeVariation;
                mProductDetailsView.updateSelectedSize(mMasterProduct,
                        mColoredProduct,
                        mSelectedColorVariation,
                        mSelectedSizeVariation);
                triggerVariations(false);
            }
        }
    }

    @Override
    public void checkIsInWishlist() {

        // Without both a color and a size no single variant exists, so the view's wishlist state
        // is left as it was.
        if (mSelectedColorVariation != null && mSelectedSizeVariation != null) {

            DWVariantEntity item = mMasterProduct.getVariantByColorAndSizeValues(
                    mSelectedColorVariation.getValue(), mSelectedSizeVariation.getValue());

            // A combination with no matching variant is shown as not in the wishlist.
            if (item == null) {
                mProductDetailsView.bindIsInWishlist(false);
            } else {
                mProductDetailsView.bindIsInWishlist(Statics.isInWishlist(item.getProductId()));
            }
        }
    }

    @Override
    public boolean isSizeVariationOrderable(VariationAttribute sizeVariation) {
        // Returns false whenever no master product or no color is selected, so initProductDetails
        // cannot preselect a size before a color is known.
        return mMasterProduct != null
                && mSelectedColorVariation != null
                && mMasterProduct.isOrderable(mSelectedColorVariation.getValue(), sizeVariation.getValue());
    }

    @Override
    public void actionAddProductToBasket() {
        // The size is checked first; the color is then assumed selected, because the variant
        // lookup dereferences it.
        if (mSelectedSizeVariation == null) {
            mProductDetailsView.displayMissingSizeForBasket();
        } else {
            DWVariantEntity item = mMasterProduct.getVariantByColorAndSizeValues(
                    mSelectedColorVariation.getValue(), mSelectedSizeVariation.getValue());

            if (item == null) {
                mProductDetailsView.showSnackbarMessage(R.string.basket_error_not_available);
            } else {
                // Quantity is always 1, and the parameters are set before both the offline queue
                // and the execution so both use the same basket id and product.
                mUpdateBasketInteractor.setParametersForAddProduct(PreferencesHelper.getCurrentBasketId(), item.getProductId(), 1, mMasterProduct, false);

                // When offline the same update is also queued on the sync worker, and the
                // interactor still runs, so its subscriber reports the outcome either way.
                if (!NetworkConnectivity.isConnected(mProductDetailsView.getViewContext())) {
                    PeldatecApplication.getApplication().syncWorker.queueTask(SYNC_ACTION.UPDATE_BASKET,
                            new RequestTaskParameters(PreferencesHelper.getCurrentBasketId(), null, Arrays.asList(item.getProductId()), 1, SYNC_ACTION.UPDATE_BASKET));
                }

                mUpdateBasketInteractor.execute(new UpdateBasketSubscriber());
            }
        }
    }

    @Override
    public void actionToggleProductIntoWishlist() {
        // Checks run in this order: login first, then size, then whether the color and size
        // combination exists.
        if (!PreferencesHelper.isUserConnected()) {
            mProductDetailsView.displayConnectionViewForWishList();
        } else {
            if (mSelectedSizeVariation == null) {
                mProductDetailsView.displayMissingSizeForWishlist();
            } else {
                DWVariantEntity item = mMasterProduct.getVariantByColorAndSizeValues(
                        mSelectedColorVariation.getValue(), mSelectedSizeVariation.getValue());

                if (item == null) {
                    mProductDetailsView.showSnackbarMessage(R.string.basket_error_not_available);
                } else {
                    Product p = mMasterProduct.getProductColoredVariantByFullProductId(item.getProductId());
                    // The locally known membership decides the direction: a listed variant is
                    // removed by its product id, otherwise it is added with its colored product.
                    if (Statics.isInWishlist(item.getProductId())) {
                        mUpdateWishlistInteractor
                                .setParametersForRemoveMultiByProductIds(Arrays.asList(item.getProductId()));
                    } else {
                        mUpdateWishlistInteractor.setParametersForAdd(item.getProductId(), p);
                    }
                    mUpdateWishlistInteractor.execute(new ToggleProductIntoWishlistSubscriber());
                }
            }
        }
    }

    @Override
    public void actionBookProductInStore() {

        // The view context must be a BaseActivity, since the permission request goes through it.
        BaseActivity mBaseActivity = (BaseActivity) mProductDetailsView.getViewContext();
        mBaseActivity.requestForPermissionGeolocation(new BaseActivity.OnPermissionListener() {

            @Override
            public void onPermissionOn() {
                initGoogleApiClient();
            }

            @Override
            public void onPermissionDenied() {
                // With permission denied, booking goes ahead immediately using the capital
                // coordinates, without building the API client.
                getLocationFromCapital();
                bookProduct();
            }
        });
    }

    private void initProductDetails() {
        mMasterProduct = mProductDetailsView.getParentMasterProduct();
        if (mMasterProduct != null) {
            mSelectedColorVariation = mProductDetailsView.getParentSelectedColorVariation();
            mSelectedSizeVariation = mProductDetailsView.getParentSelectedSizeVariation();

            if (mSelectedColorVariation != null) {
                mColoredProduct = mMasterProduct
                        .getProductColoredVariantByColorValue(mSelectedColorVariation.getValue());
            }

            // Preselect the size only when exactly one size is orderable
            if (mSelectedSizeVariation == null) {
                boolean sizeVariationAlreadyFound = false;
                VariationAttribute orderableSizeVariation = null;

                for (VariationAttribute sizeVariation : mMasterProduct.getSizeVariationAttributeList()) {
                    if (isSizeVariationOrderable(sizeVariation)) {
                        if (orderableSizeVariation == null) {
                            sizeVariationAlreadyFound = true;
                            orderableSizeVariation = sizeVariation;
                        } else if (sizeVariationAlreadyFound) {
                            sizeVariationAlreadyFound = false;
                        }
                    }
                }

                if (sizeVariationAlreadyFound) {
                    mSelectedSizeVariation = orderableSizeVariation;
                }
            }

            mProductDetailsView.bindContent(mMasterProduct, mColoredProduct, mSelectedColorVariation, mSelectedSizeVariation);
            mProductDetailsView.enableProductAction();
        }
    }

    private void initGoogleApiClient() {
        // The client is built once with this presenter as its listener and reused; connect is
        // called on every booking, and onConnected or onConnectionFailed then calls bookProduct.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(mProductDetailsView.getViewContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build();
        }
        mGoogleApiClient.connect();
    }

    private void bookProduct() {
        // A new URL is built from the current color and size whenever a location is known; the
        // last URL built is reopened only when there is no location.
        if (mLastLocation != null) {
            mSoClozUrl = constructSoClozUrl();
            mProductDetailsView.openSoClozWebView(mSoClozUrl);
        } else if (StringUtils.isNotEmpty(mSoClozUrl)) {
            mProductDetailsView.openSoClozWebView(mSoClozUrl);
        } else {
            // Shown only when there is neither a location nor a previously built URL.
            mProductDetailsView.showSnackbarMessage(mProductDetailsView.getViewContext().getResources().getString(R.string.productdetail_need_enable_geolocation));
        }
    }

    /**
     * Sets the last location to the configured capital's coordinates.
     */
    private void getLocationFromCapital() {
        mLastLocation = new Location("");
        mLastLocation.setLatitude(ConfigHelper.getCapitalLatitude());
        mLastLocation.setLongitude(ConfigHelper.getCapitalLongitude());
    }

    private String constructSoClozUrl() {
        double latitude = mLastLocation.getLatitude();
        double longitude = mLastLocation.getLongitude();
        String sizeVariationName = mSelectedSizeVariation == null ? "" : mSelectedSizeVariation.getName();
        String colorVariationName = mSelectedColorVariation == null ? "" : mSelectedColorVariation.getName();
        // The master product id is preferred; the EAN of the colored product is used only when no
        // master product is set.
        String productCode= mMasterProduct != null ? mMasterProduct.getMasterProductId() : mColoredProduct.getEan();
        StringBuilder urlSoCloz = new StringBuilder();

        // Longitude is passed before latitude. A missing size or color becomes an empty string, so
        // the URL template always receives five values.
        urlSoCloz.append(ConfigHelper.getSoClozUrl(longitude, latitude, sizeVariationName, productCode, colorVariationName));
        // Locale and country are appended as returned by ConfigHelper, without URL encoding.
        urlSoCloz.append("&locale=").append(ConfigHelper.getCurrentUnderscoredLocale());
        urlSoCloz.append("&country=").append(ConfigHelper.getCountryCode());

        // User fields are added only when a user is stored in Statics; each is encoded, so a last
        // name like "Le Gall" becomes "Le+Gall".
        if (Statics.getUser() != null) {
            User user = Statics.getUser();
            urlSoCloz.append("&user.gender=").append(encodeParam(user.getGender()));
            urlSoCloz.append("&user.firstname=").append(encodeParam(user.getFirstName()));
            urlSoCloz.append("&user.lastname=").append(encodeParam(user.getLastName()));
            urlSoCloz.append("&user.email=").append(encodeParam(user.getMail()));
            urlSoCloz.append("&user.mobile=").append(encodeParam(user.getPhone()));
            urlSoCloz.append("&user.mobile_country=").append(encodeParam(user.getCountryCode()));
            urlSoCloz.append("&user.loyalty_id=").append(encodeParam(user.getLoyaltyId()));
        }

        return urlSoCloz.toString();
    }

    private static String encodeParam(Object value) {
        // String.valueOf turns a null field into the text "null", which is then encoded and sent
        // as is.
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java platform, so this branch falls back to the
            // raw text only in theory.
            return text;
        }
    }

    private class GetFlagsByProductIdSubscriber extends DefaultSubscriber<FlagOrderResult> {

        @Override
        public void onError(Throwable e) {
            // Details are initialized even when the flags fail to load, so the screen still
            // becomes usable; exceptions thrown by that path are caught and logged rather than
            // propagated out of the subscriber.
            try {
                super.onError(e);
                initProductDetails();
            } catch (Throwable ex) {
                Timber.e(ex, ex.getMessage(), ex);
            }
        }

        @Override
        public void onNext(FlagOrderResult flagOrderResult) {
            super.onNext(flagOrderResult);
            // A null result leaves mFlagOrders untouched, so a later init call fetches the flags
            // again.
            if (flagOrderResult != null) {
                mFlagOrders = flagOrderResult.getFlags();
                mProductDetailsView.bindDefaultFlags(mFlagOrders);
            }
            initProductDetails();
        }
    }

    @Deprecated
    public final class GetSoClozProductAvailabilitySubscriber extends DefaultSubscriber<GetInfoAvailabilityProductResponse> {

        @Override
        public void onStart() {
            super.onStart();
            mProductDetailsView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mProductDetailsView.hideProgressBar();
            // UnknownHostException, raised when the host name cannot be resolved, gets a message
            // about the internet connection; every other error gets the generic message.
            if (e instanceof UnknownHostException) {
                mProductDetailsView.showSnackbarMessage(mProductDetailsView.getViewContext().getResources().getString(R.string.productsocloz_error_internet));
            } else {
                mProductDetailsView.showSnackbarMessage(mProductDetailsView.getViewContext().getResources().getString(R.string.productsocloz_error));
            }
        }

        @Override
        public void onNext(GetInfoAvailabilityProductResponse availabilityResult) {
            super.onNext(availabilityResult);
            // The progress bar shown in onStart is hidden only on the failure paths; on success
            // the web view is opened directly.
            if (availabilityResult != null && availabilityResult.soClozIsAvailable()) {
                mSoClozUrl = constructSoClozUrl();
                mProductDetailsView.openSoClozWebView(mSoClozUrl);
            } else {
                mProductDetailsView.hideProgressBar();
                mProductDetailsView.showSnackbarMessage(mProductDetailsView.getViewContext().getResources().getString(R.string.productsocloz_error));
            }
        }
    }

    private final class UpdateBasketSubscriber extends BasketBaseSubscriber {

        @Override
        public void onStart() {
            super.onStart();
            mProductDetailsView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (Fabric.isInitialized()) {
                Crashlytics.logException(e);
            }
            mProductDetailsView.hideProgressBar();
            mProductDetailsView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(Basket basket) {
            super.onNext(basket);
            mProductDetailsView.hideProgressBar();
            // A basket carrying a fault entity counts as a failed add even though the call
            // succeeded; three known fault types map to specific messages.
            if (basket.getFaultEntity() != null) {
                if (basket.getFaultEntity().getType().equals("InvalidCouponCodeException")) {
                    mProductDetailsView.showSnackbarMessage(R.string.basket_serviceerror_invalid_coupon);
                } else if (basket.getFaultEntity().getType().equals("CouponItemNotFoundException")) {
                    mProductDetailsView.showSnackbarMessage(R.string.basket_serviceerror_removecoupon);
                } else if (basket.getFaultEntity().getType().equals("ProductItemNotAvailableException")) {
                    mProductDetailsView.showSnackbarMessage(R.string.basket_error_quantity_warning2);
                } else {
                    // Unrecognised fault types are reported to Crashlytics by type name, and only
                    // when Fabric has been initialized.
                    if (Fabric.isInitialized()) {
                        Crashlytics.logException(new Exception(basket.getFaultEntity().getType()));
                    }

                    mProductDetailsView.showSnackbarMessage(R.string.general_error_try_later);
                }
            } else {
                mProductDetailsView.showSnackbarMessage(mProductDetailsView.getViewContext().getString(R.string.productdetail_product_add_to_basket));
                // The variant is looked up again from the selection held at completion time, and
                // tracking is skipped when no size is selected or no variant matches.
                DWVariantEntity item = mSelectedSizeVariation == null ? null : mMasterProduct.getVariantByColorAndSizeValues(
                        mSelectedColorVariation.getValue(), mSelectedSizeVariation.getValue());
                if (item != null) {
                    TrackingManager.trackAddProductToBasket(mProductDetailsView.getViewContext(),
                            basket, item.getProductId(), mColoredProduct.getName(), null,
                            item.getPrice(), 1);
                }
            }
        }
    }

    private final class ToggleProductIntoWishlistSubscriber
            extends DefaultSubscriber<CustomerProductListItemResult> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mProductDetailsView.showSnackbarMessage(R.string.productdetail_addwhishlisterror);
        }

        @Override
        public void onNext(CustomerProductListItemResult customerProductList) {
            super.onNext(customerProductList);

            // After the toggle, the wishlist icon is refreshed from Statics for the currently
            // selected variant; with no size or no matching variant, the view is left unchanged.
            DWVariantEntity item = mSelectedSizeVariation == null ? null : mMasterProduct.getVariantByColorAndSizeValues(
                    mSelectedColorVariation.getValue(), mSelectedSizeVariation.getValue());
            if (item != null) {
                mProductDetailsView.bindIsInWishlist(Statics.isInWishlist(item.getProductId()));
            }
        }
    }
}
