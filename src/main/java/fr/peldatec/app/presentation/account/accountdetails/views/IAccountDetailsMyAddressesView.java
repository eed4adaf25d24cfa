/*
 * View contract for the address list screen, which receives the addresses as Demandware address
 * entities through a single bind call.
 */
package fr.peldatec.app.presentation.account.accountdetails.views;

import fr.peldatec.app.data.demandware.entities.DWCustomerAddressEntity;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

public interface IAccountDetailsMyAddressesView extends IBaseView {
    void bind(List<DWCustomerAddressEntity> addresses);
}
