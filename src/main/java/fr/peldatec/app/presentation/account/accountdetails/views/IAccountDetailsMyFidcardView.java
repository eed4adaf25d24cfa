/*
 * View contract for the fid card screen; bind receives the current Customer to display.
 */
package fr.peldatec.app.presentation.account.accountdetails.views;

import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IAccountDetailsMyFidcardView extends IBaseView {
    // BIND
    void bind(Customer currentCustomer);
}
