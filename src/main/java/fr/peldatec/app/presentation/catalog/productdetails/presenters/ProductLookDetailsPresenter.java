/*
 * Loads the products for a list of ids and shows them as recommended products in the look details
 * view, with a progress bar while loading. setProductListIds and setView must come before init.
 * init passes the ids to GetProductsInteractor and executes it with a new GetProductsSubscriber
 * kept in a field. destroy unsubscribes and drops that subscriber, so later results no longer
 * reach the view.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.orders.interactors.GetProductsInteractor;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductLookDetailsView;

import java.util.List;

import javax.inject.Inject;

public class ProductLookDetailsPresenter implements IProductLookDetailsPresenter {

    private final GetProductsInteractor mProductsInteractor;

    /* MAIN VIEW */
    private IProductLookDetailsView mProductLookDetailsView;
    /* DATA */
    private List<String> mProductIds;
    /**
     * Held so destroy can unsubscribe the request in flight; null before init and after destroy.
     */
    private GetProductsSubscriber mGetProductsSubscriber;

    @Inject
    public ProductLookDetailsPresenter(GetProductsInteractor getProductsInteractorCatalog) {
        mProductsInteractor = getProductsInteractorCatalog;
    }

    @Override
    public void setProductListIds(List<String> productIds) {
        mProductIds = productIds;
    }

    @Override
    public void setView(IProductLookDetailsView productLookDetailsView) {
        mProductLookDetailsView = productLookDetailsView;
    }

    @Override
    public void init() {
        mProductsInteractor.setParameters(mProductIds);
        // A new subscriber is created on every init, because an RxJava Subscriber that has been
        // unsubscribed stays unsubscribed.
        mGetProductsSubscriber = new GetProductsSubscriber();
        mProductsInteractor.execute(mGetProductsSubscriber);
    }

    @Override
    public void destroy() {
        if (mGetProductsSubscriber != null) {
            mGetProductsSubscriber.unsubscribe();
            mGetProductsSubscriber = null;
        }
    }


    /**
     * GET PRODUCTS
     */
    public final class GetProductsSubscriber extends DefaultSubscriber<List<Product>> {

        @Override
        public void onStart() {
            super.onStart();
            mProductLookDetailsView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mProductLookDetailsView.hideProgressBar();
            mProductLookDetailsView.showSnackbarMessage(R.string.general_error_try_later);
            // After the general error snackbar, the view gets bindRecommendedProducts with null,
            // the same call the success path makes with the loaded list.
            mProductLookDetailsView.bindRecommendedProducts(null);
        }

        @Override
        public void onNext(List<Product> productList) {
            super.onNext(productList);
            mProductLookDetailsView.hideProgressBar();
            mProductLookDetailsView.bindRecommendedProducts(productList);
        }
    }

}
