/*
 * Use case that builds a fixed product search for inspiration tiles and hands it to the
 * inspiration repository. Callers must call setParameters before the observable is built, because
 * buildUseCaseObservable reads the fields that it fills. Unset fields would be null or zero.
 */
package fr.peldatec.app.domain.inspiration.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.inspiration.models.InspirationResult;
import fr.peldatec.app.domain.inspiration.repositories.IInspirationRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetInspirationResultInteractor extends UseCase {

	private IInspirationRepository mInspirationRepository;

	private boolean requestFilters;
	private String mQ;
	private String mId;
	private Map<String, String> mRefine;
	private List<String> mSort;
	private int mStart;
	private int mCount;
	private int mLevels;

	@Inject
	protected GetInspirationResultInteractor(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread,
	                                         IInspirationRepository inspirationRepository) {
		super(threadExecutor, postExecutionThread);
		this.mInspirationRepository = inspirationRepository;
	}

	/**
	 * Resets every query field on each call, so no value from an earlier filter carries over. For
	 * example, filter "abc" gives refine_1 "fdid=abc", a descending sort on
	 * pmkFashionFactorySortValue, start 0, count 200, levels 2 and requestFilters false.
	 */
	public void setParameters(String filter) {
		mQ = null;
		mId = "FashionFactory";

		mRefine = new HashMap<>();
		mRefine.put("refine_1", "fdid=" + filter);

		mSort = new ArrayList<>();
		mSort.add("pmkFashionFactorySortValue=DESC");

		mStart = 0;
		mCount = 200;
		mLevels = 2;
		// True only when the filter equals the id itself, as in "FashionFactory". A null filter
		// gives false and a refine value of "fdid=null".
		requestFilters = mId.equals(filter);
	}

	@Override
	protected Observable<InspirationResult> buildUseCaseObservable() {
		return mInspirationRepository.getInspirationResultEntity(mQ, mRefine, mSort, mStart, mCount, mId, mLevels, requestFilters);
	}
}
