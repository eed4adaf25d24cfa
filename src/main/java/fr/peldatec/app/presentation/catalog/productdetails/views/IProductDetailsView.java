/*
 * The contract the product details presenter drives. The presenter pushes the master product, the
 * chosen color variant, and the color and size selections, on first bind and on each color or size
 * change. It also pushes default flags and wishlist state, enables or disables product actions,
 * and shows or hides the size and color layouts. The view reports a missing size for wishlist or
 * basket, asks for a connection before wishlist use, shows errors, and opens a web view at a given
 * URL. The three getters let the presenter read the master product and the current selections held
 * by the view's parent.
 */
package fr.peldatec.app.presentation.catalog.productdetails.views;

import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.domain.product.models.MasterProduct;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

public interface IProductDetailsView extends IBaseView {

    void bindContent(MasterProduct product, Product colorVariationProduct, VariationAttribute selectedColorVation, VariationAttribute selectedSizeVariation);

    void bindDefaultFlags(List<FlagOrder> defaultFlags);

    void bindIsInWishlist(boolean isInWishlist);

    void updateSelectedColor(MasterProduct product, Product colorVariationProduct, VariationAttribute selectedColorVation, VariationAttribute defaultSelectedSize);

    void updateSelectedSize(MasterProduct product, Product colorVariationProduct, VariationAttribute selectedColorVation, VariationAttribute selectedSizeVariation);

    void enableProductAction();

    void disableProductAction();

    void displayMissingSizeForWishlist();

    void displayMissingSizeForBasket();

    void displayConnectionViewForWishList();

    void showSizesLayout();

    void hideSizesLayout();

    void showColorsLayout();

    void hideColorsLayout();

    void showErrors();

    void openSoClozWebView(String soClozUrl);

    VariationAttribute getParentSelectedSizeVariation();

    MasterProduct getParentMasterProduct();

    VariationAttribute getParentSelectedColorVariation();
}
