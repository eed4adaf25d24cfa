/*
 * Backs the order-confirmation screen: it resets the basket and its badge count, and looks up the
 * just-placed order to show it. init zeroes the badge, prepares a basket reset and hands one
 * background task to the application's sync worker, either a login replay for a connected user or
 * otherwise the basket reset. setOrderId stores the order number and fetches the order list, whose
 * subscriber binds the matching order or null. setView must come before setOrderId because the
 * subscriber's callbacks call the view.
 */
package fr.peldatec.app.presentation.basket.presenters;

import fr.peldatec.app.data.demandware.entities.DWSpecificLoginRequestEntity;
import fr.peldatec.app.domain.basket.interactors.BasketInteractor;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserSpecificInteractor;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.orders.interactors.GetOrdersResultInteractor;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.presentation.basket.views.ICheckoutOrderProcessedView;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.sync.models.BackgroundTask;

import java.util.List;

import javax.inject.Inject;

public class CheckoutOrderProcessedPresenter implements ICheckoutOrderProcessedPresenter {

    private final BasketInteractor mBasketInteractor;
    private final UserSpecificInteractor userSpecificInteractor;
    private final GetOrdersResultInteractor mGetOrdersResultInteractor;
    private ICheckoutOrderProcessedView mCheckoutOrderProcessedView;
    /**
     * Order number matched against getOrderNo of each fetched order; set only through setOrderId.
     */
    private String mOrderId;

    @Inject
    public CheckoutOrderProcessedPresenter(BasketInteractor basketInteractor, UserSpecificInteractor userSpecificInteractor, GetOrdersResultInteractor getOrdersResultInteractor) {
        mBasketInteractor = basketInteractor;
        this.userSpecificInteractor = userSpecificInteractor;
        mGetOrdersResultInteractor = getOrdersResultInteractor;
    }

    @Override public void setView(ICheckoutOrderProcessedView checkoutOrderProcessedView) {
        mCheckoutOrderProcessedView = checkoutOrderProcessedView;
    }

    @Override public void setOrderId(String orderId) {
        mOrderId = orderId;

        // The order list is fetched without parameters and filtered in
        // GetOrdersResultSubscriber.onNext.
        mGetOrdersResultInteractor.setParameters();
        mGetOrdersResultInteractor.execute(new GetOrdersResultSubscriber());
    }

    @Override public void init() {
        // The badge is zeroed at once, before any reset completes, and set again from the reply if
        // the reset task runs.
        Statics.updatePastilleBasketCount(0);

        mBasketInteractor.setParametersForReset();
        
        // The reset task's reply sets the badge to the basket's product count, or 0 when no basket
        // comes back. Both identifying strings are the interactor's class name.
        BackgroundTask bTask = new BackgroundTask(mBasketInteractor, new DefaultSubscriber<Basket>() {
            @Override public void onNext(Basket basket) {
                if(basket != null) {
                    Statics.updatePastilleBasketCount(basket.getProductCount());
                } else {
                    Statics.updatePastilleBasketCount(0);
                }
            }

            @Override public void onError(Throwable e) {
                super.onError(e);
            }
        }, mBasketInteractor.getClass().toString(), mBasketInteractor.getClass().toString(), true, false);

        // Only one task is queued: a connected user gets a login with the stored mail, password
        // and tokens, with basket syncing turned off, and the reset task built above is not
        // processed in that branch.
        if(PreferencesHelper.isUserConnected()) {
            final DWSpecificLoginRequestEntity loginRequestEntity = new DWSpecificLoginRequestEntity(PreferencesHelper.getUserMail(), PreferencesHelper.getUserPassword(), false);


            userSpecificInteractor.setParametersForLogin(loginRequestEntity, PreferencesHelper.getUserTokenFacebook(), PreferencesHelper.getUserTokenPaypal(), PreferencesHelper.getUserRefreshTokenPaypal());
            userSpecificInteractor.disableBasketSyncing();


            BackgroundTask subTask = new BackgroundTask(userSpecificInteractor, new DefaultSubscriber<SpecificCustomer>() {
                @Override
                public void onNext(SpecificCustomer user) {
                    super.onNext(user);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }, userSpecificInteractor.getClass().toString(), userSpecificInteractor.getClass().toString(), true, false);

            PeldatecApplication.getApplication().syncWorker.processTaskInBackground(subTask);

        } else {
            PeldatecApplication.getApplication().syncWorker.processTaskInBackground(bTask);
        }

    }

    /**
     * Only the order lookup is unsubscribed; the queued background tasks stay with the sync
     * worker.
     */
    @Override public void destroy() {
        mGetOrdersResultInteractor.unsubscribe();
    }

    /**
     * INNER CLASS
     */

    public final class GetOrdersResultSubscriber extends DefaultSubscriber<List<Order>> {

        @Override public void onStart() {
            super.onStart();

            mCheckoutOrderProcessedView.showProgressBar();
        }

        /**
         * On failure the view is told there is no order by binding null.
         */
        @Override public void onError(Throwable e) {
            super.onError(e);

            mCheckoutOrderProcessedView.hideProgressBar();
            mCheckoutOrderProcessedView.bindOrder(null);
        }

        @Override public void onNext(List<Order> orders) {
            super.onNext(orders);

            mCheckoutOrderProcessedView.hideProgressBar();
            Order mOrder = null;
            // The first order whose number equals mOrderId wins; a null or empty list, or no
            // match, binds null.
            if(orders != null && !orders.isEmpty()) {
                for(Order order : orders) {
                    if(StringUtils.areEquals(mOrderId, order.getOrderNo())) {
                        mOrder = order;
                        break;
                    }
                }
            }
            mCheckoutOrderProcessedView.bindOrder(mOrder);
        }
    }
}
