/*
 * Presenter for the Hellomonday screen. It loads the entries through one interactor, keeps only
 * those running right now and hands them to the view. A second interactor adds a coupon to the
 * basket and reports the outcome back. The view must be attached with setView and the selected id
 * set before init, because both subscribers call the view and the result handler reads the
 * selected id. A loaded list is cached in mHellomondayFilteredList, so a later init rebinds it
 * without a new request. destroy unsubscribes both interactors.
 */
package fr.peldatec.app.presentation.hellomonday.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.common.interactors.BasketBaseSubscriber;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.hellomonday.interactors.GetHellomondayResultInteractor;
import fr.peldatec.app.domain.hellomonday.models.HellomondayModel;
import fr.peldatec.app.domain.hellomonday.models.HellomondayResult;
import fr.peldatec.app.presentation.hellomonday.comparators.HelloMondayComparator;
import fr.peldatec.app.presentation.hellomonday.views.IHellomondayView;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class HellomondayPresenter implements IHellomondayPresenter {

    /**
     * Set by setView. Every subscriber callback dereferences it, so it must be set before any
     * interactor is executed.
     */
    private IHellomondayView mHellomondayView;

    private final GetHellomondayResultInteractor mGetHellomondayResultInteractor;
    private final BasketInteractor mBasketInteractor;

    /**
     * Null until the first successful load, and init skips fetching when it is non-null. After an
     * error it stays null, so the next init fetches again.
     */
    private List<HellomondayModel> mHellomondayFilteredList;
    /**
     * Id of the entry to open automatically once results arrive. Null or empty turns auto-opening
     * off.
     */
    private String mSelectedHellomondayId;
    /**
     * Holds the last basket returned by BasketSubscriber.
     */
    private Basket mBasket;


    /**
     * Instanciates a new instance of {@link HellomondayPresenter}
     */
    @Inject
    public HellomondayPresenter(
            final GetHellomondayResultInteractor getHellomondayResultInteractor,
            final BasketInteractor basketInteractor) {

        mGetHellomondayResultInteractor = getHellomondayResultInteractor;
        mBasketInteractor = basketInteractor;
    }


    @Override
    public void setView(final IHellomondayView view) {
        mHellomondayView = view;
    }

    @Override
    public void init() {
        // A list that was already loaded is rebound directly. The selected entry is not re-opened
        // on this path, because only onNext does that.
        if (mHellomondayFilteredList != null) {
            mHellomondayView.bindHellomondayContent(mHellomondayFilteredList);
            return;
        }

        mGetHellomondayResultInteractor.setParameters();
        mGetHellomondayResultInteractor.execute(new GetHellomondayResultSubscriber());
    }

    @Override
    public void destroy() {
        if (mGetHellomondayResultInteractor != null) {
            mGetHellomondayResultInteractor.unsubscribe();
        }
        if (mBasketInteractor != null) {
            mBasketInteractor.unsubscribe();
        }
    }

    @Override
    public void addCouponToBasket(final String couponCode) {
        // The coupon code is stored on the interactor before execute. BasketSubscriber then
        // receives either the resulting basket or an error.
        mBasketInteractor.setParametersForAddCoupon(couponCode);
        mBasketInteractor.execute(new BasketSubscriber());
    }

    @Override
    public void setSelectedHellomonday(String selectedHellomondayId) {
        mSelectedHellomondayId = selectedHellomondayId;
    }


    /*
     * Subscribers
     */

    /**
     * HellmondayModel subscriber.
     */
    public final class GetHellomondayResultSubscriber extends DefaultSubscriber<HellomondayResult> {

        @Override
        public void onStart() {
            super.onStart();
            mHellomondayView.showProgressBar();
        }

        @Override
        public void onError(Throwable exception) {
            super.onError(exception);
            mHellomondayView.hideProgressBar();
            mHellomondayView.showSnackbarMessage(R.string.general_error_try_later);
            // Binding null makes the view show its empty state instead of stale content.
            mHellomondayView.bindHellomondayContent(null);
        }

        @Override
        public void onNext(HellomondayResult result) {
            super.onNext(result);
            mHellomondayView.hideProgressBar();

            // -- Filter hm and check selected hm
            List<HellomondayModel> allHellomondayList = result.getHellomondayModelList();
            // A fresh list replaces the cache on every result. A null or empty source still leaves
            // a non-null empty cache, so later init calls will not fetch again.
            mHellomondayFilteredList = new ArrayList<>();
            HellomondayModel selectedHellomondayModel = null;
            if (allHellomondayList != null && !allHellomondayList.isEmpty()) {
                // The selected entry is looked up in the full, unfiltered list, so it can be
                // opened even when its dates keep it off the displayed pages. The first id match
                // wins.
                if (StringUtils.isNotEmpty(mSelectedHellomondayId)) {
                    for (HellomondayModel hellomondayModel : allHellomondayList) {
                        if (StringUtils.areEquals(hellomondayModel.getId(), mSelectedHellomondayId)) {
                            selectedHellomondayModel = hellomondayModel;
                            break;
                        }
                    }
                }

                // The list from the result is sorted in place before filtering, so the displayed
                // order follows HelloMondayComparator.
                Collections.sort(allHellomondayList, new HelloMondayComparator());
                Date currentDate = new Date();
                for (HellomondayModel hellomonday : allHellomondayList) {
                    Date startDate = hellomonday.getStartDate();
                    Date endDate = hellomonday.getEndDate();
                    // An entry is kept only if it has a start date strictly before now, and either
                    // no end date or an end date not earlier than now. For example, an entry that
                    // started yesterday with no end is kept. One starting tomorrow, one with no
                    // start date, and one that ended an hour ago are all dropped.
                    boolean isHMBegin = startDate != null && currentDate.after(startDate);
                    boolean isHMFinish = endDate != null && currentDate.after(endDate);
                    if (isHMBegin && !isHMFinish) {
                        mHellomondayFilteredList.add(hellomonday);
                    }
                }
            }
            mHellomondayView.bindHellomondayContent(mHellomondayFilteredList);

            // -- Select HM
            if (selectedHellomondayModel != null) {
                // This runs after binding, so the view has already shown the list when it acts on
                // the selection.
                mHellomondayView.onHelloMondayClicked(selectedHellomondayModel);
            }
        }

    }

    /**
     * Basket subscriber.
     */
    public final class BasketSubscriber extends BasketBaseSubscriber {

        @Override
        public void onStart() {
            super.onStart();
            mHellomondayView.showProgressBar();
        }

        @Override
        public void onError(Throwable exception) {
            super.onError(exception);
            mHellomondayView.hideProgressBar();
            mHellomondayView.onBasketUpdated(false, null);
        }

        @Override
        public void onNext(Basket basket) {
            super.onNext(basket);
            mHellomondayView.hideProgressBar();
            mBasket = basket;
            // Success means that a basket came back with no fault (a refused coupon comes back as a
            // basket flagged on error).
            mHellomondayView.onBasketUpdated(mBasket != null && !mBasket.isOnError(), mBasket);
        }
    }


}
