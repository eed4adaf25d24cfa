/*
 * The view contract that receives a list of recommended products for a look.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views;

import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

public interface IProductLookDetailsView extends IBaseView {
    void bindRecommendedProducts(List<Product> products);
}
