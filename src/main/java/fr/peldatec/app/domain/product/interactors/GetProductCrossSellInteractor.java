/*
 * Use case that gathers two product lists for a product page and combines them into one
 * CrossSellResult. One branch calls specificProductRecommendation for the product with a count of
 * 4, then refetches each result by SKU and raises its original price from its variants. The other
 * branch loads the ids passed to setParameters or, when none are given, reads the product's
 * cross-sell ids and loads those. Both branches run together and zip pairs them once each has
 * emitted.
 */
package fr.peldatec.app.domain.product.interactors;

import fr.peldatec.app.data.demandware.entities.DWVariationGroupEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.product.models.CrossSellResult;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class GetProductCrossSellInteractor extends UseCase {

    private IProductRepository mProductRepository;

    private String mProductId;
    private List<String> mProductRecosIds;

    @Inject
    protected GetProductCrossSellInteractor(IThreadExecutor threadExecutor,
                                            IPostExecutionThread postExecutionThread,
                                            IProductRepository productRepository) {
        super(threadExecutor, postExecutionThread);

        mProductRepository = productRepository;
    }

    /**
     * A null or empty reco id list makes the observable fall back to the product's own cross-sell
     * ids.
     */
    public void setParameters(String productId, List<String> productRecoIds) {
        mProductId = productId;
        mProductRecosIds = productRecoIds;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        // The product itself is needed only for its recommendation data, so that request expands
        // nothing else; the fuller list is used for the products actually shown.
        final List<String> expandOnlyRecos = Arrays.asList("recommendations");
        final List<String> expandForRecoProducts = Arrays.asList(
                "availability",
                "images",
                "prices",
                "promotions",
                "variations");
        final String currency = ConfigHelper.getConfig().getCurrencyCode();

        Observable<List<Product>> crossSellObs = mProductRepository.specificProductRecommendation(mProductId, 4)
                .flatMap(new Func1<List<Product>, Observable<List<Product>>>() {
                    @Override
                    public Observable<List<Product>> call(List<Product> pProductList) {

                        List<String> skuList = new ArrayList<>();

                        // A null list gives no SKUs, so the stream below completes at once and
                        // toList emits an empty list.
                        if (pProductList != null) {
                            for (Product product : pProductList) {
                                skuList.add(product.getSku());
                            }
                        }

                        // flatMap runs the per-SKU fetches concurrently and merges them as they
                        // finish, so the list may not keep the recommendation order; an error in
                        // any fetch fails the whole branch.
                        return Observable.from(skuList)
                                .flatMap(new Func1<String, Observable<Product>>() {
                                    @Override
                                    public Observable<Product> call(String pRecoId) {
                                        return getProduct(pRecoId);
                                    }
                                }).toList();
                    }
                });

        // The ternary picks the source: flatMap binds only to the getProductById branch, and the
        // ids branch is requested with a null currency.
        Observable<List<Product>> recosObs
                = mProductRecosIds != null && mProductRecosIds.size() != 0
                ? mProductRepository.getProducts(mProductRecosIds, null, expandForRecoProducts, null)
                : mProductRepository.getProductById(mProductId, currency, expandOnlyRecos, null)
                .flatMap(new Func1<Product, Observable<List<Product>>>() {
                    @Override
                    public Observable<List<Product>> call(Product product) {
                        // No cross-sell ids yields an empty list rather than no emission, so zip
                        // still has a value to pair.
                        return product.getCrossSellProductsIds() != null && !product.getCrossSellProductsIds().isEmpty()
                                ? mProductRepository.getProducts(product.getCrossSellProductsIds(), currency, expandForRecoProducts, null)
                                : Observable.just(new ArrayList<Product>());
                    }
                });

        // zip emits once both branches have produced a list; if either fails, the result fails.
        return Observable.zip(crossSellObs, recosObs, new Func2<List<Product>, List<Product>, CrossSellResult>() {
            @Override
            public CrossSellResult call(List<Product> pCrossSellProductList, List<Product> pRecoProductList) {

                CrossSellResult crossSellResult = new CrossSellResult();
                // The reco-id or cross-sell branch fills the fill-up list, and the recommendation
                // branch fills the recommendations list.
                crossSellResult.setFillupProductList(pRecoProductList);
                crossSellResult.setRecommendationsProductList(pCrossSellProductList);

                return crossSellResult;
            }
        });
    }

    /**
     * Loads one product and lifts its C_originalPrice to the highest price among its other
     * variation groups that exceeds both its own price and the current original price.
     */
    private Observable<Product> getProduct(final String pId) {

        final List<String> expandForRecoProducts = Arrays.asList(
                "availability",
                "images",
                "prices",
                "promotions",
                "variations");

        final String currency = ConfigHelper.getConfig().getCurrencyCode();

        return mProductRepository
                .getProductById(pId, currency, expandForRecoProducts, null).flatMap(new Func1<Product, Observable<Product>>() {
                    @Override
                    public Observable<Product> call(final Product pProduct) {

                        List<String> variationReferences = new ArrayList<String>();

                        // Groups whose id equals the product's SKU, as judged by
                        // StringUtils.areEquals, are skipped, leaving only sibling variations.
                        for (DWVariationGroupEntity groupEntity : pProduct.getVariationGroups()) {
                            if (!StringUtils.areEquals(groupEntity.getProductId(), pProduct.getSku())) {
                                variationReferences.add(groupEntity.getProductId());
                            }
                        }

                        // Without siblings the product is returned unchanged, with no second
                        // request.
                        if (variationReferences.size() == 0) {
                            return Observable.just(pProduct);
                        } else {
                            return mProductRepository
                                    .getProducts(variationReferences, currency, expandForRecoProducts, null)
                                    .map(new Func1<List<Product>, Product>() {
                                        @Override
                                        public Product call(List<Product> pProductList) {
                                            for (Product product : pProductList) {
                                                // Example: price 30, original 35, siblings at 40 and
                                                // 38: 40 beats both, so the original becomes 40; 38
                                                // is then below 40 and leaves it. The original ends
                                                // as the largest sibling price above 30, if that
                                                // exceeds 35.
                                                if (product.getPrice() > pProduct.getPrice() && product.getPrice() > pProduct.getC_originalPrice()) {
                                                    pProduct.setC_originalPrice(product.getPrice());
                                                }
                                            }

                                            return pProduct;
                                        }
                                    })
                                    ;
                        }
                    }
                });
    }

}
