package fr.peldatec.app.presentation.catalog.productlist.presenters;

import fr.peldatec.app.domain.product.models.Filter;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.Sorting;
import fr.peldatec.app.presentation.catalog.productlist.views.IProductListView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

import java.util.List;

/**
 * Contract for a paged product list fed by a category, a list of product ids or a search query. In
 * ProductListPresenter the setters only store state, so call them before init() for them to shape
 * the first load.
 */
public interface IProductListPresenter extends IBasePresenter<IProductListView> {
    /**
     * Init before load
     *
     * @param productList : the product list
     */
    void initFromProductList(List<Product> productList);

    /**
     * Set the category id
     *
     * @param categoryId : current category id
     */
    void setCategoryId(String categoryId);

    /**
     * Set the list of ids
     *
     * @param productsIds : the list of products ids
     */
    void setProductListIds(List<String> productsIds);

    /**
     * Set the search query
     *
     * @param searchQuery : the search query
     */
    void setSearchQuery(String searchQuery);

    /**
     * Reset sorting
     */
    void resetSorting();

    /**
     * Product has been selected
     *
     * @param position : position
     */
    void onProductSelected(int position);

    /**
     * Load more products
     */
    void loadMoreProducts();

    /**
     * Is fully loaded
     *
     * @return true if all products are loaded
     */
    boolean isFullyLoaded();

    /**
     * Update filters
     *
     * @param selectedFilterList : selected filters list
     */
    void updateProductList(List<Filter> selectedFilterList);

    /**
     * Update sorting value
     *
     * @param sorting : the selected sorting
     */
    void updateProductList(Sorting sorting);

    /**
     * Request product list
     *
     * @param from : index of the first product to load
     */
    void requestProductList(int from);
}
