/*
 * Runs a product search as a use case over the injected repository. Callers first store the search
 * inputs with setParameters, and buildUseCaseObservable then passes the stored values to the
 * repository's search call. Building the search before setParameters has run sends zeros and
 * nulls.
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

public class SearchViewProductsInteractor extends UseCase {
    private int mCount;
    private String mCurrency;
    private List<String> mExpand;
    private String mQuery;
    private Map<String, String> mRefine;
    private String mSort;
    private int mStart;
    private IProductRepository mProductRepository;

    @Inject
    public SearchViewProductsInteractor(IProductRepository productRepository, IThreadExecutor threadExecutor,
            IPostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mProductRepository = productRepository;
    }

    public void setParameters(int count, List<String> expand, String query, Map<String, String> refine, String sort,
            int start) {
        this.mCount = count;
        // The currency is read from the app config when setParameters runs, not when the search is
        // built, so a later config change needs another setParameters call.
        this.mCurrency = ConfigHelper.getConfig().getCurrencyCode();
        this.mExpand = expand;
        this.mQuery = query;
        this.mRefine = refine;
        this.mSort = sort;
        this.mStart = start;
    }

    @Override
    protected Observable<ProductSearchResult> buildUseCaseObservable() {
        // Arguments go in the repository's order, which differs from the order in setParameters;
        // keep the two aligned when changing either.
        return mProductRepository.searchProductsForSearchView(mCount, mCurrency, mExpand, mQuery, mRefine, mSort,
                mStart);
    }
}
