package fr.peldatec.app.presentation.search.delegates;

import android.content.Context;
import android.os.Handler;

import fr.peldatec.app.data.demandware.entities.DWSuggestedCategoryEntity;
import fr.peldatec.app.data.demandware.entities.DWSuggestedContentEntity;
import fr.peldatec.app.data.demandware.entities.DWSuggestedProductEntity;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.ProductSearchResult;
import fr.peldatec.app.presentation.catalog.productdetails.views.fragments.ProductContainerFragment;
import fr.peldatec.app.presentation.catalog.productlist.views.fragments.ProductListFragment;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.scanning.views.fragments.ScanFragment;
import fr.peldatec.app.presentation.search.presenters.ISearchPresenter;
import fr.peldatec.app.presentation.search.views.ISearchView;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.util.List;

import javax.inject.Inject;

public class SearchDelegate implements ISearchDelegate {

    ISearchPresenter mSearchPresenter;

    BaseActivity mActivity;

    ISearchView mSearchView;

    String mCurrentSearch;

    String mSubmittedSearch;

    /**
     * Registers itself with the presenter before init, so the presenter already has a delegate
     * when it starts. The activity and views stay null until setViews.
     */
    @Inject
    public SearchDelegate(ISearchPresenter search) {
        mSearchPresenter = search;
        mSearchPresenter.setDelegate(this);
        mSearchPresenter.init();
    }

    @Override
    public void setViews(BaseActivity a, ISearchView v) {
        mActivity = a;
        mSearchView = v;
    }

    /**
     * Displays the suggested results in the search view
     */
    @Override
    public void bindSearchResults(List<DWSuggestedContentEntity> suggestedContentEntities) {
        mSearchView.bindSearchResults(suggestedContentEntities);
    }

    /**
     * Displays the product list result
     */
    @Override
    public void bindSearchResultsFromProductList(ProductSearchResult results) {
        // mSubmittedSearch is passed to the product list, so it must hold the submitted text.
        // onSearchClick sets it first.
        mActivity.hideProgressBar();
        mActivity.setFragment(ProductListFragment.newInstance(mSubmittedSearch, results), ProductListFragment.TAG, true);
    }

    /**
     * Returns the hosting activity
     */
    @Override
    public Context getContext() {
        return mActivity;
    }

    /**
     * Loading view
     */
    @Override
    public void showLoadingView() {
        mSearchView.hideSearchResult();
    }

    @Override
    public void hideLoadingView() {
        mSearchView.showSearchResult();
    }

    /**
     * Event coming from the Search view if user clicks on scanner
     */
    @Override
    public void onScanClicked() {
        mActivity.setFragment(ScanFragment.newInstance(1), ScanFragment.TAG, true);
    }

    /**
     * Event coming from the Search view if an item has been selected
     * 2 Choices:
     * - If the search result is a category then go to ProductList View
     * - If the search result is a product then, after a short delay, send the search to the tagging service
     * and go to the product details
     */
    @Override
    public void onSearchItemSelected(final DWSuggestedContentEntity suggestedContent) {
        if (suggestedContent instanceof DWSuggestedCategoryEntity) {
            mActivity.setFragment(ProductListFragment.newInstance(suggestedContent.getId(), ((DWSuggestedCategoryEntity) suggestedContent).getParentCategoryName()), ProductListFragment.TAG, true);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Product product = new Product();
                    DWSuggestedProductEntity productEntity = (DWSuggestedProductEntity) suggestedContent;
                    product.setName(productEntity.getProductName());
                    product.setSku(productEntity.getProductId());
                    // mCurrentSearch is read when the runnable runs, so text typed during the
                    // delay is what gets tracked.
                    GmtUtils.trackEventInternalSearch(getContext(), mCurrentSearch, product);
                    mActivity.setFragment(ProductContainerFragment.newInstance(product.getSku(), false), ProductContainerFragment.TAG, true);
                }
            }, 200L);
        }
    }

    /**
     * Event sent by the search view when a text is typed
     */
    @Override
    public void afterTextChanged(String search) {
        // Stored so that later tracking uses the latest typed text.
        mCurrentSearch = search;
        mSearchPresenter.setSearch(search);
    }

    /**
     * Event sent by the textbox on click for valid search
     */
    @Override
    public void onSearchClick(String search) {
        mCurrentSearch = search;
        mSubmittedSearch = search;
        showLoadingView();
        mSearchPresenter.onSearchClick(search);
    }
}
