/*
 * Presenter contract for the screen shown to a user who is not connected, with three actions:
 * create an account, connect, and finalize inscription.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsUnconnectedView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountDetailsUnconnectedPresenter extends IBasePresenter<IAccountDetailsUnconnectedView> {
    // ACTIONS
    void createAccount();

    void connectUser();

    void finalizeInscription();
}
