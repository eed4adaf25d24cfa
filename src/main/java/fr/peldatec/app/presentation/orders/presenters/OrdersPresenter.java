/*
 * Fetches the user's orders, sorts them newest first and drops numbered orders whose status is
 * missing or failed before handing the list to the view. If a selected id was set earlier, each
 * remaining order whose number or ticket number matches it is reported to the view as selected.
 * The filtered list is cached, so init after a view change rebinds it instead of fetching again.
 * An error clears the cache, so the next init reloads.
 */
package fr.peldatec.app.presentation.orders.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWOrderCPmkOrderStatus;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.orders.interactors.GetOrdersResultInteractor;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.presentation.orders.views.IOrdersView;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class OrdersPresenter implements IOrdersPresenter {
    private final GetOrdersResultInteractor mGetOrdersResultInteractor;

    private IOrdersView mOrdersView;
    private List<Order> mOrderList;
    private String mSelectedOrderId;

    @Inject
    public OrdersPresenter(GetOrdersResultInteractor getOrdersResultInteractor) {
        mGetOrdersResultInteractor = getOrdersResultInteractor;
    }

    @Override
    public void setView(IOrdersView baseView) {
        mOrdersView = baseView;
    }

    @Override
    public void init() {
        // A null list means there has been no successful load yet, or the last one failed, so a
        // fetch starts. An empty list still counts as loaded and is rebound.
        if (mOrderList != null) {
            mOrdersView.bindOrders(mOrderList);
        } else {
            loadOrders();
        }
    }

    @Override
    public void destroy() {
        if (mGetOrdersResultInteractor != null) {
            mGetOrdersResultInteractor.unsubscribe();
        }
    }

    private void loadOrders() {
        mGetOrdersResultInteractor.setParameters();
        mGetOrdersResultInteractor.execute(new GetOrdersResultSubscriber());
    }

    @Override
    public void setSelectedOrderId(String selectedOrderId) {
        // The id is only stored here and has effect only when the next orders result arrives.
        mSelectedOrderId = selectedOrderId;
    }

    public final class GetOrdersResultSubscriber extends DefaultSubscriber<List<Order>> {
        @Override
        public void onStart() {
            super.onStart();
            mOrdersView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mOrdersView.hideProgressBar();
            mOrdersView.showSnackbarMessage(R.string.general_error_try_later);
            mOrderList = null;  // clear old orders data
            // The view is bound with null, and because mOrderList is now null, a later init
            // fetches again.
            mOrdersView.bindOrders(null);
        }

        @Override
        public void onNext(List<Order> orderResults) {
            super.onNext(orderResults);

            mOrdersView.hideProgressBar();
            mOrderList = orderResults;

            if (mOrderList != null) {
                // Negating the date comparison puts newest first. Orders with no creation date go
                // last.
                final Comparator<Order> comparator = new Comparator<Order>() {
                    @Override
                    public int compare(Order lhs, Order rhs) {
                        // Worked case: if lhs was created after rhs, compareTo is positive and
                        // negation makes it negative, so lhs sorts first. If lhs has a date and
                        // rhs does not, 1 negates to -1 and the dated order comes first. Two
                        // undated orders give 0.
                        int result = 0;
                        if (lhs.getCreationDate() != null && rhs.getCreationDate() != null) {
                            result = lhs.getCreationDate().compareTo(rhs.getCreationDate());
                        } else if (lhs.getCreationDate() != null) {
                            result = 1;
                        } else if (rhs.getCreationDate() != null) {
                            result = -1;
                        }

                        return result * -1;
                    }
                };

                // Collections.sort reorders the interactor's own list in place, and the loop below
                // then removes from it, so that list has to be mutable or an
                // UnsupportedOperationException is thrown.
                Collections.sort(mOrderList, comparator);

                // remove numbered orders that have no status or a failed status
                for (int i = mOrderList.size() - 1; i >= 0; --i) {
                    Order order = mOrderList.get(i);
                    if (StringUtils.isNotEmpty(order.getOrderNo()) &&
                            (order.getCPmkOrderStatus() == null ||
                                    order.getCPmkOrderStatus() == DWOrderCPmkOrderStatus.cFAILED)) {
                        mOrderList.remove(i);
                    }
                }
            }

            mOrdersView.bindOrders(mOrderList);

            // Matching runs after binding and does not stop at the first hit, so onOrderSelected
            // fires for every order whose number or ticket number equals the id. mSelectedOrderId
            // is never cleared, so each reload selects again.
            if (mOrderList != null && StringUtils.isNotEmpty(mSelectedOrderId)) {
                for (Order order : mOrderList) {
                    if (StringUtils.areEquals(order.getOrderNo(), mSelectedOrderId) ||
                        StringUtils.areEquals(order.getTicketNumber(), mSelectedOrderId)) {
                        mOrdersView.onOrderSelected(order);
                    }
                }
            }
        }
    }
}
