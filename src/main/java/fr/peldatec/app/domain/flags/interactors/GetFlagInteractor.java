/*
 * Runs a flag lookup as a UseCase on the injected executor and post-execution thread. Callers must
 * call setParameters before the base class builds the observable. Otherwise both ids are null and
 * the count is 0 when they reach the repository.
 */
package fr.peldatec.app.domain.flags.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.flags.repositories.IFlagRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetFlagInteractor extends UseCase {
    private IFlagRepository mRepository;

    private String mProductId;
    private String mCategoryId;
    private int mFlagCount;

    @Inject
    public GetFlagInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IFlagRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    /**
     * These values are kept until the next call, so one instance reuses its last parameters each
     * time it is run.
     */
    public void setParameters(String categoryId, String productId, int flagCount){
        mCategoryId = categoryId;
        mProductId = productId;
        mFlagCount = flagCount;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The fields are read only when the observable is built, so the latest setParameters
        // values are the ones used.
        return mRepository.getFlagOrder(mCategoryId, mProductId, mFlagCount);
    }
}
