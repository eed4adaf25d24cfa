/*
 * Presenter contract for the add-address screen. It extends IBasePresenter with one call that
 * records a customer address entity.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyAddressesAddView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountDetailsMyAddressesAddPresenter extends IBasePresenter<IAccountDetailsMyAddressesAddView> {
	void recordAddress(DWCustomerAddressEntity dwCustomerAddressEntity);
}
