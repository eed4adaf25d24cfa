/*
 * Exposes the basket repository's shipping-method lookup as a use case. The thread executor and
 * post-execution thread go to the UseCase base class, and the stream it runs comes from
 * buildUseCaseObservable.
 */
package fr.peldatec.app.domain.basket.interactors;

import fr.peldatec.app.data.demandware.entities.DWShippingMethodResultEntity;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;

public class GetShippingMethodResultInteractor extends UseCase {

    private final IBasketRepository mBasketRepository;

    @Inject
    public GetShippingMethodResultInteractor(IThreadExecutor threadExecutor,
                                             IPostExecutionThread postExecutionThread,
                                             IBasketRepository basketRepository) {
        super(threadExecutor, postExecutionThread);
        mBasketRepository = basketRepository;
    }

    @Override
    protected Observable<DWShippingMethodResultEntity> buildUseCaseObservable() {
        // Returns the repository's observable unchanged, with no mapping or filtering of the
        // shipping-method result.
        return mBasketRepository.getBasketShipmentShippingMethods();
    }

    public void setParameters() {
    }
}
