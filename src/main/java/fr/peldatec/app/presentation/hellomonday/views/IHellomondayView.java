/*
 * Callbacks the presenter drives: binding the list, reporting the coupon result and opening a
 * single entry.
 */
package fr.peldatec.app.presentation.hellomonday.views;

import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.hellomonday.models.HellomondayModel;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

public interface IHellomondayView extends IBaseView {

    /**
     * Receives null after a load error, and an empty list when nothing is active.
     */
    void bindHellomondayContent(List<HellomondayModel> hellomondayModelList);

    void onBasketUpdated(boolean success, Basket basket);

    void onHelloMondayClicked(HellomondayModel hellomondayModel);

}
