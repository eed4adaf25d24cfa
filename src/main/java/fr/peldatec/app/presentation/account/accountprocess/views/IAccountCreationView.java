/*
 * Callbacks for the registration form: report a finished registration, or prefill fields from
 * Facebook profile data.
 */
package fr.peldatec.app.presentation.account.accountprocess.views;

import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IAccountCreationView extends IBaseView
{
    void userRegistered();

    void prefillFacebookInformation(int civility, String lastName, String firstName, String email);
}
