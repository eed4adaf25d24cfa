/*
 * Presenter contract for the information screen. It adds no methods to IBasePresenter beyond its
 * view type.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsMyInformationsView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountDetailsMyInformationsPresenter extends IBasePresenter<IAccountDetailsMyInformationsView> {

}
