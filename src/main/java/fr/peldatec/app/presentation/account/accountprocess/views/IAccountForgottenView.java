/*
 * Callback telling the forgotten-password screen that its mail was sent.
 */
package fr.peldatec.app.presentation.account.accountprocess.views;

import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IAccountForgottenView extends IBaseView
{
    void onMailSent();
}
