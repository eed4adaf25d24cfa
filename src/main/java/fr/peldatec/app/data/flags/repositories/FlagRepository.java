/*
 * Implements the domain flag repository by asking NetworkFlagDataStore for a flag-order entity and
 * mapping each emitted entity to a FlagOrderResult with the injected mapper. The arguments reach
 * the data store unchanged, and errors from the data store's Observable reach subscribers
 * unchanged because map only transforms items.
 */
package fr.peldatec.app.data.flags.repositories;

import fr.peldatec.app.data.flags.entities.DWSpecificFlagOrderResultEntity;
import fr.peldatec.app.data.flags.mappers.FlagOrderResultEntityDataMapper;
import fr.peldatec.app.data.flags.repositories.datasource.NetworkFlagDataStore;
import fr.peldatec.app.domain.flags.models.FlagOrderResult;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class FlagRepository implements IFlagRepository {

    private final NetworkFlagDataStore mNetworkFlagDataStore;
    private final FlagOrderResultEntityDataMapper mFlagOrderResultEntityDataMapper;

    @Inject
    public FlagRepository(NetworkFlagDataStore mNetworkFlagDataStore,
                          FlagOrderResultEntityDataMapper pFlagOrderResultEntityDataMapper) {
        // The parameter has the same name as the field, so the this prefix is what makes the
        // assignment reach the field.
        this.mNetworkFlagDataStore = mNetworkFlagDataStore;
        this.mFlagOrderResultEntityDataMapper = pFlagOrderResultEntityDataMapper;
    }

    @Override
    public Observable<FlagOrderResult> getFlagOrder(String categoryId, String productId, int pNbFlags) {
        return this.mNetworkFlagDataStore.getFlagOrder(categoryId, productId, pNbFlags)
                .map(new Func1<DWSpecificFlagOrderResultEntity, FlagOrderResult>() {
                    @Override
                    public FlagOrderResult call(DWSpecificFlagOrderResultEntity pDWSpecificFlagOrderResultEntity) {
                        // Runs for every item the network Observable emits; an exception thrown by
                        // the mapper ends the stream with that error.
                        return mFlagOrderResultEntityDataMapper.transform(pDWSpecificFlagOrderResultEntity);
                    }
                });
    }
}
