/*
 * Loads the master product for one product id and hands it to the container view. It also forwards
 * colored-product events for that same id to the view. Callers set the view and product id before
 * init, because init subscribes to the RxBus and reads Statics keyed by mProductId. The master
 * product comes from the Statics cache, from setMasterProduct, or else from
 * GetMasterProductInteractor run as a BackgroundTask on the application's syncWorker, whose
 * subscriber stores the result back in Statics. destroy unsubscribes both streams and clears this
 * id's master product and cross-sell cache entries.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.product.interactors.GetMasterProductInteractor;
import fr.peldatec.app.domain.product.models.MasterProduct;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductContainerView;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.common.executors.RxBus;
import fr.peldatec.app.presentation.common.models.EventColoredProduct;
import fr.peldatec.app.presentation.common.models.EventMasterProduct;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.sync.models.BackgroundTask;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ProductContainerPresenter implements IProductContainerPresenter {

    private final GetMasterProductInteractor mGetMasterProductInteractor;

    /* MAIN VIEW */
    private IProductContainerView mProductContainerView;
    /* RX BUS */
    private Subscription mRxBusObservable;
    /* DATA */
    private String mProductId;
    /**
     * Set by setMasterProduct, by a cached EventMasterProduct in init, or by a successful load;
     * when it is non-null at init, no request is sent.
     */
    private MasterProduct mMasterProduct;

    @Inject
    public ProductContainerPresenter(GetMasterProductInteractor getMasterProductInteractor) {
        mGetMasterProductInteractor = getMasterProductInteractor;
    }

    @Override
    public void setView(IProductContainerView productContainerView) {
        mProductContainerView = productContainerView;
    }

    @Override
    public void init() {
        // Repeated init calls reuse one live bus subscription, while an init after destroy
        // subscribes again, since destroy leaves an unsubscribed Subscription in this field.
        if (mRxBusObservable == null || mRxBusObservable.isUnsubscribed()) {
            mRxBusObservable = RxBus.getInstance().toObservable()
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(final Object object) {
                            if (object instanceof EventColoredProduct) {
                                EventColoredProduct eventColoredProduct = (EventColoredProduct) object;
                                // Events for other product ids are ignored, so several containers
                                // sharing the singleton bus react only to their own product;
                                // mProductId is read when the event arrives, not when the
                                // subscription was made.
                                if (StringUtils.areEquals(mProductId, eventColoredProduct.getProductId())) {
                                    mProductContainerView.bindColoredProduct(eventColoredProduct.getColoredProduct(), eventColoredProduct.getSelectedColorVariation(), eventColoredProduct.getSelectedSizeVariation());
                                }
                            }
                        }
                    });
        }

        /* Reuse the cached master product if one was saved for this product id */
        EventMasterProduct eventMasterProduct = Statics.getEventMasterProduct(mProductId);
        // A cache hit replaces any product passed earlier through setMasterProduct.
        if (eventMasterProduct != null) {
            mMasterProduct = eventMasterProduct.getMasterProduct();
        }

        if (mMasterProduct != null) {
            mProductContainerView.initContainerViews(mMasterProduct);
        } else {
            // The interactor is given the product id before the task is queued, and the task pairs
            // it with a new GetMasterProductSubscriber that receives the result.
            mGetMasterProductInteractor.setParameters(mProductId);
            BackgroundTask task = new BackgroundTask(mGetMasterProductInteractor, new GetMasterProductSubscriber(), mGetMasterProductInteractor.getClass().toString(), mGetMasterProductInteractor.getClass().toString(), true, false);
            PeldatecApplication.getApplication().syncWorker.processTaskInBackground(task);
        }
    }

    @Override
    public void destroy() {
        if (mGetMasterProductInteractor != null) {
            mGetMasterProductInteractor.unsubscribe();
        }
        if (mRxBusObservable != null) {
            mRxBusObservable.unsubscribe();
        }

        // Both Statics entries for this id are removed, so another presenter opened later for the
        // same product finds neither cached master product nor cached cross-sell content.
        Statics.clearEventCrosssell(mProductId);
        Statics.clearEventMasterProduct(mProductId);
    }

    @Override
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @Override
    public void setMasterProduct(MasterProduct masterProduct) {
        mMasterProduct = masterProduct;
    }

    /**
     * GET PRODUCT
     */
    public final class GetMasterProductSubscriber extends DefaultSubscriber<MasterProduct> {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure the view is still initialised, with null; nothing is cached and
            // mMasterProduct keeps its previous value.
            mProductContainerView.initContainerViews(null);
        }

        @Override
        public void onNext(MasterProduct masterProduct) {
            super.onNext(masterProduct);
            // The result is kept on the presenter and cached in Statics under mProductId before
            // the view is bound, so a later init for this id reuses it and skips the request.
            mMasterProduct = masterProduct;
            Statics.saveEventMasterProduct(new EventMasterProduct(mProductId, mMasterProduct));
            mProductContainerView.initContainerViews(mMasterProduct);
        }
    }

}
