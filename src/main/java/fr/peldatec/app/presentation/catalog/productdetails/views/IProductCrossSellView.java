/*
 * The view contract that receives cross-sell and recommended product lists, plus the current
 * color-variation product.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views;

import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

public interface IProductCrossSellView extends IBaseView {
    void bindContent(List<Product> xSellProducts, List<Product> recommendedProducts);
    void setProduct(Product colorVariationProduct);
}
