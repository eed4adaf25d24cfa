/*
 * View contract for the benefits list screen, which binds the list of content-slot items it
 * displays.
 */
package fr.peldatec.app.presentation.account.accountdetails.views;

import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

public interface IAccountDetailsMyBenefitsView extends IBaseView {
    // BIND
    void bind(List<DWContentSlotItemEntity> itemFidAccountList);
}
