/*
 * Use case that loads a content slot by id and narrows it to a single item: the repository
 * observable is mapped so that each emitted slot becomes the first entry of its contents, or null.
 */
package fr.peldatec.app.domain.home.interactors;

import fr.peldatec.app.data.demandware.entities.DWContentSlotEntity;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.content.repositories.IContentRepository;

import java.util.Iterator;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetHomeContentSlotItemInteractor extends UseCase {
    private final IContentRepository contentRepository;
    private String mContentId;

    @Inject
    public GetHomeContentSlotItemInteractor(
            IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
            IContentRepository contentRepository) {
        super(threadExecutor, postExecutionThread);

        this.contentRepository = contentRepository;
    }

    public void setParameters(String contentId) {
        this.mContentId = contentId;
    }

    @Override
    protected Observable<DWContentSlotItemEntity> buildUseCaseObservable() {
        // The repository call uses whatever mContentId holds at build time, so setParameters has
        // to be called first.
        return this.contentRepository
                .getContentSlot(this.mContentId)
                .map(new Func1<DWContentSlotEntity, DWContentSlotItemEntity>() {
                    @Override
                    public DWContentSlotItemEntity call(DWContentSlotEntity contentSlotEntity) {
                        // A null slot, null contents and empty contents all fall through to return
                        // null, so subscribers can receive a null item instead of an error.
                        if (contentSlotEntity != null && contentSlotEntity.getContents() != null && !contentSlotEntity.getContents().isEmpty()) {
                            // Which item counts as first follows the iteration order of the
                            // contents map's values; with two entries, only one is emitted.
                            Iterator<DWContentSlotItemEntity> iterator = contentSlotEntity.getContents().values().iterator();

                            if (iterator.hasNext()) {
                                return iterator.next();
                            }
                        }

                        return null;
                    }
                });
    }
}
