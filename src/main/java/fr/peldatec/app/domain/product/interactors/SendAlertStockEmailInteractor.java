/*
 * Sends a stock alert email for a product as a use case. setParameters packs the product id, the
 * recipient list and the message into one request entity, and buildUseCaseObservable hands that
 * entity to the repository.
 */
package fr.peldatec.app.domain.product.interactors;

import fr.peldatec.app.data.demandware.entities.DWSpecificAlertStockRequestEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.product.repositories.IProductRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SendAlertStockEmailInteractor extends UseCase {
    private DWSpecificAlertStockRequestEntity mSpecificAlertStockRequest;
    private IProductRepository mProductRepository;

    @Inject
    public SendAlertStockEmailInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
            IProductRepository productRepository) {
        super(threadExecutor, postExecutionThread);
        this.mProductRepository = productRepository;
    }

    public void setParameters(String productId, List<String> mailAddressArray, String message) {
        // Each call builds a new entity that replaces the previous one; if setParameters is never
        // called, the repository receives null.
        this.mSpecificAlertStockRequest = new DWSpecificAlertStockRequestEntity(productId, mailAddressArray, message);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // This returns the raw Observable type, so callers get no element type from it.
        return mProductRepository.specificSendAlertStockMail(mSpecificAlertStockRequest);
    }
}
