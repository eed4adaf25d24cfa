/*
 * View contract for the unconnected account screen: it shows a content-slot push and opens account
 * creation, connection or finalization when the presenter asks.
 */
package fr.peldatec.app.presentation.account.accountdetails.views;

import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IAccountDetailsUnconnectedView extends IBaseView {
    // ACTIONS
    void bindContentSlotPush(DWContentSlotItemEntity contentSlotEntity);

    void launchAccountCreate();

    void launchAccountConnection();

    void launchAccountFinalize();
}
