/*
 * View contract for the personal information screen, which binds the current Customer model.
 */
package fr.peldatec.app.presentation.account.accountdetails.views;

import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.presentation.common.views.IBaseView;

public interface IAccountDetailsMyInformationsView extends IBaseView {
    void bind(Customer currentCustomer);
}
