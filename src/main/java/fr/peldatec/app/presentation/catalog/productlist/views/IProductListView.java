/*
 * Declares the callbacks a product list screen receives from its presenter: products, default
 * flags, sortings, filters and a product count to show, plus the request to open a selected
 * product.
 */
package fr.peldatec.app.presentation.catalog.productlist.views;

import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.domain.product.models.Filter;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.Sorting;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Interface for view Product List.
 */
public interface IProductListView extends IBaseView {

    /**
     * itsFromNewSearch tells whether the list starts a fresh result set or only refreshes the
     * current one after pagination.
     */
    void bindProducts(List<Product> productList, boolean itsFromNewSearch);

    void bindDefaultFlags(ArrayList<FlagOrder> flagList);

    void bindSortings(List<Sorting> sortingList);

    void bindFilters(List<Filter> filtersList, boolean itsFromNewSearch);

    void bindProductCount(int  productCount);

    void onProductSelected(List<Product> productList, int position, Map<String, String> searchQueryParams, String trackingLabel, int maxProductLimit);
}
