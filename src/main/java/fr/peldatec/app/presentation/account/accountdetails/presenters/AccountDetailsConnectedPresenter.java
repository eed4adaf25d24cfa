/*
 * Runs the connected account-details screen: init fills the push content slot, the coupons badge
 * and the orders badge, using the in-memory Statics cache first and starting interactor requests
 * only when nothing is cached. Each request takes an inner subscriber that writes its result back
 * into Statics, and the coupon subscriber also writes to PreferencesHelper before updating the
 * view. unconnect and addFidToUserAccount start the log-out and loyalty-account requests, whose
 * subscribers toggle the progress bar and report errors by snackbar. setView must come before init
 * or any request, and destroy unsubscribes every interactor.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.data.demandware.entities.DWSpecificLoginRequestEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.common.interactors.SpecificCustomerBaseSubscriber;
import fr.peldatec.app.domain.customers.interactors.GetCouponsInteractor;
import fr.peldatec.app.domain.customers.interactors.UserLogOutInteractor;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotItemInteractor;
import fr.peldatec.app.domain.orders.interactors.GetDiffOrdersStatusInteractor;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.presentation.account.accountdetails.comparators.MyBenefitsComparator;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsConnectedView;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.media.ImageUtils;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AccountDetailsConnectedPresenter implements IAccountDetailsConnectedPresenter {

    /**
     * The five interactors are injected once and reused for every request; destroy unsubscribes
     * each one that is not null.
     */
    private final UserLogOutInteractor mUserLogOutInteractor;
    private final GetCouponsInteractor mGetCouponsInteractor;
    private final GetHomeContentSlotItemInteractor mGetHomeContentSlotItemInteractor;
    private final GetDiffOrdersStatusInteractor mGetDiffOrdersStatusInteractor;
    private final UserSpecificInteractor mUserSpecificInteractor;

    /**
     * Set only by setView and read without a null check by init and every subscriber callback.
     */
    private IAccountDetailsConnectedView mAccountDetailsConnectedView;

    /**
     * Each slot id is the key for the Statics memory cache, for the interactor request and, for
     * coupons, for the copy kept in preferences.
     */
    private static final String ID_CONTENT_SLOT_COUPONS = "mobile-coupons2";
    private static final String ID_CONTENT_SLOT_PUSH_ACCOUNT = "mobile-push-account";
    
    /**
     * Only GetDiffOrdersStatusSubscriber.onNext sets this flag to true, so each init call fetches
     * the order diff again until one fetch has delivered a result.
     */
    private boolean mHasOrderPastilleBeenUpdated;

    @Inject
    public AccountDetailsConnectedPresenter(UserLogOutInteractor userLogOutInteractor,
            GetCouponsInteractor getCouponsInteractor,
            GetHomeContentSlotItemInteractor getHomeContentSlotItemInteractor,
            GetDiffOrdersStatusInteractor getDiffOrdersStatusInteractor,
            UserSpecificInteractor userSpecificInteractor) {
        mUserLogOutInteractor = userLogOutInteractor;
        mGetCouponsInteractor = getCouponsInteractor;
        mGetHomeContentSlotItemInteractor = getHomeContentSlotItemInteractor;
        mGetDiffOrdersStatusInteractor = getDiffOrdersStatusInteractor;
        mUserSpecificInteractor = userSpecificInteractor;
    }

    @Override
    public void setView(IAccountDetailsConnectedView view) {
        mAccountDetailsConnectedView = view;
    }

    @Override
    public void init() {
        // There are three cases. A cached item is bound at once. A slot with no entry at all is
        // fetched. An entry that exists but holds null is left alone, so a slot already known to
        // be empty is not requested again.
        DWContentSlotItemEntity contentSlotPush = Statics.getContentSlotItem(ID_CONTENT_SLOT_PUSH_ACCOUNT);
        if (contentSlotPush != null) {
            mAccountDetailsConnectedView.bindContentSlotPush(contentSlotPush);
        }
        else if (!Statics.existsContentSlotEntry(ID_CONTENT_SLOT_PUSH_ACCOUNT)) {
            mGetHomeContentSlotItemInteractor.setParameters(ID_CONTENT_SLOT_PUSH_ACCOUNT);
            mGetHomeContentSlotItemInteractor.execute(new GetHomeContentSlotPushSubscriber());
        }


        // Same three cases as for the push slot. For example, a cached list of 3 coupons sets the
        // badge to 3 with no request.
        List<DWContentSlotItemEntity> coupons = Statics.getContentSlotItemList(ID_CONTENT_SLOT_COUPONS);
        if (coupons != null) {
            mAccountDetailsConnectedView.updatePastilleCoupons(coupons.size());
        }
        else if (!Statics.existsContentSlotEntry(ID_CONTENT_SLOT_COUPONS)) {
            mGetCouponsInteractor.setParameters(ID_CONTENT_SLOT_COUPONS);
            mGetCouponsInteractor.execute(new GetCouponsSubscriber());
        }

        if (!mHasOrderPastilleBeenUpdated) {
            mGetDiffOrdersStatusInteractor.setParameters();
            mGetDiffOrdersStatusInteractor.execute(new GetDiffOrdersStatusSubscriber());
        }
    }

    @Override
    public void destroy() {
        if (mUserLogOutInteractor != null) {
            mUserLogOutInteractor.unsubscribe();
        }
        if (mGetCouponsInteractor != null) {
            mGetCouponsInteractor.unsubscribe();
        }
        if (mGetHomeContentSlotItemInteractor != null) {
            mGetHomeContentSlotItemInteractor.unsubscribe();
        }
        if (mGetDiffOrdersStatusInteractor != null) {
            mGetDiffOrdersStatusInteractor.unsubscribe();
        }
        if (mUserSpecificInteractor != null) {
            mUserSpecificInteractor.unsubscribe();
        }
    }

    @Override
    public void unconnect() {
        // No setParameters call is made before execute for the log-out request.
        mUserLogOutInteractor.execute(new LogOutUserSubscriber());
    }

    @Override
    public void addFidToUserAccount(String id, String lastname) {
        // The request carries the id, the last name and true; the three trailing parameters are
        // passed as null.
        mUserSpecificInteractor.setParametersForLogin(new DWSpecificLoginRequestEntity(id, lastname, true), null, null, null);
        mUserSpecificInteractor.execute(new SpecificSignInUserSubscriber());
    }

    public final class GetCouponsSubscriber extends DefaultSubscriber<List<DWContentSlotItemEntity>> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            // When the request fails, the coupons last saved to preferences go into the memory
            // cache, and the badge shows their count in place of the server list.
            List<DWContentSlotItemEntity> dwContentSlotEntity = PreferencesHelper.getCoupons(ID_CONTENT_SLOT_COUPONS);
            Statics.addContentSlotItemListInMemory(ID_CONTENT_SLOT_COUPONS, dwContentSlotEntity);
            mAccountDetailsConnectedView.updatePastilleCoupons(dwContentSlotEntity.size());
        }

        @Override
        public void onNext(List<DWContentSlotItemEntity> dwContentSlotItemEntities) {
            super.onNext(dwContentSlotItemEntities);

            // Sorting comes before both stores, so the memory cache and the preferences copy hold
            // the same order. MyBenefitsComparator puts coupons with the earliest coupon date (or
            // validity end date) first and coupons with neither date after all dated ones.
            mAccountDetailsConnectedView.hideProgressBar();
            
            if(dwContentSlotItemEntities != null) {
                Collections.sort(dwContentSlotItemEntities, new MyBenefitsComparator());
            }

            Statics.addContentSlotItemListInMemory(ID_CONTENT_SLOT_COUPONS, dwContentSlotItemEntities);
            PreferencesHelper.setCoupons(ID_CONTENT_SLOT_COUPONS, dwContentSlotItemEntities);

            // télécharge les images des coupons
            if (dwContentSlotItemEntities != null) {
                // The screen width and height are the target size for every coupon image written
                // to disk.
                Context ctx = mAccountDetailsConnectedView.getViewContext();
                WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                int width = display.getWidth();
                int height = display.getHeight();
                for(DWContentSlotItemEntity coupon : dwContentSlotItemEntities) {
                    ImageUtils.loadImageOnDisk(ctx, coupon.getId(), coupon.getPmkMobileImage(), width, height, ImageUtils.ImageType.NoDis);
                }
            }


            // A null list still updates the badge, showing 0.
            mAccountDetailsConnectedView.updatePastilleCoupons(dwContentSlotItemEntities != null ? dwContentSlotItemEntities.size() : 0);
        }

    }

    public final class GetHomeContentSlotPushSubscriber extends DefaultSubscriber<DWContentSlotItemEntity> {

        @Override
        public void onNext(DWContentSlotItemEntity dwContentSlotItemEntity) {
            super.onNext(dwContentSlotItemEntity);
            // Caching the item lets the next init bind it directly without another request.
            Statics.addContentSlotItemInMemory(ID_CONTENT_SLOT_PUSH_ACCOUNT, dwContentSlotItemEntity);
            mAccountDetailsConnectedView.bindContentSlotPush(dwContentSlotItemEntity);
        }
    }

    public final class GetDiffOrdersStatusSubscriber extends DefaultSubscriber<List<Order>> {
        
        @Override
        public void onNext(List<Order> orders) {
            super.onNext(orders);

            mHasOrderPastilleBeenUpdated = true;
            // Statics computes the badge from this list of orders.
            Statics.updatePastilleOrderCount(orders);
        }
    }

    public final class LogOutUserSubscriber extends SpecificCustomerBaseSubscriber {

        @Override
        public void onStart() {
            super.onStart();

            mAccountDetailsConnectedView.showProgressBar();

            // The user-dependent content is cleared when the log-out starts, before any result, so
            // it stays cleared even if onError follows.
            Statics.clearUserDependentContent();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mAccountDetailsConnectedView.hideProgressBar();

            mAccountDetailsConnectedView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(SpecificCustomer specificCustomer) {
            super.onNext(specificCustomer);
            // An empty order list resets the orders badge once the user is logged out.
            Statics.updatePastilleOrderCount(new ArrayList<Order>());
            mAccountDetailsConnectedView.unconnect();
        }
    }

    public final class SpecificSignInUserSubscriber extends SpecificCustomerBaseSubscriber {

        @Override
        public void onStart() {
            super.onStart();

            mAccountDetailsConnectedView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            mAccountDetailsConnectedView.hideProgressBar();

            mAccountDetailsConnectedView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(SpecificCustomer specificCustomer) {
            super.onNext(specificCustomer);
            mAccountDetailsConnectedView.userHasBeenAddedToFidAccount();
        }
    }
}
