/*
 * Presenter contract for the screen, adding coupon submission and preselection on top of the base
 * view lifecycle.
 */
package fr.peldatec.app.presentation.hellomonday.presenters;

import fr.peldatec.app.presentation.common.presenters.IBasePresenter;
import fr.peldatec.app.presentation.hellomonday.views.IHellomondayView;

public interface IHellomondayPresenter extends IBasePresenter<IHellomondayView> {

    void addCouponToBasket(String couponCode);

    void setSelectedHellomonday(String selectedHellomondayId);
}
