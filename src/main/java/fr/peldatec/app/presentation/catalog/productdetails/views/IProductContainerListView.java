/*
 * The view contract for showing a list of products, given the position of the item to show first.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views;

import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

public interface IProductContainerListView extends IBaseView {
    void bindProducts(List<Product> productList, int currentItemPosition);
}
