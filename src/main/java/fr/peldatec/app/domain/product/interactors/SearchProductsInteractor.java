/*
 * Use case for a product search: setParameters records paging, sort, query, refinements and
 * expansions together with the configured currency, and buildUseCaseObservable hands them to the
 * product repository, which emits the ProductSearchResult.
 */
package fr.peldatec.app.domain.product.interactors;

import fr.peldatec.app.domain.common.executors.IPostExecutionThread;
import fr.peldatec.app.domain.common.executors.IThreadExecutor;
import fr.peldatec.app.domain.common.interactors.UseCase;
import fr.peldatec.app.domain.product.models.ProductSearchResult;
import fr.peldatec.app.domain.product.repositories.IProductRepository;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class SearchProductsInteractor extends UseCase {

    private IProductRepository mProductRepository;

    private int mCount;
    private String mCurrency;
    private List<String> mExpand;
    private String mQuery;
    private Map<String, String> mRefine;
    private String mSort;
    private int mStart;

    @Inject
    public SearchProductsInteractor(IProductRepository productRepository, IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mProductRepository = productRepository;
    }

    /**
     * Call before building the observable; currency is read from the config here, so a later
     * config change applies only after the next call.
     */
    public void setParameters(int count, List<String> expand, String query, Map<String, String> refine, String sort, int start) {
        this.mCount = count;
        this.mCurrency = ConfigHelper.getConfig().getCurrencyCode();
        this.mExpand = expand;
        this.mQuery = query;
        this.mRefine = refine;
        this.mSort = sort;
        this.mStart = start;
    }

    @Override
    protected Observable<ProductSearchResult> buildUseCaseObservable() {
        // Arguments are reordered to the repository's signature: count, currency, expand, query,
        // refine, sort, start.
        return mProductRepository.searchProducts(mCount, mCurrency, mExpand, mQuery, mRefine, mSort, mStart);
    }
}
