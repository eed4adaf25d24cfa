/*
 * View contract for the account screen of a connected user: it shows a content-slot push, updates
 * the pastille counts for coupons and orders, and reacts to unconnecting and to fid account
 * addition.
 */
package fr.peldatec.app.presentation.account.accountdetails.views;

import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IAccountDetailsConnectedView extends IBaseView {
    void bindContentSlotPush(DWContentSlotItemEntity contentSlotEntity);

    void updatePastilleCoupons(int couponsCount);

    void updatePastilleOrders(int ordersCount);

    void unconnect();

    void userHasBeenAddedToFidAccount();
}
