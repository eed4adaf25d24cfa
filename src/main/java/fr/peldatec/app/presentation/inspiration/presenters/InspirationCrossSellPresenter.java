/*
 * Loads up to 20 products for a cross-sell view and keeps them so that later init calls can rebind
 * them without a new request. Call setView and setCrossSellProductsIds before init, because init
 * reads both fields. From there, init picks one of three paths: bind the cached product list,
 * start a product request through GetProductsInteractor, or bind an empty list.
 * GetProductsSubscriber toggles the progress bar, fills the cache on success and shows a snackbar
 * on error. destroy unsubscribes the interactor.
 */
package fr.peldatec.app.presentation.inspiration.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.inspiration.interactors.GetProductsInteractor;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.inspiration.views.IInspirationCrossSellView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InspirationCrossSellPresenter implements IInspirationCrossSellPresenter {

    // Maximum number of products requested at once
    private static final int MAX_PRODUCT_NUMBER = 20;

    private final GetProductsInteractor mGetProductsInteractor;

    private IInspirationCrossSellView mInspirationCrossSellView;

    // Cached values
    private List<String> mProductsIds;
    private List<Product> mProductList;

    @Inject
    public InspirationCrossSellPresenter(GetProductsInteractor getProductsInteractor) {
        mGetProductsInteractor = getProductsInteractor;
    }

    @Override
    public void setView(IInspirationCrossSellView view) {
        mInspirationCrossSellView = view;
    }

    @Override
    public void init() {
        // The cache is checked first, so once a load has succeeded, ids passed later to
        // setCrossSellProductsIds are ignored by init.
        if (mProductList != null) {
            mInspirationCrossSellView.bindProducts(mProductList);
        } else if (mProductsIds != null && !mProductsIds.isEmpty()) {
            // Select sub list to meet maximum products ids parameter
            int endIndex = mProductsIds.size() > MAX_PRODUCT_NUMBER ? MAX_PRODUCT_NUMBER : mProductsIds.size();
            // With 25 ids, endIndex is 20 and ids 0 to 19 are requested; with 5 ids, all 5 are
            // requested. subList returns a view backed by the caller's list, not a copy.
            mGetProductsInteractor.setParameters(mProductsIds.subList(0, endIndex));
            mGetProductsInteractor.execute(new GetProductsSubscriber());
        } else {
            // Tell to views that cross sell is empty
            mInspirationCrossSellView.bindProducts(new ArrayList<>());
        }
    }

    @Override
    public void destroy() {
        if (mGetProductsInteractor != null) {
            mGetProductsInteractor.unsubscribe();
        }
    }

    @Override
    public void setCrossSellProductsIds(List<String> productsIds) {
        mProductsIds = productsIds;
    }


    /**
     * Handle get products use case
     */
    public final class GetProductsSubscriber extends DefaultSubscriber<List<Product>> {

        @Override
        public void onStart() {
            super.onStart();
            mInspirationCrossSellView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mInspirationCrossSellView.hideProgressBar();
            // mProductList stays null here, so the next init sends the request again.
            mInspirationCrossSellView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(List<Product> products) {
            super.onNext(products);
            mInspirationCrossSellView.hideProgressBar();
            // Caching the list here is what lets the first branch of init rebind it later.
            mProductList = products;
            mInspirationCrossSellView.bindProducts(mProductList);
        }
    }
}
