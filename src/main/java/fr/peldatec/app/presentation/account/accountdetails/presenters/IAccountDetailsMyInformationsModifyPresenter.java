/*
 * Presenter contract for the edit-information screen. It extends IBasePresenter with one call that
 * takes a Customer to update.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyInformationsModifyView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountDetailsMyInformationsModifyPresenter extends IBasePresenter<IAccountDetailsMyInformationsModifyView> {
	void updateCustomer(Customer customer);
}
