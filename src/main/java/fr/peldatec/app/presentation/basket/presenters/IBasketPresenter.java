/*
 * Basket screen contract on top of the base presenter lifecycle: item removal, quantity update,
 * and applying or removing a promotion code by its code.
 */
package fr.peldatec.app.presentation.basket.presenters;

import fr.peldatec.app.presentation.basket.views.IBasketView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IBasketPresenter extends IBasePresenter<IBasketView> {

    void removeBasketItem(String indexProductItem, String productItemId);

    void updateBasketItem(String indexProductItem, String productItemId, int productItemQuantity, boolean notReplace);

    void applyPromocode(String promocode);

    void removePromocode(String promocode);

}
