/*
 * Contract for a presenter bound to IAccountFinalizeView. Its only step beyond the base presenter
 * is receiving the user's mail address.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import fr.peldatec.app.presentation.account.accountprocess.views.IAccountFinalizeView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountFinalizePresenter extends IBasePresenter<IAccountFinalizeView> {

    void setUserMail(String userMail);

}
