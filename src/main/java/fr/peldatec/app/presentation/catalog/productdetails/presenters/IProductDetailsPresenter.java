/*
 * Contract for the product details presenter. It takes the product by id or as a master product
 * plus flag orders, lets the view pick size and colour variations, and runs the wishlist, basket
 * and in-store booking actions.
 */
package fr.peldatec.app.presentation.catalog.productdetails.presenters;

import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.domain.product.models.MasterProduct;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.catalog.productdetails.views.IProductDetailsView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

import java.util.List;

public interface IProductDetailsPresenter extends IBasePresenter<IProductDetailsView> {
    void setProductId(String productId);
    void setMasterProduct(MasterProduct masterProduct);
    void setFlagOrders(List<FlagOrder> flagOrders);
    void selectSizeVariation(VariationAttribute sizeVariationAttribute);
    /**
     * Answers for each size variation separately from selecting it.
     */
    boolean isSizeVariationOrderable(VariationAttribute sizeVariationAttribute);
    void selectColorVariation(VariationAttribute colorVariationAttribute);
    void actionToggleProductIntoWishlist();
    void actionAddProductToBasket();
    void checkIsInWishlist();
    void actionBookProductInStore();
}
