/*
 * Use case that fetches one product by id: setParameters stores the id, expansion list, currency
 * and inventory ids, and buildUseCaseObservable passes them unchanged to the product repository.
 */
package fr.peldatec.app.domain.product.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.product.repositories.IProductRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetProductByIdInteractor extends UseCase {

    private IProductRepository mProductRepository;

    private String mProductId;
    private List<String> mExpand;
    private String mCurrency;
    private List<String> mInventoryIds;

    @Inject
    public GetProductByIdInteractor(IThreadExecutor threadExecutor,
                                    IPostExecutionThread postExecutionThread,
                                    IProductRepository productRepository) {
        super(threadExecutor, postExecutionThread);

        mProductRepository = productRepository;
    }

    /**
     * Must be called before the observable is built; values are held as given, including null.
     */
    public void setParameters(String productId, List<String> expand, String currency, List<String> inventoryIds) {
        mProductId = productId;
        mExpand = expand;
        mCurrency = currency;
        mInventoryIds = inventoryIds;
    }


    @Override
    protected Observable buildUseCaseObservable() {
        // The repository takes currency before the expansion list, unlike setParameters.
        return mProductRepository.getProductById(mProductId, mCurrency, mExpand, mInventoryIds);
    }
}
