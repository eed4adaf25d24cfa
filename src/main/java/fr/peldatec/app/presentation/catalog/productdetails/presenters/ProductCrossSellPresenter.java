/*
 * Fetches cross-sell products for the colored product on screen and binds recommendation and
 * fill-up lists to the cross-sell view. init subscribes to the RxBus. EventCrosssell events for
 * this product id are bound straight to the view. EventColoredProduct events that ask for
 * recommendations start GetProductCrossSellInteractor when the sku changes.
 * GetProductCrossSellSubscriber keeps only orderable variants, drops products left with none, and
 * saves the lists in Statics as an EventCrosssell, which init binds when found. Call setView and
 * setProductId before init; destroy unsubscribes the interactor and the bus.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import fr.peldatec.app.data.demandware.entities.DWVariantEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.product.interactors.GetProductCrossSellInteractor;
import fr.peldatec.app.domain.product.models.CrossSellResult;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductCrossSellView;
import fr.peldatec.app.presentation.common.executors.RxBus;
import fr.peldatec.app.presentation.common.models.EventColoredProduct;
import fr.peldatec.app.presentation.common.models.EventCrosssell;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class ProductCrossSellPresenter implements IProductCrossSellPresenter {

    private final GetProductCrossSellInteractor mGetProductCrossSellInteractor;

    /* MAIN VIEW */
    private IProductCrossSellView mProductCrossSellView;
    /* RX BUS */
    private Subscription mRxBusObservable;
    /* DATA */
    private String mProductId;
    /**
     * Colored product the last request was made for, or set through setProduct; its sku is
     * compared with incoming events to avoid asking twice for the same product.
     */
    private Product mColoredProduct;

    @Inject
    public ProductCrossSellPresenter(GetProductCrossSellInteractor getProductCrossSellInteractor) {
        mGetProductCrossSellInteractor = getProductCrossSellInteractor;
    }

    @Override
    public void setView(IProductCrossSellView productCrossSellView) {
        mProductCrossSellView = productCrossSellView;
    }

    @Override
    public void init() {
        // Only a null subscription is replaced, so calling init again keeps the first bus
        // subscription.
        if (mRxBusObservable == null) {
            mRxBusObservable = RxBus.getInstance().toObservable()
                    .subscribe(new Action1<Object>() {
                        @Override
                        public void call(final Object object) {
                            if (object instanceof EventCrosssell) {
                                EventCrosssell eventCrosssell = (EventCrosssell) object;
                                // Events for other product ids are dropped, so each cross-sell
                                // section reacts only to its own product.
                                if (StringUtils.areEquals(mProductId, eventCrosssell.getProductId())) {
                                    mProductCrossSellView.bindContent(eventCrosssell.getRecommendationsProductList(), eventCrosssell.getFillupProductList());
                                }
                            } else if (object instanceof EventColoredProduct) {
                                EventColoredProduct eventColoredProduct = (EventColoredProduct) object;
                                // Colored-product events without the recommendation flag are
                                // ignored by this presenter.
                                if (eventColoredProduct.isNeedRecommandationProducts()) {
                                    if (StringUtils.areEquals(mProductId, eventColoredProduct.getProductId())) {
                                        // A request starts for the first colored product or for a
                                        // different sku. Example: two events carrying sku X send
                                        // one request, and a third with sku Y sends a second.
                                        if (mColoredProduct == null || StringUtils.areNotEquals(mColoredProduct.getSku(), eventColoredProduct.getColoredProduct().getSku())) {
                                            mColoredProduct = eventColoredProduct.getColoredProduct();
                                            mGetProductCrossSellInteractor.setParameters(mColoredProduct.getSku(), mColoredProduct.getCrossSellProductsIds());
                                            mGetProductCrossSellInteractor.execute(new GetProductCrossSellSubscriber());
                                        }
                                    }
                                }
                            }
                        }
                    });
        }

        /* Bind cross-sell content already cached for this product id */
        EventCrosssell eventCrosssell = Statics.getEventCrosssell(mProductId);
        // With nothing cached yet, the view stays unbound until an EventCrosssell for this id
        // arrives on the bus.
        if (eventCrosssell != null) {
            mProductCrossSellView.bindContent(eventCrosssell.getRecommendationsProductList(), eventCrosssell.getFillupProductList());
        }
    }

    @Override
    public void destroy() {
        if (mGetProductCrossSellInteractor != null) {
            mGetProductCrossSellInteractor.unsubscribe();
        }

        if (mRxBusObservable != null) {
            mRxBusObservable.unsubscribe();
        }
    }

    @Override
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @Override
    public void loadCrossSellProducts() {
        // Does nothing until a colored product is known from setProduct or a bus event; unlike the
        // bus path, it requests again even for an unchanged sku.
        if (mColoredProduct != null) {
            mGetProductCrossSellInteractor.setParameters(mColoredProduct.getSku(), mColoredProduct.getCrossSellProductsIds());
            mGetProductCrossSellInteractor.execute(new GetProductCrossSellSubscriber());
        }
    }

    @Override
    public void setProduct(Product coloredProduct) {
        mColoredProduct = coloredProduct;
    }

    /**
     * GET PRODUCT
     */
    public final class GetProductCrossSellSubscriber extends DefaultSubscriber<CrossSellResult> {

        @Override
        public void onStart() {
            super.onStart();
            mProductCrossSellView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mProductCrossSellView.hideProgressBar();
            // A failure is cached as an EventCrosssell with null lists for this id, so a later
            // init calls bindContent with two nulls.
            Statics.saveEventCrosssell(new EventCrosssell(mProductId, null, null));
        }

        @Override
        public void onNext(CrossSellResult crossSellResult) {
            super.onNext(crossSellResult);
            mProductCrossSellView.hideProgressBar();

            // The filtering works on these copies, so entries are removed from them and not from
            // the CrossSellResult lists. The Product objects are shared, though, and get their
            // variant lists replaced.
            List<Product> fillupProductsList = new ArrayList<Product>();
            List<Product> recommendationsProductList = new ArrayList<Product>();

            /* Keep only products that have orderable variants */
            if (crossSellResult.getFillupProductList() != null && !crossSellResult.getFillupProductList().isEmpty()) {
                fillupProductsList.addAll(crossSellResult.getFillupProductList());
                if (!fillupProductsList.isEmpty()) {
                    // Walking from the end keeps the indexes still to visit valid after a removal.
                    // Example: products A, B, C where only B lacks orderable variants: i=2 keeps
                    // C, i=1 removes B, i=0 keeps A, leaving A, C.
                    for (int i = fillupProductsList.size() - 1; i >= 0; i--) {
                        List<DWVariantEntity> listVariantsInStock = new ArrayList<DWVariantEntity>();
                        Product product = fillupProductsList.get(i);
                        if (product.getVariants() != null) {
                            for (DWVariantEntity productVariant : product.getVariants()) {
                                if (productVariant.isOrderable()) {
                                    listVariantsInStock.add(productVariant);
                                }
                            }
                        }
                        // Each product's variants become only its orderable ones, so a product
                        // whose variants were null ends up with an empty list and is removed.
                        product.setVariants(listVariantsInStock);
                        if (product.getVariants() == null || product.getVariants().isEmpty()) {
                            fillupProductsList.remove(product);
                        }
                    }
                }
            }

            if (crossSellResult.getRecommendationsProductList() != null && !crossSellResult.getRecommendationsProductList().isEmpty()) {
                recommendationsProductList.addAll(crossSellResult.getRecommendationsProductList());
                if (!recommendationsProductList.isEmpty()) {
                    // Same filtering as for the fill-up list, applied to the recommendations.
                    for (int i = recommendationsProductList.size() - 1; i >= 0; i--) {
                        List<DWVariantEntity> listVariantsInStock = new ArrayList<DWVariantEntity>();
                        Product product = recommendationsProductList.get(i);
                        if (product.getVariants() != null) {
                            for (DWVariantEntity productVariant : product.getVariants()) {
                                if (productVariant.isOrderable()) {
                                    listVariantsInStock.add(productVariant);
                                }
                            }
                        }
                        product.setVariants(listVariantsInStock);
                        if (product.getVariants() == null || product.getVariants().isEmpty()) {
                            recommendationsProductList.remove(product);
                        }
                    }
                }
            }

            // Both lists may be empty but are never null here, unlike the error path. onNext does
            // not call bindContent itself; the saved event is what init reads back for this id.
            Statics.saveEventCrosssell(new EventCrosssell(mProductId, recommendationsProductList, fillupProductsList));
        }
    }

}
