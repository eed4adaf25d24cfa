/*
 * View contract for the information-editing screen; its only own method is onCloseFragment.
 */
package fr.peldatec.app.presentation.account.accountdetails.views;

import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IAccountDetailsMyInformationsModifyView extends IBaseView {
    // ACTIONS
    void onCloseFragment();
}
