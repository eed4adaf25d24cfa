/*
 * Use case whose stream only deletes the locally stored basket through the basket repository and
 * takes no parameters.
 */
package fr.peldatec.app.domain.basket.interactors;

import fr.peldatec.app.domain.basket.repositories.IBasketRepository;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;

import javax.inject.Inject;

import rx.Observable;

public class DeleteLocalBasketInteractor extends UseCase {

    private IBasketRepository mBasketRepository;

    @Inject
    public DeleteLocalBasketInteractor(IThreadExecutor threadExecutor,
                                       IPostExecutionThread postExecutionThread,
                                       IBasketRepository basketRepository) {
        super(threadExecutor, postExecutionThread);
        mBasketRepository = basketRepository;
    }

    /**
     * The raw Observable type passes on whatever deleteLocalBasket emits; BasketInteractor's reset
     * flow receives that value as Object and ignores it.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return mBasketRepository.deleteLocalBasket();
    }
}
