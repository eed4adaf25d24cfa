/*
 * Presenter contract for the signed-in account screen. It adds unconnect and a call attaching a
 * fid and promotion code to the user account.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsConnectedView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountDetailsConnectedPresenter extends IBasePresenter<IAccountDetailsConnectedView> {
	void unconnect();
	void addFidToUserAccount(String fid, String promotionCode);
}
