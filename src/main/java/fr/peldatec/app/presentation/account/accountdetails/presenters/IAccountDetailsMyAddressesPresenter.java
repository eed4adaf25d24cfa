/*
 * Presenter contract for the address list screen. It extends IBasePresenter with one call taking a
 * replacement address entity.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyAddressesView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountDetailsMyAddressesPresenter extends IBasePresenter<IAccountDetailsMyAddressesView> {

	void updateAddress(DWCustomerAddressEntity newAddress);
}
