/*
 * Contract for a presenter of cross-sell products for one product, given either as a Product or as
 * its id, and loaded on demand.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductCrossSellView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IProductCrossSellPresenter extends IBasePresenter<IProductCrossSellView> {
    void setProduct(Product product);
    void loadCrossSellProducts();
    void setProductId(String productId);
}
