/*
 * Builds a use case that fetches products by id through the product repository, requesting
 * expanded data in the currency from ConfigHelper's config. Product ids must be set with
 * setParameters before the observable is built.
 */
package fr.peldatec.app.domain.orders.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetProductsInteractor extends UseCase {

    //data
    private List<String> mProductIds;

    //repositories
    private final IProductRepository mProductRepository;

    @Inject
    protected GetProductsInteractor(IThreadExecutor threadExecutor,
                                    IPostExecutionThread postExecutionThread,
                                    IProductRepository productRepository) {
        super(threadExecutor, postExecutionThread);
        mProductRepository = productRepository;
    }

    /**
     * Stores the reference without copying it, so later changes to the caller's list are visible
     * when the observable is built.
     */
    public void setParameters(List<String> productIds) {
        mProductIds = productIds;
    }

    @Override
    protected Observable<List<Product>> buildUseCaseObservable() {
        // Arrays.asList gets one argument here, so this is a one-element list whose single string
        // holds the comma-separated names.
        List<String> expands = Arrays.asList("images, prices, variations, availability");
        String currency = ConfigHelper.getConfig().getCurrencyCode();
        // The currency is read at build time, and the last argument is passed as null.
        return mProductRepository.getProducts(mProductIds, currency, expands, null);
    }
}
