/*
 * Contract for a presenter bound to IAccountCreateView. It signs in with an access token or a
 * payer id and receives the user's mail address through setUserMail.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import fr.peldatec.app.presentation.account.accountprocess.views.IAccountCreateView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountCreatePresenter extends IBasePresenter<IAccountCreateView> {

    void signInUserFacebook(String accessToken);

    void signInUserPaypal(String paypalPayerId);

    void setUserMail(String userMail);
}
