/*
 * Contract for a presenter bound to IAccountCreationView. registerUser takes a filled request
 * entity plus the confirmation mail, the confirmation password and the captcha response. The other
 * method takes an access token to fill in the form data.
 */
package fr.peldatec.app.presentation.account.accountprocess.presenters;

import fr.peldatec.app.data.demandware.entities.DWSpecificRegisterRequestEntity;
import fr.peldatec.app.presentation.account.accountprocess.views.IAccountCreationView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountCreationPresenter extends IBasePresenter<IAccountCreationView> {

    void registerUser(DWSpecificRegisterRequestEntity dwSpecificRegisterRequestEntity, String confirmMail, String confirmPassword, String captchaResponse);

    void fillFacebookData(String accesToken);
}
