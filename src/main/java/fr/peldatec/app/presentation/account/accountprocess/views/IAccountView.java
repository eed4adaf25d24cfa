/*
 * Callbacks for the sign-in screen: a completed sign-in, an offer to create a fidelity account, or
 * a prompt to register instead.
 */
package fr.peldatec.app.presentation.account.accountprocess.views;

import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.customers.models.UserDetails;
import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IAccountView extends IBaseView
{
    void connected();

    void askToCreateFidelityAccount(SpecificCustomer specificCustomer);

    void askForCreationAccount(UserDetails userDetails);
}
