/*
 * Contract for the sign-in presenter. It offers login by mail, password and a remember flag, by
 * access token, or by payer id together with a payment cart number.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import fr.peldatec.app.presentation.account.accountprocess.views.IAccountView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountPresenter extends IBasePresenter<IAccountView> {

    void signInUser(String userMail, String userPassword, boolean rememberMe);

    void signInUserFacebook(String accessToken);

    void signInUserPaypal(String paypalPayerId, String numberPaymentCart);

}
