/*
 * Contract for a presenter that holds a growing, paged list of products for a swipeable product
 * container view.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductContainerListView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

import java.util.List;
import java.util.Map;

public interface IProductContainerListPresenter extends IBasePresenter<IProductContainerListView> {

    void setParams(List<Product> productList, int firstSelectedItem, Map<String, String> refine, String sorting, int maxProductNumber);

    void loadMoreProducts();

    boolean isFullyLoaded();

    /**
     * row is the offset of the first product to fetch.
     */
    void requestProductList(int row);
}
