/*
 * Contract for the password-reset presenter. It adds a single request keyed by e-mail address to
 * the base presenter lifecycle.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import fr.peldatec.app.presentation.account.accountprocess.views.IAccountForgottenView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountForgottenPresenter extends IBasePresenter<IAccountForgottenView> {

    void retrievePassword(String email);

}
