/*
 * Use case that fetches several content entities in one repository call through
 * getMultipleContents. The ids are set beforehand through either setParameters overload and are
 * read when buildUseCaseObservable runs.
 */
package fr.peldatec.app.domain.content.interactors;

import fr.peldatec.app.data.demandware.entities.DWContentResultEntity;
import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.content.repositories.IContentRepository;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetContentResultInteractor extends UseCase {

    private IContentRepository mContentRepository;

    private List<String> mIds;

    @Inject
    protected GetContentResultInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
                                         IContentRepository contentRepository) {
        super(threadExecutor, postExecutionThread);

        mContentRepository = contentRepository;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in the next build.
     */
    public void setParameters(List<String> id) {
        mIds = id;
    }

    public void setParameters(String id) {
        // Arrays.asList gives a fixed-size, one-element list; a null id becomes a list holding
        // null.
        mIds = Arrays.asList(id);
    }

    @Override
    protected Observable<DWContentResultEntity> buildUseCaseObservable() {
        return mContentRepository.getMultipleContents(mIds);
    }
}
