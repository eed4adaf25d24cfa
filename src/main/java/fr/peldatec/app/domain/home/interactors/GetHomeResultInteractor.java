/*
 * Use case that requests home results for a list of category root ids, with every other search
 * argument fixed inside setParameters and forwarded unchanged to the six-argument getHomeResult.
 */
package fr.peldatec.app.domain.home.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.home.repositories.IHomeRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetHomeResultInteractor extends UseCase {
    private IHomeRepository mHomeRepository;
    private List<String> mcategoryRootIds;
    private String mQ;
    private Map<String, String> mRefine;
    private List<String> mSort;
    private int mStart;
    private int mCount;

    @Inject
    public GetHomeResultInteractor(
            IHomeRepository homeRepository,
            IThreadExecutor threadExecutor,
            IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mHomeRepository = homeRepository;
    }

    /**
     * Resets all search fields on each call, building a new map and list so repeated calls never
     * pile up refinements: no query, one refinement entry, no sort, start 0 and count 200.
     */
    public void setParameters(List<String> categoryRootIds) {
        this.mcategoryRootIds = categoryRootIds;
        this.mQ = null;
        this.mRefine = new HashMap<>();
        this.mRefine.put("refine_1", "fdid=mobile-additional-home");
        this.mSort = new ArrayList<>();
        this.mStart = 0;
        this.mCount = 200;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Before setParameters has run, the collections are null and start and count are 0.
        return this.mHomeRepository.getHomeResult(
                this.mcategoryRootIds, this.mQ, this.mRefine, this.mSort, this.mStart, this.mCount);
    }
}
