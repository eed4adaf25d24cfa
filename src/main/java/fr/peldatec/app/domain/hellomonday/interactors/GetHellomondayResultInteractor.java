/*
 * Builds a use case that asks the hellomonday repository for results using fixed search settings.
 * The constructor wires in the repository and the executors. setParameters fills the search
 * fields, and buildUseCaseObservable passes them to the repository.
 */
package fr.peldatec.app.domain.hellomonday.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.hellomonday.models.HellomondayResult;
import fr.peldatec.app.domain.hellomonday.repositories.IHellomondayRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetHellomondayResultInteractor extends UseCase
{
    private IHellomondayRepository mHellomondayRepository;
    private String mQ;
    private Map<String, String> mRefine;
    private List<String> mSort;
    private int mStart;
    private int mCount;

    @Inject
    public GetHellomondayResultInteractor(IHellomondayRepository hellomondayRepository,
            IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        mHellomondayRepository = hellomondayRepository;
    }

    /**
     * Call this before the observable is built; until then mRefine is null and mCount is 0. Each
     * call replaces mRefine with a new map holding a single fixed refine entry.
     */
    public void setParameters()
    {
        mQ = null;

        mRefine = new HashMap<>();
        mRefine.put("refine_1", "fdid=mobile-hellomonday");

        mSort = null;

        mStart = 0;

        // Together with mStart, this asks for up to 200 entries starting at index 0.
        mCount = 200;
    }

    @Override
    protected Observable<HellomondayResult> buildUseCaseObservable()
    {
        // Passes the fields exactly as setParameters left them, including the null query and the
        // null sort.
        return mHellomondayRepository.getHellomondayResult(mQ, mRefine, mSort, mStart, mCount);
    }
}
