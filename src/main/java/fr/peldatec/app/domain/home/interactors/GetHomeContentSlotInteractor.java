/*
 * Use case that fetches one content slot entity from the content repository by the id set through
 * setParameters, emitting the repository's observable unchanged.
 */
package fr.peldatec.app.domain.home.interactors;

import fr.peldatec.app.data.demandware.entities.DWContentSlotEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.content.repositories.IContentRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetHomeContentSlotInteractor extends UseCase {
    private final IContentRepository contentRepository;
    private String mContentId;

    /**
     * Unlike CheckVersionInteractor, the executors come first and the repository last; the factory
     * follows this order.
     */
    @Inject
    public GetHomeContentSlotInteractor(
            IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
            IContentRepository contentRepository) {
        super(threadExecutor, postExecutionThread);

        this.contentRepository = contentRepository;
    }

    /**
     * Call before the observable is built; an unset id is passed on as null.
     */
    public void setParameters(String contentId) {
        this.mContentId = contentId;
    }

    @Override
    protected Observable<DWContentSlotEntity> buildUseCaseObservable() {
        return this.contentRepository.getContentSlot(this.mContentId);
    }
}
