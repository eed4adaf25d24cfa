package fr.peldatec.app.presentation.basket.views;

import fr.peldatec.app.data.demandware.entities.DWContentEntity;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.presentation.common.views.IBaseView;

/**
 * Implemented by BasketFragment. Both bind methods do nothing while that fragment is not attached
 * to an activity.
 */
public interface IBasketView extends IBaseView {
    /**
     * Binds product items to the view
     *
     * @param basket
     */
    void bindProductItems(Basket basket);

    /**
     * Bind footer content asset
     * @param content
     */
    void bindFooterContentAsset(DWContentEntity content);
}
