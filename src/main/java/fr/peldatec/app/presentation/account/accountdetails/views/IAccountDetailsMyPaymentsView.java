/*
 * View contract for the payments screen, which receives a list of specific payment method items,
 * as Demandware entities, through bind.
 */
package fr.peldatec.app.presentation.account.accountdetails.views;

import fr.peldatec.app.data.demandware.entities.DWSpecificPaymentMethodItemEntity;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

public interface IAccountDetailsMyPaymentsView extends IBaseView {
    void bind(List<DWSpecificPaymentMethodItemEntity> specificPaymentMethodItems);
}
