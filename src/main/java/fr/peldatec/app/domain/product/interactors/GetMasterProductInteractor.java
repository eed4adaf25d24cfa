/*
 * Use case that assembles a MasterProduct from a product and its sibling variation groups.
 * setParameters fixes the product id, the configured currency and the expansion list, and must run
 * before the observable is built. buildUseCaseObservable fetches the requested product, seeds the
 * master with its orderable colors, its sizes and its own variants, then fetches every other
 * orderable variation group in one batch and merges their variants and products into the same
 * master.
 */
package fr.peldatec.app.domain.product.interactors;

import fr.peldatec.app.data.demandware.entities.DWVariationGroupEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.product.models.MasterProduct;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetMasterProductInteractor extends UseCase {

    private IProductRepository mProductRepository;

    private String mId;
    private String mCurrency;
    private List<String> mExpand;

    @Inject
    protected GetMasterProductInteractor(IProductRepository productRepository,
                                         IThreadExecutor threadExecutor,
                                         IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mProductRepository = productRepository;

    }

    public void setParameters(String productId) {
        mId = productId;

        // Currency is read from the config when parameters are set, not when the observable runs.
        mCurrency = ConfigHelper.getConfig().getCurrencyCode();

        // The same expansion list serves the requested product and the sibling batch, so siblings
        // also come back with prices and variations.
        mExpand = Arrays.asList(
                "availability",
                "images",
                "prices",
                "promotions",
                "recommendations",
                "variations");
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return mProductRepository.getProductById(mId, mCurrency, mExpand, null)
                .concatMap(new Func1<Product, Observable<MasterProduct>>() {
                    @Override
                    public Observable<MasterProduct> call(final Product pProduct) {

                        // Captured so that each sibling fetched later carries the requested
                        // product's maximum price.
                        final double priceMax = pProduct.getPriceMax();

                        List<VariationAttribute> colors = new ArrayList<>();
                        // Only orderable colors reach the master; the size list is passed on
                        // unfiltered.
                        for (VariationAttribute variationAttribute : pProduct.getColorVariationAttributeList()) {
                            if (variationAttribute.isOrderable()) {
                                colors.add(variationAttribute);
                            }
                        }

                        final MasterProduct masterProduct = new MasterProduct(pProduct.getMasterReference(), colors, pProduct.getSizeVariationAttributeList());

                        List<String> ids = new ArrayList<>();

                        // Example: requesting a with groups A, B (orderable) and C (not
                        // orderable): A matches case-insensitively and adds this product's
                        // variants and the product itself, B is queued and C is dropped, giving
                        // ids = [B].
                        for (DWVariationGroupEntity variationGroup : pProduct.getVariationGroups()) {
                            if (!mId.equalsIgnoreCase(variationGroup.getProductId())) {
                                if (variationGroup.isOrderable()) {
                                    ids.add(variationGroup.getProductId());
                                }
                            } else {
                                masterProduct.getVariants().addAll(pProduct.getVariants());
                                masterProduct.getProductColoredVariantList().add(pProduct);
                            }
                        }

                        // With no sibling to fetch, the master is emitted as is, without a second
                        // request.
                        if (ids.isEmpty())
                            return Observable.just(masterProduct);
                        else
                            return mProductRepository.getProducts(ids, mCurrency, mExpand, null)
                                    .map(new Func1<List<Product>, MasterProduct>() {
                                        @Override
                                        public MasterProduct call(List<Product> products) {

                                            // Each sibling's max price is overwritten with the
                                            // requested product's value before its variants are
                                            // merged in.
                                            for (Product product : products) {
                                                product.setPriceMax(priceMax);

                                                masterProduct.getVariants().addAll(product.getVariants());
                                            }
                                            // Siblings are appended after the requested product,
                                            // in the order the repository returned them.
                                            masterProduct.getProductColoredVariantList().addAll(products);
                                            return masterProduct;
                                        }
                                    });
                    }
                });
    }
}
