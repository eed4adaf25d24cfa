/*
 * Drives search from text input through two interactors. setSearch runs a suggestion request once
 * the text has at least three characters. Shorter or empty text unsubscribes the suggestion
 * interactor and binds an empty list instead. onSearchClick shows the delegate's loading view and
 * starts a product search, and the inner subscribers push results back to the delegate.
 * setDelegate must be called before either entry point, because the delegate is used without a
 * null check. destroy unsubscribes both interactors.
 */
package fr.peldatec.app.presentation.search.presenters;

import fr.peldatec.app.data.demandware.entities.DWSuggestedContentEntity;
import fr.peldatec.app.data.demandware.entities.DWSuggestionResultEntity;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor;
import fr.peldatec.app.domain.product.models.ProductSearchResult;
import fr.peldatec.app.domain.searchsuggestions.interactors.GetSearchSuggestionsInteractor;
import fr.peldatec.app.presentation.search.delegates.ISearchDelegate;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SearchPresenter implements ISearchPresenter {

    private final GetSearchSuggestionsInteractor   mGetSearchSuggestionsInteractor;
    private final SearchViewProductsInteractor     mSearchViewProductsInteractor;

    private ISearchDelegate mSearchDelegate;

    /**
     * Replaced by a new list on every suggestion result, so it always holds only the latest merged
     * suggestions.
     */
    private List<DWSuggestedContentEntity> mSuggestedContentList;

    @Inject
    public SearchPresenter(final GetSearchSuggestionsInteractor getSearchSuggestionsInteractor,
                           final SearchViewProductsInteractor searchViewProductsInteractor) {
        this.mGetSearchSuggestionsInteractor = getSearchSuggestionsInteractor;
        this.mSearchViewProductsInteractor = searchViewProductsInteractor;
    }

    @Override
    public void setDelegate(final ISearchDelegate delegate) {
        this.mSearchDelegate = delegate;
    }

    @Override
    public void destroy() {
        // Both interactors come from the constructor, so these checks only matter if null was
        // injected.
        if (mGetSearchSuggestionsInteractor != null) {
            mGetSearchSuggestionsInteractor.unsubscribe();
        }

        if (mSearchViewProductsInteractor != null){
            mSearchViewProductsInteractor.unsubscribe();
        }
    }

    @Override
    public void setSearch(final String search) {
        // "ab" has length 2 and goes to the else branch, clearing the list; "abc" has length 3 and
        // triggers a request.
        if (!StringUtils.isEmpty(search) && search.length() >= 3) {
            executeRequest(search);
        } else {
            // Unsubscribing before binding the empty list keeps the earlier suggestion subscriber
            // from repainting a list the user has already erased.
            this.mGetSearchSuggestionsInteractor.unsubscribe();
            this.mSearchDelegate.bindSearchResults(new ArrayList<DWSuggestedContentEntity>());
        }
    }

    @Override
    public void onSearchClick(final String search) {
        // The loading view is shown before the request starts, so even a fast result or error
        // finds it shown and hides it.
        this.mSearchDelegate.showLoadingView();
        executeSearchRequest(search);
    }

    @Override
    public void init() {

    }

    /**
     * Run a request on the Interactor
     */
    private void executeRequest(final String search) {
        // Passes the typed text, the fixed value 10 and the locale from ConfigHelper. A new
        // subscriber is created for each execution.
        this.mGetSearchSuggestionsInteractor.setParameters(search, 10, ConfigHelper.getCurrentLocale());
        this.mGetSearchSuggestionsInteractor.execute(new GetSearchSuggestionsSubscriber());
    }

    private void executeSearchRequest(final String search) {
        List<String> expand = Arrays.asList("images", "prices");

        // The query goes in with "images" and "prices" as the expand list. The other arguments are
        // fixed values: an empty map, null and 0.
        mSearchViewProductsInteractor.setParameters(200, expand, search, new HashMap<>(), null, 0);
        mSearchViewProductsInteractor.execute(new SearchProductsSubscriber());
    }

    public final class GetSearchSuggestionsSubscriber extends DefaultSubscriber<DWSuggestionResultEntity> {

        @Override
        public void onNext(final DWSuggestionResultEntity suggestionResultEntity) {
            super.onNext(suggestionResultEntity);

            // Categories are added before products, so they come first in the bound list. A
            // missing group or inner list is skipped. If both are missing, an empty list is still
            // bound.
            mSuggestedContentList = new ArrayList<>();
            if (suggestionResultEntity.getCategorySuggestions() != null && suggestionResultEntity.getCategorySuggestions().getCategories() != null) {
                mSuggestedContentList.addAll(suggestionResultEntity.getCategorySuggestions().getCategories());
            }
            if (suggestionResultEntity.getProductSuggestions() != null && suggestionResultEntity.getProductSuggestions().getProducts() != null) {
                mSuggestedContentList.addAll(suggestionResultEntity.getProductSuggestions().getProducts());
            }

            mSearchDelegate.bindSearchResults(mSuggestedContentList);
        }
    }

    /**
     * Hides the loading view on success and on error, so a failed search does not leave the
     * spinner showing.
     */
    public final class SearchProductsSubscriber extends DefaultSubscriber<ProductSearchResult> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mSearchDelegate.hideLoadingView();
        }

        @Override
        public void onNext(ProductSearchResult productSearchResult) {
            super.onNext(productSearchResult);

            mSearchDelegate.hideLoadingView();
            mSearchDelegate.bindSearchResultsFromProductList(productSearchResult);
        }

    }
}
