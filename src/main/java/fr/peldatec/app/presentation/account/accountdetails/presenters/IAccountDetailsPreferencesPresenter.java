/*
 * Presenter contract for the preferences screen, bound to IAccountDetailsPreferencesView; each
 * action receives the new opt-in flag for one channel, email or SMS, separately.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsPreferencesView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountDetailsPreferencesPresenter extends IBasePresenter<IAccountDetailsPreferencesView> {
    // ACTIONS
    void updateOptinEmail(boolean isOptin);

    void updateOptinSms(boolean isOptin);
}
