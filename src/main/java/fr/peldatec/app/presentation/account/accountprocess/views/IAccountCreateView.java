/*
 * Callbacks for an account-creation entry screen: user-existence results, a completed sign-in, and
 * hand-offs to PayPal or Facebook registration.
 */
package fr.peldatec.app.presentation.account.accountprocess.views;

import fr.peldatec.app.data.demandware.entities.DWUserExistResultEntity;
import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IAccountCreateView extends IBaseView
{
    void bindUserExistResult(DWUserExistResultEntity userExistResultEntity);

    void connected();

    void gotoCreationWithPaypal(String code, String type);

    void gotoCreationWithFacebook(String accessToken);
}
