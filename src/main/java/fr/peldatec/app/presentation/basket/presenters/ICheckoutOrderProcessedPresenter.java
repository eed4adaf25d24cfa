/*
 * Order-confirmation contract adding setOrderId, which selects the order to look up and show.
 */
package fr.peldatec.app.presentation.basket.presenters;

import fr.peldatec.app.presentation.basket.views.ICheckoutOrderProcessedView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface ICheckoutOrderProcessedPresenter extends IBasePresenter<ICheckoutOrderProcessedView> {

    void setOrderId(String orderId);

}
