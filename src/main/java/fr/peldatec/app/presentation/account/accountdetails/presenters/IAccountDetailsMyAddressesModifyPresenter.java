/*
 * Presenter contract for editing an address. It replaces the address with the given old id by a
 * new entity, or deletes an address by id.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyAddressesModifyView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountDetailsMyAddressesModifyPresenter extends IBasePresenter<IAccountDetailsMyAddressesModifyView> {

	void updateAddress(String oldAddressID, DWCustomerAddressEntity newAddress);

	void deleteAddress(String addressId);
}
