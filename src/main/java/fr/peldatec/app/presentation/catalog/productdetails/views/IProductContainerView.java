/*
 * The contract for the product container view: it is first set up from a master product, then
 * bound to a colored variant along with the selected color and size variations.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views;

import fr.peldatec.app.domain.product.models.MasterProduct;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IProductContainerView extends IBaseView {
    void initContainerViews(MasterProduct product);
    void bindColoredProduct(Product coloredProduct, VariationAttribute selectedColorVariation, VariationAttribute selectedSizeVariation);
}
