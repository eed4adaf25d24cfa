/*
 * Loads one order and its products for a detail view. setOrderId fetches the full order list and
 * keeps the order whose number matches. If no product ids were supplied, that order's item ids are
 * collected and passed to setProductsIds. setProductsIds fetches the products and fills an
 * image-url map keyed by SKU, plus color and size lists, which the view then binds. Results stay
 * in fields so that init, after setView, can rebind the order without fetching again; destroy
 * unsubscribes both interactors.
 */
package fr.peldatec.app.presentation.orders.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.orders.interactors.GetOrdersResultInteractor;
import fr.peldatec.app.domain.orders.interactors.GetProductsInteractor;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.domain.product.models.MediaType;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.orders.views.IOrdersDetailView;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrdersDetailPresenter implements IOrdersDetailPresenter {
    private final GetProductsInteractor mGetProductsInteractor;
    private final GetOrdersResultInteractor mGetOrdersResultInteractor;

    private IOrdersDetailView mOrdersDetailView;
    private Order mOrder;
    private String mOrderId;
    private List<String> mProductIds;
    /**
     * GetProductsSubscriber clears and refills these three collections instead of replacing them,
     * so the view receives the same instances on every bind.
     */
    private Map<String, String> mMapImageUrls = new HashMap<>();
    private List<String> mListColors = new ArrayList<>();
    private List<String> mListSizes = new ArrayList<>();

    @Inject
    public OrdersDetailPresenter(GetProductsInteractor getProductsInteractor,
                                 GetOrdersResultInteractor getOrdersResultInteractor) {
        mGetProductsInteractor = getProductsInteractor;
        mGetOrdersResultInteractor = getOrdersResultInteractor;
    }

    @Override
    public void setView(IOrdersDetailView baseView) {
        mOrdersDetailView = baseView;
    }

    @Override
    public void init() {
        // A cached order is rebound directly; failing that, a known order id starts a new fetch.
        // If neither is set, no order is bound.
        if (mOrder != null) {
            mOrdersDetailView.bindOrder(mOrder);
        } else if (mOrderId != null){
            setOrderId(mOrderId);
        }

        // Products are bound here only when no ids are known, giving the view the current,
        // possibly empty, collections. When ids exist, products are bound only once
        // GetProductsSubscriber delivers a result.
        if (mProductIds == null || mProductIds.isEmpty()) {
            mOrdersDetailView.bindProducts(mMapImageUrls, mListColors, mListSizes);
        }
    }

    @Override
    public void destroy() {
        if (mGetProductsInteractor != null) {
            mGetProductsInteractor.unsubscribe();
        }

        if (mGetOrdersResultInteractor != null) {
            mGetOrdersResultInteractor.unsubscribe();
        }
    }

    @Override
    public void setProductsIds(List<String> productIds) {
        mProductIds = productIds;
        // Every call starts a new fetch with a new subscriber, and the parameters are set before
        // execute so the request uses these ids.
        mGetProductsInteractor.setParameters(mProductIds);
        mGetProductsInteractor.execute(new GetProductsSubscriber());
    }

    @Override
    public void setOrderId(String orderId) {
        mOrderId = orderId;
        // setParameters takes no arguments, so the whole order list is fetched;
        // GetOrdersResultSubscriber.onNext then picks out the order matching mOrderId.
        mGetOrdersResultInteractor.setParameters();
        mGetOrdersResultInteractor.execute(new GetOrdersResultSubscriber());
    }

    public final class GetOrdersResultSubscriber extends DefaultSubscriber<List<Order>> {
        @Override
        public void onStart() {
            super.onStart();
            mOrdersDetailView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure the progress bar is hidden and a generic error message is shown, while
            // mOrder keeps whatever value it had.
            mOrdersDetailView.hideProgressBar();
            mOrdersDetailView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(List<Order> orderResults) {
            super.onNext(orderResults);

            mOrdersDetailView.hideProgressBar();

            if (orderResults != null && !orderResults.isEmpty()) {
                for (Order order : orderResults) {
                    // Only the first order whose number equals mOrderId is kept. If no order
                    // matches, mOrder keeps its previous value, which may be null, and is still
                    // passed to bindOrder.
                    if (StringUtils.areEquals(mOrderId, order.getOrderNo())) {
                        mOrder = order;
                        break;
                    }
                }
            }

            mOrdersDetailView.bindOrder(mOrder);

            // Product ids come from the order only when none were supplied earlier: for example,
            // an order with items A and B triggers a product fetch for [A, B]. With no matching
            // order an empty list is still passed on, so later init calls find a non-null, empty
            // list and bind the current collections.
            if (mProductIds == null) {
                mProductIds = new ArrayList<>();

                if (mOrder != null && mOrder.getmProductItems() != null) {
                    for (ProductItem productItem : mOrder.getmProductItems()) {
                        mProductIds.add(productItem.getProductId());
                    }
                }

                setProductsIds(mProductIds);
            }
        }
    }

    public final class GetProductsSubscriber extends DefaultSubscriber<List<Product>> {
        @Override
        public void onNext(List<Product> productResults) {
            super.onNext(productResults);

            // A null result leaves the earlier collections and the view untouched; any other
            // result rebuilds all three collections from scratch.
            if (productResults != null) {
                mMapImageUrls.clear();
                mListColors.clear();
                mListSizes.clear();

                for (Product product : productResults) {
                    // Products with the same SKU overwrite each other's image url. Sizes and
                    // colors are appended per product and skipped when absent, so the two lists
                    // can hold duplicates and need not line up with each other or with the
                    // products.
                    mMapImageUrls.put(product.getSku(), product.getImageUrlByType(MediaType.image));

                    if (product.getSize() != null) {
                        mListSizes.add(product.getSize().getName());
                    }

                    if (product.getColor() != null) {
                        mListColors.add(product.getColor().getName());
                    }
                }

                mOrdersDetailView.bindProducts(mMapImageUrls, mListColors, mListSizes);
            }
        }
    }
}
