/*
 * Drives a paged product list view. When a category id is set and flags are not yet loaded, init()
 * first fetches the category's default flags, then fills the list in one of three ways: from a
 * list of product ids, from a catalog search whose "refine_N" parameters come from the category
 * and the selected filters, or from a keyword search. Results arrive on the inner subscribers,
 * which update the shared state (mProductList, mMaxProductNumber, the filter and sorting lists)
 * and push it to the view; mFrom tells them whether a response is a first page or a further page.
 * Callers set the view, the category, the ids or the search query before init(), and destroy()
 * unsubscribes all four interactors.
 */
package fr.peldatec.app.presentation.catalog.productlist.presenters;

import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.flags.interactors.GetFlagInteractor;
import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.domain.flags.models.FlagOrderResult;
import fr.peldatec.app.domain.orders.interactors.GetProductsInteractor;
import fr.peldatec.app.domain.product.interactors.SearchProductsInteractor;
import fr.peldatec.app.domain.product.interactors.SearchViewProductsInteractor;
import fr.peldatec.app.domain.product.models.Filter;
import fr.peldatec.app.domain.product.models.FilterValue;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.ProductSearchResult;
import fr.peldatec.app.domain.product.models.Sorting;
import fr.peldatec.app.presentation.catalog.productlist.views.IProductListView;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProductListPresenter implements IProductListPresenter {

    /**
     * Base page size: a request from index 0 asks for 10 products, and any later request asks for
     * twice that (from 10 it asks for 20).
     */
    private final int NUMBER_OF_PRODUCTS_TO_LOAD = 10;

    private IProductListView mProductListView;
    private String mCategoryId;
    private String mParentCategoryId;

    /**
     * Refinements sent with each search, keyed "refine_0"/"refine_1"... with values such as
     * "attr=v1|v2". They are cleared and rebuilt on every filter update.
     */
    private Map<String, String> mRefine = new HashMap<>();
    private String mSorting;
    private List<String> mProductIds;
    /**
     * Start index of the latest request. The subscribers read it to choose between replacing the
     * list (0) and appending to it, and to decide whether to show the progress bar.
     */
    private int mFrom;

    private List<Product> mProductList;
    /**
     * Total product count reported by the server, or the local list size. isFullyLoaded compares
     * it with mProductList.size().
     */
    private int mMaxProductNumber;
    private List<Filter> mProductFilterList;
    private List<Sorting> mProductSortingList;

    /**
     * Stays null until a flag response arrives; init() treats null as "flags still to fetch".
     */
    private ArrayList<FlagOrder> mDefaultFlags;

    // Search
    private String searchQuery;
    /**
     * Set by setSearchQuery and never cleared. It routes requests to the search-view interactor
     * and stops the category refinement from being added.
     */
    private boolean itsFromSearch = false;

    // Interactors
    private final SearchProductsInteractor mSearchProductsInteractor;
    private final SearchViewProductsInteractor mSearchViewProductsInteractor;
    private final GetProductsInteractor mGetProductsInteractor;
    private final GetFlagInteractor mFlagInteractor;

    @Inject
    public ProductListPresenter(SearchProductsInteractor searchProductsInteractor,
                                SearchViewProductsInteractor searchViewProductsInteractor,
                                GetProductsInteractor getProductsInteractor,
                                GetFlagInteractor flagInteractor) {
        mSearchProductsInteractor = searchProductsInteractor;
        mSearchViewProductsInteractor = searchViewProductsInteractor;
        mGetProductsInteractor = getProductsInteractor;
        mFlagInteractor = flagInteractor;
    }

    @Override
    public void setView(IProductListView productsListView) {
        mProductListView = productsListView;
    }

    @Override
    public void init() {
        // Flags are fetched only once, and only for a category. Their subscriber calls
        // initProductList on both success and error, so the list loads either way.
        if (StringUtils.isNotEmpty(mCategoryId) && mDefaultFlags == null) {
            mFlagInteractor.setParameters(mCategoryId, null, 20);
            mFlagInteractor.execute(new GetFlagsByCategorySubscriber());
        } else {
            initProductList();
        }
    }

    @Override
    public void initFromProductList(List<Product> productList) {
        // A null or empty list is ignored and init() will then request from the server. Setting
        // the total to the list size makes isFullyLoaded true at once, so loadMoreProducts only
        // rebinds.
        if (productList != null && !productList.isEmpty()) {
            this.mProductList = productList;
            this.mMaxProductNumber = productList.size();
        }
    }

    @Override
    public void destroy() {
        if (mSearchProductsInteractor != null) {
            mSearchProductsInteractor.unsubscribe();
        }
        if (mSearchViewProductsInteractor != null) {
            mSearchViewProductsInteractor.unsubscribe();
        }
        if (mGetProductsInteractor != null) {
            mGetProductsInteractor.unsubscribe();
        }
        if (mFlagInteractor != null) {
            mFlagInteractor.unsubscribe();
        }
    }

    @Override
    public void setCategoryId(String categoryId) {
        this.mCategoryId = categoryId;
        // Looks up the category's direct parent in the static category tree. If none is found, any
        // earlier mParentCategoryId is kept.
        final Category parentCategory = getParentCategory(categoryId, Statics.getCategories());
        if (parentCategory != null) {
            this.mParentCategoryId = parentCategory.getId();
        }
    }

    /**
     * Scans only the given list and each entry's direct children, returning the first entry that
     * has a child with this id, or null.
     */
    private Category getParentCategory(String categoryId, List<Category> categoryList) {
        for (Category category : categoryList) {
            if (category.getmCategories() != null && !category.getmCategories().isEmpty()) {
                for (Category subCategory : category.getmCategories()) {
                    if (subCategory.getId().equals(categoryId)) {
                        return category;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for the category with this id, returning its child list, or null if it is
     * absent. A direct match at a level always assigns its children; recursion into a sibling only
     * happens while nothing has been found. Every visited category must have a non-null child
     * list, because isEmpty is called on it.
     */
    private List<Category> getSubCategories(String categoryId, List<Category> categoryList) {
        List<Category> categories = null;
        for (Category category : categoryList) {
            if (category.getId().equals(categoryId)) {
                categories = category.getmCategories();
            } else if (!category.getmCategories().isEmpty() && categories == null) {
                categories = getSubCategories(categoryId, category.getmCategories());
            }
        }
        return categories;
    }

    @Override
    public void setProductListIds(List<String> productsIds) {
        this.mProductIds = productsIds;
    }

    @Override
    public void setSearchQuery(String searchQuery) {
        // Once set, the presenter stays in search mode for its whole life.
        itsFromSearch = true;
        this.searchQuery = searchQuery;
    }

    @Override
    public void resetSorting() {
        // Clearing the sort and reloading from 0 replaces the list with a fresh first page.
        this.mSorting = null;
        requestProductList(0);
    }

    @Override
    public void onProductSelected(int position) {
        // The view receives the list together with the refinements, sort and total, so it has
        // everything needed to continue the same query.
        mProductListView.onProductSelected(mProductList, position, mRefine, mSorting, mMaxProductNumber);
    }

    @Override
    public void loadMoreProducts() {
        // Nothing left to fetch, so the current list is rebound as a non-first page without any
        // request.
        if (isFullyLoaded()) {
            mProductListView.bindProducts(mProductList, false);
        } else {
            // The next page starts at the current size: with 10 loaded, from=10 and the page size
            // is 20.
            requestProductList(mProductList.size());
        }
    }

    @Override
    public boolean isFullyLoaded() {
        // Needs mProductList to be non-null.
        return mMaxProductNumber <= mProductList.size();
    }

    @Override
    public void updateProductList(List<Filter> selectedFilterList) {
        mRefine.clear();
        // Takes this branch when the parent is "home" and some "cgid" filter has a selected value.
        // The category then comes only from the filters, and keys start at refine_0 because size()
        // is read before put.
        if (StringUtils.isNotEmpty(mParentCategoryId) && mParentCategoryId.equals("home") && !hasNoCategorySelected(selectedFilterList)) {
            for (Filter filter : selectedFilterList) {
                String filterValue = "";
                for (FilterValue value : filter.getFilterValueList()) {
                    if (value.isSelected()) {
                        if (filterValue.isEmpty()) {
                            // Each filter with selections yields one entry: a colour filter with
                            // "red" and "blue" selected gives "colour=red|blue". A filter with
                            // nothing selected adds nothing.
                            filterValue = filter.getAttributeId() + "=" + value.getValue();
                        } else {
                            filterValue = filterValue + "|" + value.getValue();
                        }
                    }
                }
                if (!filterValue.isEmpty()) {
                    mRefine.put("refine_" + mRefine.size(), filterValue);
                }
            }
        } else {
            // Otherwise refine_1 holds the current category, except in search mode. Filters follow
            // from refine_2 because the key uses size()+1; in search mode the first filter takes
            // refine_1.
            if (!itsFromSearch) {
                mRefine.put("refine_1", "cgid=" + mCategoryId);
            }
            for (Filter filter : selectedFilterList) {
                String filterValue = "";
                for (FilterValue value : filter.getFilterValueList()) {
                    if (value.isSelected()) {
                        if (filterValue.isEmpty()) {
                            filterValue = filter.getAttributeId() + "=" + value.getValue();
                        } else {
                            filterValue = filterValue + "|" + value.getValue();
                        }
                    }
                }
                if (!filterValue.isEmpty()) {
                    mRefine.put("refine_" + (mRefine.size() + 1), filterValue);
                }
            }
        }
        // Every filter change reloads from the first page.
        requestProductList(0);
    }

    /**
     * True unless some "cgid" filter has at least one selected value. The break leaves only the
     * inner loop.
     */
    private boolean hasNoCategorySelected(List<Filter> selectedFilterList) {
        boolean hasNoCategorySelected = true;
        for (Filter filter : selectedFilterList) {
            if (filter.getAttributeId().equals("cgid")) {
                for (FilterValue value : filter.getFilterValueList()) {
                    if (value.isSelected()) {
                        hasNoCategorySelected = false;
                        break;
                    }
                }
            }
        }
        return hasNoCategorySelected;
    }


    @Override
    public void updateProductList(Sorting sorting) {
        // Selecting the sort that is already active sends no request.
        if (!StringUtils.areEquals(mSorting, sorting.getId())) {
            this.mSorting = sorting.getId();
            requestProductList(0);
        }
    }

    @Override
    public void requestProductList(int from) {
        this.mFrom = from;
        // The first page asks for 10 products; later pages ask for 20.
        final int pageSize = from != 0 ? NUMBER_OF_PRODUCTS_TO_LOAD * 2 : NUMBER_OF_PRODUCTS_TO_LOAD;

        final List<String> returnAttributeList = Arrays.asList("images", "prices");

        // Search mode passes the query text and 200 as the count instead of pageSize. Both
        // branches report to SearchProductsSubscriber.
        if (itsFromSearch) {
            mSearchViewProductsInteractor.setParameters(
                    200,
                    returnAttributeList,
                    searchQuery,
                    mRefine,
                    mSorting,
                    from);
            mSearchViewProductsInteractor.execute(new SearchProductsSubscriber());
        } else {
            // The null query means the result set is defined only by the refinements.
            mSearchProductsInteractor.setParameters(
                    pageSize,
                    returnAttributeList,
                    null,
                    mRefine,
                    mSorting,
                    from);
            mSearchProductsInteractor.execute(new SearchProductsSubscriber());
        }
    }

    private void initProductList() {
        mProductListView.hideProgressDialog();
        // A list that is already present (given through initFromProductList or loaded earlier) is
        // rebound with its flags, filters, sorts and count, without any request.
        if (mProductList == null || mProductList.isEmpty()) {
            // Check of there is a list of products id
            if (mProductIds != null) {
                // mFrom is reset so GetProductsSubscriber treats the result as a first page.
                mFrom = 0;
                mGetProductsInteractor.setParameters(mProductIds);
                mGetProductsInteractor.execute(new GetProductsSubscriber());
            } else {
                // A plain category load drops any selected filters and the sort, keeping only the
                // category refinement.
                mRefine.clear();
                if (!itsFromSearch) {
                    mRefine.put("refine_1", "cgid=" + mCategoryId);
                }
                mSorting = null;
                requestProductList(0);
            }
        } else {
            mProductListView.bindDefaultFlags(mDefaultFlags);
            mProductListView.bindFilters(mProductFilterList, true);
            mProductListView.bindSortings(mProductSortingList);
            mProductListView.bindProducts(mProductList, true);
            mProductListView.bindProductCount(mMaxProductNumber);
        }
    }

    /**
     * Subscriber for Flags by categories.
     */
    private class GetFlagsByCategorySubscriber extends DefaultSubscriber<FlagOrderResult> {

        @Override
        public void onStart() {
            super.onStart();
            mProductListView.showProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A flag failure does not block the product list.
            initProductList();
        }

        @Override
        public void onNext(FlagOrderResult result) {
            super.onNext(result);
            if (result != null) {
                // A fresh list replaces any earlier flags. Being non-null, it also stops init()
                // from fetching flags again.
                mDefaultFlags = new ArrayList<>();
                mDefaultFlags.addAll(result.getFlags());
                mProductListView.bindDefaultFlags(mDefaultFlags);
            }
            initProductList();
        }
    }

    /**
     * Subscriber for Product List Search.
     */
    public final class SearchProductsSubscriber extends DefaultSubscriber<ProductSearchResult> {

        @Override
        public void onStart() {
            super.onStart();
            // Only first-page loads show the progress bar; later pages load without it.
            if (mFrom == 0) {
                mProductListView.showProgressBar();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mProductListView.hideProgressBar();
            // Null with true tells the view to show an empty first page.
            mProductListView.bindProducts(null, true);
        }

        @Override
        public void onNext(ProductSearchResult productSearchResult) {
            super.onNext(productSearchResult);
            mProductListView.hideProgressBar();
            // Filters and sorts are built only while no list exists yet. Reloads after a filter or
            // sort change keep the ones from the first response.
            if (mProductList == null) {
                mProductFilterList = productSearchResult != null ? productSearchResult.getmFilterList() : null;
                if (mProductFilterList != null) {
                    // remove category from filter
                    for (int i = mProductFilterList.size() - 1; i >= 0; i--) {
                        if (StringUtils.areEquals(mProductFilterList.get(i).getAttributeId().toLowerCase(), "cgid")) {
                            mProductFilterList.remove(i);
                            break;
                        }
                    }
                } else {
                    mProductFilterList = new ArrayList<>();
                }

                // Under the "home" parent, the sub-family filter is turned into a "cgid" filter.
                // Its values are replaced by the current category's subcategories, each name
                // title-cased, so "SHOES" becomes "Shoes".
                if (StringUtils.isNotEmpty(mParentCategoryId) && mParentCategoryId.equals("home") && mProductFilterList != null) {
                    for (Filter filter : mProductFilterList) {
                        if (filter.getAttributeId().equals("c_pmkSousFamilleWeb")) {
                            filter.setAttributeId("cgid");
                            List<Category> categories = getSubCategories(mCategoryId, Statics.getCategories());
                            filter.getFilterValueList().clear();
                            for (Category category : categories) {
                                FilterValue value = new FilterValue(
                                        null,
                                        0,
                                        category.getName().substring(0, 1).toUpperCase() + category.getName().substring(1).toLowerCase(),
                                        null,
                                        category.getId(),
                                        new ArrayList<FilterValue>(),
                                        filter.getAttributeId());
                                filter.getFilterValueList().add(value);
                            }
                        }
                    }
                }

                if (productSearchResult != null) {
                    mProductSortingList = productSearchResult.getmSortingList();
                } else {
                    mProductSortingList = new ArrayList<>();
                }

                mProductListView.bindFilters(mProductFilterList, true);
                mProductListView.bindSortings(mProductSortingList);
            }
            if (productSearchResult != null) {
                // A response for from 0 resets the total and replaces the list; a later response
                // appends its page to the existing list.
                if (mFrom == 0) {
                    mMaxProductNumber = productSearchResult.getTotal();
                    mProductListView.bindProductCount(mMaxProductNumber);

                    mProductList = productSearchResult.getmProductList();
                } else {
                    mProductList.addAll(productSearchResult.getmProductList());
                }
            }
            // Rebinds even when the response is null, with true only for a first page.
            mProductListView.bindProducts(mProductList, mFrom == 0);
        }
    }

    /**
     * Subscriber for Products (By Product Ids).
     */
    public final class GetProductsSubscriber extends DefaultSubscriber<List<Product>> {

        @Override
        public void onStart() {
            super.onStart();
            if (mFrom == 0) {
                mProductListView.showProgressBar();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mProductListView.hideProgressBar();
            mProductListView.bindProducts(null, true);
        }

        @Override
        public void onNext(List<Product> productList) {
            super.onNext(productList);
            mProductListView.hideProgressBar();
            // Loading by ids has no filters or sorts, so empty lists are bound.
            mProductFilterList = new ArrayList<>();
            mProductSortingList = new ArrayList<>();
            mProductListView.bindFilters(mProductFilterList, true);
            mProductListView.bindSortings(mProductSortingList);
            if (productList != null && !productList.isEmpty()) {
                // The total equals the number of products received, so isFullyLoaded is true and
                // loadMoreProducts never asks for more.
                mMaxProductNumber = productList.size();
                mProductListView.bindProductCount(mMaxProductNumber);
                mProductList = productList;
                mProductListView.bindProducts(productList, mFrom == 0);
            } else {
                // A null or empty result only sets the count to 0; the product list is not
                // rebound.
                mProductListView.bindProductCount(0);
            }
        }
    }
}
