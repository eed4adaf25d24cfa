/*
 * Use case that emits the locally stored basket from the repository, with none of the connectivity
 * check, server calls or parameters that BasketInteractor uses.
 */
package fr.peldatec.app.domain.basket.interactors;

import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;

public class GetOfflineBasketInteractor extends UseCase {

    private final IBasketRepository mBasketRepository;

    @Inject
    public GetOfflineBasketInteractor(IThreadExecutor threadExecutor,
                                      IPostExecutionThread postExecutionThread,
                                      IBasketRepository basketRepository) {
        super(threadExecutor, postExecutionThread);
        mBasketRepository = basketRepository;
    }

    /**
     * The same call BasketInteractor makes offline for every action other than add or update.
     */
    @Override
    protected Observable<Basket> buildUseCaseObservable() {
        return mBasketRepository.getLocalBasket();
    }
}
