/*
 * View contract for the preferences screen, binding the current email and SMS opt-in flags in one
 * call.
 */
package fr.peldatec.app.presentation.account.accountdetails.views;

import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IAccountDetailsPreferencesView extends IBaseView {
    void bind(boolean isOptinEmail, boolean isOptinSms);
}
