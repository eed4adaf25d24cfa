/*
 * View contract for a benefit detail screen: bind shows one content-slot item,
 * toggleAddToBasketButton switches the basket button, and appliedToBasket reports the basket
 * result.
 */
package fr.peldatec.app.presentation.account.accountdetails.views;

import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IAccountDetailsMyBenefitDetailView extends IBaseView {
    // BIND
    void bind(DWContentSlotItemEntity contentSlotItem);

    void toggleAddToBasketButton(boolean fromAdapter);

    // ACTIONS
    void appliedToBasket();
}
