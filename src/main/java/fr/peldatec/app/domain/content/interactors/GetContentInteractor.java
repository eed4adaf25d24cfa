/*
 * Use case that fetches one content entity by id from IContentRepository. The id sits in a mutable
 * field, so setParameters must be called before the observable is built. The repository call
 * happens only when buildUseCaseObservable runs.
 */
package fr.peldatec.app.domain.content.interactors;

import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.content.repositories.IContentRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetContentInteractor extends UseCase {

    private IContentRepository mContentRepository;

    /**
     * Read at build time, not at construction; it is null if setParameters was never called.
     */
    private String mId;

    @Inject
    protected GetContentInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
                                   IContentRepository contentRepository) {
        super(threadExecutor, postExecutionThread);

        mContentRepository = contentRepository;
    }

    public void setParameters(String id) {
        mId = id;
    }

    @Override
    protected Observable<DWContentEntity> buildUseCaseObservable() {
        return mContentRepository.getContent(mId);
    }
}
