/*
 * Presenter contract for the games and offers screen. It adds no methods to IBasePresenter beyond
 * its view type.
 */
package fr.peldatec.app.presentation.account.accountdetails.presenters;

import fr.peldatec.app.presentation.account.accountdetails.views.IAccountDetailsGamesAndOffersView;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;

public interface IAccountDetailsGamesAndOffersPresenter extends IBasePresenter<IAccountDetailsGamesAndOffersView> {

}
